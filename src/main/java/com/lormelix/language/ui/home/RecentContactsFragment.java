/*
 * Shows the user's recent conversations in a RecyclerView, or an empty-state panel when there are
 * none. It is the view side of RecentContactsContract: once the activity is created it asks its
 * RecentContactsPresenter for the default and recent contact lists, and the presenter later calls
 * back into onRecentContactListResult with the loaded list. The RecyclerView and its adapter are
 * built in initViews over the fragment's own items list. Each register call made in
 * onActivityCreated is undone in onDestroy, which also clears the drop listener on the shared
 * DropManager.
 */
package com.lormelix.language.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lormelix.basic.mvp.BaseMvpFragment;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.language.R;
import com.lormelix.language.R2;
import com.lormelix.language.adapter.recent.RecentContactAdapter;
import com.lormelix.language.ui.home.recentContacts.contract.RecentContactsContract;
import com.lormelix.language.ui.home.recentContacts.presenter.RecentContactsPresenter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecentContactsFragment extends BaseMvpFragment<RecentContactsContract.Presenter> implements RecentContactsContract.View {
    /**
     * Backing list handed to RecentContactAdapter in initViews; a non-empty result clears it
     * before the new contacts are added.
     */
    private List<RecentContact> items=new ArrayList<>();

    /**
     * These views are assigned by RecentContactsFragment_ViewBinding, which finds them by the
     * matching R ids and sets them back to null on unbind.
     */
    @BindView(R2.id.rv_msg)
    RecyclerView mRvMsg;

    @BindView(R2.id.iv_empty)
    ImageView mIvEmpty;

    @BindView(R2.id.rv_list_empty_hint)
    TextView mRvListEmptyHint;

    /**
     * Container of the empty-state image and hint, shown in place of mRvMsg when the result list
     * is empty.
     */
    @BindView(R2.id.rl_empty)
    RelativeLayout mRlEmpty;

    private RecentContactAdapter mAdapter;

    private static final long RECENT_TAG_STICKY = 1; // 联系人置顶tag

    @Nullable
    @Override
    public RecentContactsContract.Presenter createPresenter() {
        // The presenter keeps this fragment as its view and reports back only through the
        // RecentContactsContract.View callbacks and onError.
        return new RecentContactsPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager, not the inflater, attaches the
        // returned view to container.
        return inflater.inflate(R.layout.language_recent_contacts, container, false);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starting the recent-list request here means its result arrives later through the
        // presenter's subscription, as onRecentContactListResult or onError.
        getPresenter().onRequestDefaultContactList();
        getPresenter().onRequestRecentContactList();

        // Each of these calls passes true here and is matched by a call passing false in
        // onDestroy.
        registerObservers(true);
        registerDropCompletedListener(true);
        registerOnlineStateChangeListener(true);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        // onRecentContactListResult calls addData on mAdapter, so the adapter must exist before
        // the first result is delivered.
        mAdapter=new RecentContactAdapter(items);
        // The divider is drawn in grey_f4, and its sizes are converted from pt to pixels through
        // AdaptScreenUtils so they follow the screen adaptation.
        mRvMsg.addItemDecoration(CommonDividerDecoration.create(getContext(), R.color.grey_f4,
                AdaptScreenUtils.pt2Px(1),AdaptScreenUtils.pt2Px(80),AdaptScreenUtils.pt2Px(15),4));
        mRvMsg.setLayoutManager(layoutManager);
        mRvMsg.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration happens in the same order that onActivityCreated registered.
        registerObservers(false);
        registerDropCompletedListener(false);
        registerOnlineStateChangeListener(false);
        // Setting the listener to null means the DropManager singleton keeps no listener once this
        // fragment is destroyed.
        DropManager.getInstance().setDropListener(null);
    }

    @Override
    public void onRequestDefaultContactList(List<RecentContact> result) {

    }

    @Override
    public void onRecentContactListLoading() {

    }

    @Override
    public void onRecentContactListResult(List<RecentContact> result) {
        // result is never null, because the presenter turns a null list into an error. An empty
        // list hides the RecyclerView and leaves the adapter's contents untouched. A non-empty
        // list replaces the adapter's contents and is added through the adapter.
        if (result.isEmpty()){
            // Empty result: the list is hidden and the whole empty state is shown, image and hint
            // text included.
            mRvMsg.setVisibility(View.GONE);
            mRlEmpty.setVisibility(View.VISIBLE);
            mIvEmpty.setVisibility(View.VISIBLE);
            mRvListEmptyHint.setVisibility(View.VISIBLE);
            mRvListEmptyHint.setText("还没有会话，在通讯录中找个人聊聊吧！");
        }else{
            mRlEmpty.setVisibility(View.GONE);
            mRvMsg.setVisibility(View.VISIBLE);
            items.clear();
            mAdapter.addData(result);
        }

    }
    private void registerObservers(boolean register) {

    }
    private void registerDropCompletedListener(boolean register) {

    }
    private void registerOnlineStateChangeListener(boolean register) {

    }
}
