/*
 * Shows a swipeable list of GroupChatBean records, set up the same way as the friend list.
 * initViews builds the list, a one-item right swipe menu and row taps; initDatas asks the
 * presenter for data; and onSuccess merges each GroupChatBean into the adapter. Tapping a row with
 * a nonzero id opens the group chat screen through ARouter. An empty result sets no empty view,
 * and the divider is added or removed through one cached instance.
 */
package com.lormelix.language.ui.addressBook.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.mvp.BaseMvpFragment;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.language.R;
import com.lormelix.language.ui.addressBook.adapter.GroupChatAdapter;
import com.lormelix.language.ui.addressBook.contract.GroupChatContract;
import com.lormelix.language.ui.addressBook.entity.GroupChatBean;
import com.lormelix.language.ui.addressBook.presenter.GroupChatPresenter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupChatFragment extends BaseMvpFragment<GroupChatContract.Presenter> implements GroupChatContract.View {

    @BindView(R.id.rv_list)
    SwipeRecyclerView mRvList;

    private SwipeMenuCreator mSwipeMenuCreator;
    private GroupChatAdapter mAdapter;
    private RecyclerView.ItemDecoration dividerDecoration;

    @Nullable
    @Override
    public GroupChatContract.Presenter createPresenter() {
        return new GroupChatPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.language_swipe_recyclerview, container, false);
    }


    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each row gets a single right-side report item, 90dp wide and as tall as the row, so it
        // sits at menu position 0.
        mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

                //右边


                SwipeMenuItem reportItem = new SwipeMenuItem(getContext());
                reportItem.setText("举报");
                reportItem.setTextColor(getResources().getColor(R.color.white));
                reportItem.setWidth(SizeUtils.dp2px(90));
                reportItem.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                reportItem.setBackgroundColor(getResources().getColor(R.color.yellow_ffc6));

                //添加菜单到右侧。
                rightMenu.addMenuItem(reportItem);
            }
        };

        // This call must come before setAdapter below, because SwipeRecyclerView refuses a menu
        // creator once an adapter is attached.
        mRvList.setSwipeMenuCreator(mSwipeMenuCreator);

        mRvList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();//关闭被点击的菜单

                menuBridge.getDirection(); // 左侧还是右侧菜单。
                menuBridge.getPosition();
            }
        });

        // mAdapter is created after the swipe setup and before the row click listener that reads
        // it.
        mAdapter = new GroupChatAdapter(R.layout.language_item_address_book, false);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupChatBean.RecordsBean recordsBean = mAdapter.getItem(position);
                // getItem returns null for a position outside the data, so such a tap does
                // nothing.
                if (recordsBean == null) return;

                // An id of 0 is treated as no group, and the tap is ignored.
                if (recordsBean.getId() == 0) {
                    return;
                }
                // The group's IM team id is its numeric id, passed as a string under "account".
                ARouter.getInstance().build("/Language/GroupMessageActivity")
                        .withString("account", String.valueOf(recordsBean.getId()))
                        .navigation();
            }
        });
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        // Requests the group list from the presenter; unlike the friend list, this call passes no
        // argument.
        getPresenter().onRefresh();
    }

    @Override
    public void onSuccess(GroupChatBean chatBean) {
        // New records are appended when rows already exist, and otherwise become the data. For
        // example, 2 groups followed by 3 more give 5 rows.
        if (mAdapter.getData().size() > 0) {
            mAdapter.addData(chatBean.getRecords());
        } else {
            mAdapter.setNewData(chatBean.getRecords());
        }

        // No empty view is set here: an empty list only loses its divider, and a non-empty list
        // gains the divider once because of the count check.
        if (mAdapter.getData().isEmpty()) {
            if (mRvList.getItemDecorationCount() > 0) {
                mRvList.removeItemDecoration(getItemDecoration());
            }
        } else {
            if (mRvList.getItemDecorationCount() == 0) {
                mRvList.addItemDecoration(getItemDecoration());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Lazily builds one grey_f4 divider with pt sizes converted to pixels and caches it, so the
     * instance onSuccess removes is the one it added.
     */
    private RecyclerView.ItemDecoration getItemDecoration() {
        if (this.dividerDecoration == null) {
            this.dividerDecoration = CommonDividerDecoration.create(this.getContext(),
                    R.color.grey_f4,
                    AdaptScreenUtils.pt2Px(1),
                    AdaptScreenUtils.pt2Px(78),
                    AdaptScreenUtils.pt2Px(17),
                    4);
        }
        return this.dividerDecoration;
    }
}
