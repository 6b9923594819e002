/*
 * Shows the fans list in a swipeable RecyclerView backed by AttentionAdapter, reusing the
 * attention row layout with checkboxes hidden. initViews wires the layout manager, a one-item
 * swipe menu, the adapter and row taps, then initDatas asks FansPresenter to refresh. Results
 * arrive through onSuccess, which fills the adapter and toggles a lazily built divider; it needs
 * mAdapter, so initViews must run first. Swiping shows a report item that pops a toast, and
 * tapping a row opens a one-to-one chat.
 */
package com.lormelix.language.ui.addressBook.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.mvp.BaseMvpFragment;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.language.R;
import com.lormelix.language.R2;
import com.lormelix.language.ui.addressBook.adapter.AttentionAdapter;
import com.lormelix.language.ui.addressBook.contract.FansContract;
import com.lormelix.language.ui.addressBook.entity.AttentionBean;
import com.lormelix.language.ui.addressBook.presenter.FansPresenter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FansFragment extends BaseMvpFragment<FansContract.Presenter> implements FansContract.View {

    @BindView(R2.id.rv_list)
    SwipeRecyclerView mRvList;

    private AttentionAdapter mAdapter;
    private SwipeMenuCreator mSwipeMenuCreator;
    /**
     * Reassigned to the latest result's records on each onSuccess.
     */
    List<AttentionBean.RecordsBean> records;

    @Nullable
    @Override
    public FansContract.Presenter createPresenter() {
        // Passes this fragment as the contract view the presenter reports to.
        return new FansPresenter(this);
    }


    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment machinery attaches the returned view
        // itself.
        return inflater.inflate(R.layout.language_swipe_recyclerview, container, false);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The super call comes first; every step below dereferences mRvList, so it must already be
        // bound.
        super.initViews(savedInstanceState);

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Only a single report item goes into the right menu, so it sits at menu position 0.
        mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {




                SwipeMenuItem reportItem = new SwipeMenuItem(getContext());
                reportItem.setText("举报");
                reportItem.setTextColor(getResources().getColor(R.color.white));
                // The report item is 90 dp wide, converted to pixels, and fills the row height.
                reportItem.setWidth(SizeUtils.dp2px(90));
                reportItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                reportItem.setBackgroundColor(getResources().getColor(R.color.yellow_ffc6));



                rightMenu.addMenuItem(reportItem);

            }
        };

        // Creator and menu listener are set before setAdapter, as this swipe list requires for
        // wrapping rows with menus.
        mRvList.setSwipeMenuCreator(mSwipeMenuCreator);

        mRvList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Closing first makes the row slide back whichever item was hit.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                LogUtils.d("zzf--->" + direction + "----" + menuPosition);
                // Only the menu position is checked; the direction is logged but does not change
                // the action.
                switch (menuPosition) {
                    case 0: {
                        ToastUtils.showShort("举报");
                    }
                    break;
                    case 1: {
                        ToastUtils.showShort("举报");
                    }
                    break;
                    default:
                        break;
                }
            }
        });

        // false keeps the selection checkbox hidden on every row.
        mAdapter = new AttentionAdapter(R.layout.language_item_address_book, false);
        mRvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttentionBean.RecordsBean item = (AttentionBean.RecordsBean) mAdapter.getItem(position);
                // A null record or a null, empty or blank chat id returns early, so rows without a
                // chat id are not tappable.
                if (item == null || item.getHxChatId() == null || item.getHxChatId().trim().isEmpty()) {
                    return;
                }
                // Opens a one-to-one chat keyed by the record's chat id, with the common P2P
                // session customization attached.
                ARouter.getInstance().build("/Language/P2PMessageActivity")
                        .withString("account", item.getHxChatId())
                        .withSerializable("customization", NimUIKitImpl.getCommonP2PSessionCustomization())
                        .navigation();
            }
        });
    }



    @Override

    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);

        // Starts the first load; rows appear once the presenter calls onSuccess.
        getPresenter().onRefresh();
    }

    @Override
    public void onSuccess(AttentionBean attentionBean) {

        records = attentionBean.getRecords();
        // Existing rows get the new records appended; an empty adapter takes them as its whole
        // list. Example: 20 rows shown plus a result of 5 gives 25 rows.
        if (mAdapter.getData().size() > 0) {
            mAdapter.addData(attentionBean.getRecords());
        } else {
            mAdapter.setNewData(attentionBean.getRecords());
        }

        // The divider is kept only while rows exist, and it is added only when the decoration
        // count is 0, so it is never added twice.
        if (mAdapter.getData().isEmpty()) {
            if (mRvList.getItemDecorationCount() > 0) {
                mRvList.removeItemDecoration(getItemDecoration());
            }
        } else {
            if (mRvList.getItemDecorationCount() == 0) {
                mRvList.addItemDecoration(getItemDecoration());
            }
        }

        // Redraws every row after the data change, so divider changes show too.
        mAdapter.notifyDataSetChanged();
    }



    /**
     * Built once and reused, so removeItemDecoration gets the same instance that was added; a
     * fresh one would not match.
     */
    private RecyclerView.ItemDecoration dividerDecoration;

    private RecyclerView.ItemDecoration getItemDecoration() {
        if (dividerDecoration == null) {
            dividerDecoration = CommonDividerDecoration.create(getContext(),
                    R.color.grey_f4,
                    AdaptScreenUtils.pt2Px(1),
                    AdaptScreenUtils.pt2Px(78),
                    AdaptScreenUtils.pt2Px(17),
                    4
            );
        }
        return dividerDecoration;
    }
}
