/*
 * Builds the group settings screen. It fills in a fixed name and introduction, attaches listeners
 * to the name row, the complaint row and the exit button, and fills a six-column grid with at most
 * ten members plus two action cells. Tapping the last cell opens the remove-member screen with the
 * full member list and the intent's tid extra. Tapping the one before it opens the search-for-add
 * screen, and any other cell shows a toast.
 */
package com.lormelix.language.ui.groupSetting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.language.R;
import com.lormelix.language.ui.groupSetting.adapter.GroupMemberAdapter;
import com.lormelix.language.ui.groupSetting.entity.GroupMemberItem;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Registers the screen with ARouter under this path, so other code can open it by path alone.
 */
@Route(path = "/Language/GroupSettingActivity")
public class GroupSettingActivity extends BaseActivity {

    private GroupMemberAdapter mAdapter;

    /**
     * GroupSettingActivity_ViewBinding writes these fields directly, so they must stay
     * non-private.
     */
    @BindView(R.id.tv_group_num)        TextView mTvGroupNum;
    @BindView(R.id.rv_ground)           RecyclerView mRvGround;
    @BindView(R.id.tv_group_name)       TextView mTvGroupName;
    @BindView(R.id.ll_group_name)       LinearLayout mLlGroupName;
    @BindView(R.id.tv_group_introduction)       TextView mTvGroupIntroduction;
    @BindView(R.id.ll_complaint)        LinearLayout mLlComplaint;
    @BindView(R.id.bt_exit_group_chat)  Button mBtExitGroupChat;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.language_activity_group_setting;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mTvGroupName.setText("大大泡泡糖群");
        mTvGroupIntroduction.setText("苍老师是我们大家伙儿最好的回忆，我们在群里可以好好分享自己关于苍老师的新的体验");

        mLlGroupName.setOnClickListener(new ChangeGroupNameClickListener(this));

        mLlComplaint.setOnClickListener(new ComplaintClickListener(this));

        // itemList holds every member, and outItemList holds what the grid shows.
        List<GroupMemberItem> itemList = new ArrayList<>();
        List<GroupMemberItem> outItemList = new ArrayList<>();
        for (int i = 0; i < 49; i ++) {
            itemList.add(new GroupMemberItem("苍老师", ""));
        }

        // Both branches copy the first min(size, 10) members; with 49 members, positions 0 to 9
        // are kept.
        if (itemList.size() >= 10) {
            for (int i = 0; i < 10; i ++) {
                outItemList.add(itemList.get(i));
            }
        } else {
            for (int i = 0; i < itemList.size(); i ++) {
                outItemList.add(itemList.get(i));
            }
        }
        // The two action cells are always appended last, so their positions are size - 2 and size
        // - 1. With ten members the grid has 12 cells in two rows of six.
        outItemList.add(new GroupMemberItem("邀请", ""));
        outItemList.add(new GroupMemberItem("删除", ""));

        GridLayoutManager manager = new GridLayoutManager(this,6);
        mRvGround.setLayoutManager(manager);

        // The count comes from the full itemList, so it shows 49 even though only ten members
        // appear.
        String sGroupNum = String.format(getString(R.string.language_group_num), "" + itemList.size());
        mTvGroupNum.setText(sGroupNum);

        mAdapter = new GroupMemberAdapter(outItemList);
        mAdapter.setNewData(outItemList);
        mAdapter.notifyDataSetChanged();
        mRvGround.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cells are matched from the end: with 12 cells, position 11 opens the
                // remove-member route, 10 opens the search route, and 0 to 9 show a toast. The
                // remove screen gets all 49 members, and tid is null when the launching intent has
                // no such extra.
                if (position == outItemList.size() - 1) {
                    ARouter
                            .getInstance()
                            .build("/Language/GroupSettingRemoveMemberActivity")
                            .withObject("key_array_list_member", itemList)
                            .withString("tid", getIntent().getStringExtra("tid"))
                            .navigation();
                } else if (position == outItemList.size() - 2) {
                    ToastUtils.showShort("邀请");
                    ARouter
                            .getInstance()
                            .build("/Language/SearchForAddActivity")
                            .navigation();
                } else {
                    ToastUtils.showShort("苍老师");
                }
            }
        });

        mBtExitGroupChat.setOnClickListener(new ExitGroupChatClickListener(this));
    }
}
