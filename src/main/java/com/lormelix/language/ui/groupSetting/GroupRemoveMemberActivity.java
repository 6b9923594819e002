/*
 * Shows a group's members in a six-column grid, where tapping a member toggles its removal mark.
 * The member list comes from the launching intent through ARouter injection. The top bar's right
 * action sends the marked members to the presenter. On a 200 response the marked items are removed
 * from the adapter.
 */
package com.lormelix.language.ui.groupSetting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.elbelor.api.pojo.BaseResponse;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.language.R;
import com.lormelix.language.R2;
import com.lormelix.language.ui.groupSetting.adapter.GroupRemoveMemberAdapter;
import com.lormelix.language.ui.groupSetting.contract.GroupRemoveMemberContract;
import com.lormelix.language.ui.groupSetting.entity.GroupMemberItem;
import com.lormelix.language.ui.groupSetting.presenter.GroupRemoveMemberPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Language/GroupSettingRemoveMemberActivity")
public class GroupRemoveMemberActivity extends BaseMvpActivity<GroupRemoveMemberContract.Presenter> implements GroupRemoveMemberContract.View {
    @BindView(R2.id.tv_group_num)
    TextView mTvGroupNum;
    @BindView(R2.id.rv_members)
    RecyclerView mRvMembers;

    private TopNavigationView mTopNavigationView;
    private GroupRemoveMemberAdapter mAdapter;

    /**
     * Filled from a JSON intent extra by ARouter injection, and shared with the confirm-click
     * listener, which reads each item's delete mark.
     */
    @Autowired(name = "key_array_list_member")
    List<GroupMemberItem> list;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.language_activity_group_setting_remove_member;
    }

    @Override
    protected void initExtras(@Nullable Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        // Injection must finish before initViews hands list to the adapter.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTopNavigationView = findViewById(R.id.top_navigation);

        // The grid has six columns, so members fill rows of six.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 6);
        mRvMembers.setLayoutManager(mLayoutManager);
        mAdapter = new GroupRemoveMemberAdapter(R.layout.language_item_group_member);
        mRvMembers.setAdapter(mAdapter);
        // The adapter works on this list directly, so later toggles and removals change the same
        // items that the confirm listener reads.
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupMemberItem groupMemberItem = mAdapter.getData().get(position);
                // Tapping flips the mark; tapping the same member twice leaves it unmarked.
                groupMemberItem.setDelete(!groupMemberItem.isDelete());
                mAdapter.notifyItemChanged(position);
            }
        });
        // The listener reads the activity's list, which the adapter also holds, so it sees the
        // current marks.
        mTopNavigationView.setOnRightViewClick(new GroupRemoveMemberActivity$2(this));
    }

    @Nullable
    @Override
    public GroupRemoveMemberContract.Presenter createPresenter() {
        return new GroupRemoveMemberPresenter(this);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // Only code 200 counts as success; any other code leaves the items and their marks in
        // place.
        if (baseResponse.getCode() == 200) {
            // iterate backwards so removals don't shift unvisited items
            for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
                // For example, with positions 1 and 3 marked, 3 is removed first and then 1, so
                // index 1 still points at the right item.
                if (mAdapter.getData().get(i).isDelete()) {
                    mAdapter.getData().remove(i);
                    mAdapter.notifyItemRemoved(i);
                }
            }
        } else {
            // On failure only a toast is shown, and the marks stay set, so the user can confirm
            // again.
            ToastUtils.showShort("删除失败");
        }
    }
}
