/*
 * Shows a screen for finding people and groups to add. With an empty input it shows three
 * recommendation lists (people, nearby groups and member groups) that the presenter loads. Once
 * the user types, it swaps to two rows, find person and find group, that open the result screen.
 * initViews sets up the lists and adapters before initDatas attaches listeners and asks for data,
 * and the presenter's result comes back through onSuccess. The text field is the state shared by
 * the watcher and the three click listeners in the other files.
 */
package com.lormelix.language.ui.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.language.R;
import com.lormelix.language.R2;
import com.lormelix.language.ui.add.adapter.RecommendMembersAdapter;
import com.lormelix.language.ui.add.adapter.RecommendNearbyAdapter;
import com.lormelix.language.ui.add.adapter.RecommendPersonAdapter;
import com.lormelix.language.ui.add.contract.RecommendContract;
import com.lormelix.language.ui.add.entity.RecommendBean;
import com.lormelix.language.ui.add.presenter.RecommendPresenter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.Nullable;

/**
 * Other screens open this page through this ARouter path.
 */
@Route(path = "/Language/SearchForAddActivity")
public class SearchForAddActivity extends BaseMvpActivity<RecommendContract.Presenter> implements RecommendContract.View, TextWatcher {

    @BindView(R2.id.et_input)
    EditText mEtInput;
    @BindView(R2.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R2.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R2.id.rv_recommend_person)
    RecyclerView mRvRecommendPerson;
    @BindView(R2.id.rv_recommend_nearby)
    RecyclerView mRvRecommendNearby;
    @BindView(R2.id.rv_recommend_members)
    RecyclerView mRvRecommendMembers;
    @BindView(R2.id.ll_recommend)
    LinearLayout mLlRecommend;
    @BindView(R2.id.tv_find_person)
    TextView mTvFindPerson;
    @BindView(R2.id.tv_find_group)
    TextView mTvFindGroup;
    @BindView(R2.id.fl)
    FrameLayout mFl;
    @BindView(R2.id.ll_person_head)
    LinearLayout mLlPersonHead;
    @BindView(R2.id.ll_nearby_head)
    LinearLayout mLlNearbyHead;
    @BindView(R2.id.ll_members_head)
    LinearLayout mLlMembersHead;
    /**
     * All three adapters are created in initViews and must exist before initDatas adds item
     * listeners or onSuccess fills them.
     */
    private RecommendMembersAdapter mMembersAdapter;
    private RecommendPersonAdapter mPersonAdapter;
    private RecommendNearbyAdapter mNearbyAdapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.language_activity_search_for_add;
    }

    /**
     * Runs before initDatas, so each list already has its layout manager, divider and adapter when
     * listeners and data arrive.
     */
    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Each RecyclerView needs its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        mRvRecommendPerson.setLayoutManager(mLayoutManager);
        mRvRecommendNearby.setLayoutManager(mLayoutManager1);
        mRvRecommendMembers.setLayoutManager(mLayoutManager2);
        // All three lists use the same divider settings, so the sections look alike.
        mRvRecommendPerson.addItemDecoration(CommonDividerDecoration.create(this, R.color.grey_f4,
                AdaptScreenUtils.pt2Px(1),
                AdaptScreenUtils.pt2Px(78),
                AdaptScreenUtils.pt2Px(17),
                4));
        mRvRecommendNearby.addItemDecoration(CommonDividerDecoration.create(this, R.color.grey_f4,
                AdaptScreenUtils.pt2Px(1),
                AdaptScreenUtils.pt2Px(78),
                AdaptScreenUtils.pt2Px(17),
                4));
        mRvRecommendMembers.addItemDecoration(CommonDividerDecoration.create(this, R.color.grey_f4,
                AdaptScreenUtils.pt2Px(1),
                AdaptScreenUtils.pt2Px(78),
                AdaptScreenUtils.pt2Px(17),
                4));
        // The nearby-group and member-group adapters both use the group item layout; people use
        // the person layout.
        mPersonAdapter = new RecommendPersonAdapter(R.layout.language_item_search_person);
        mMembersAdapter = new RecommendMembersAdapter(R.layout.language_item_search_group);
        mNearbyAdapter = new RecommendNearbyAdapter(R.layout.language_item_search_group);
        mRvRecommendMembers.setAdapter(mMembersAdapter);
        mRvRecommendPerson.setAdapter(mPersonAdapter);
        mRvRecommendNearby.setAdapter(mNearbyAdapter);
    }

    /**
     * Wires the text watcher and the click handlers, then asks for recommendations last, so the
     * reply finds every adapter and listener in place.
     */
    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        mEtInput.addTextChangedListener(this);
        // The clear, find-group and find-person listeners read mEtInput through this activity, so
        // the field must stay bound while clicks can happen.
        mIvDelete.setOnClickListener(new SearchForAddActivity$1(this));
        mTvFindGroup.setOnClickListener(new SearchForAddActivity$2(this));
        mTvFindPerson.setOnClickListener(new SearchForAddActivity$3(this));
        mPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because onSuccess fills this adapter only with getUserData; each
                // list's item type follows the same pairing.
                RecommendBean.UserDataBean dataBean = (RecommendBean.UserDataBean) adapter.getData().get(position);
                // Opens the tapped user's timeline, with the name, id and chat id passed as
                // strings.
                ARouter.getInstance().build("/Mine/TimelineActivity")
                        .withString("userName", String.valueOf(dataBean.getUserName()))
                        .withString("userId", String.valueOf(dataBean.getId()))
                        .withString("hxChatId", String.valueOf(dataBean.getHxChatId()))
                        .navigation();
            }
        });
        mNearbyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecommendBean.NearbyGroupsBean nearbyGroupsBean = (RecommendBean.NearbyGroupsBean) adapter.getData().get(position);
                // Nearby groups and member groups both open the same apply-to-join page, keyed
                // only by the group id.
                ARouter.getInstance().build("/Language/ApplyJoinGroupActivity")
                        .withString("groupId", String.valueOf(nearbyGroupsBean.getId())).navigation();
            }
        });
        mMembersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecommendBean.GroupMembersListBean membersBean = (RecommendBean.GroupMembersListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/Language/ApplyJoinGroupActivity")
                        .withString("groupId", String.valueOf(membersBean.getId())).navigation();
            }
        });
        // The reply arrives in onSuccess; that method is the only place that fills the three
        // adapters.
        getPresenter().getRecommendList();
    }

    @Nullable
    @Override
    public RecommendContract.Presenter createPresenter() {
        // The presenter holds this view so it can call onSuccess back.
        return new RecommendPresenter(this);
    }

    /**
     * Only onTextChanged reacts to edits; this callback and afterTextChanged are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Typing "ab" hides the recommendations and shows the clear icon and two search rows that both
     * end in "ab". Clearing back to length 0 restores the recommendations. The row labels keep
     * their last text until the next non-empty edit.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            mScrollView.setVisibility(View.GONE);
            mLlRecommend.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
            mTvFindPerson.setText("找人：" + s.toString());
            mTvFindGroup.setText("找群：" + s.toString());
        } else {
            mScrollView.setVisibility(View.VISIBLE);
            mLlRecommend.setVisibility(View.GONE);
            mIvDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Each of the three sections is handled on its own: a non-empty list replaces that adapter's
     * data and shows its header. A null or empty list only hides the header and leaves the old
     * data in the adapter. A null bean changes nothing.
     */
    @Override
    public void onSuccess(RecommendBean recommendBean) {
        if (recommendBean != null) {
            if (recommendBean.getUserData() != null && recommendBean.getUserData().size() > 0) {
                mPersonAdapter.setNewData(recommendBean.getUserData());
                mLlPersonHead.setVisibility(View.VISIBLE);
            } else {
                mLlPersonHead.setVisibility(View.GONE);
            }
            if (recommendBean.getNearbyGroups() != null && recommendBean.getNearbyGroups().size() > 0) {
                mNearbyAdapter.setNewData(recommendBean.getNearbyGroups());
                mLlNearbyHead.setVisibility(View.VISIBLE);
            } else {
                mLlNearbyHead.setVisibility(View.GONE);
            }
            if (recommendBean.getGroupMembersList() != null && recommendBean.getGroupMembersList().size() > 0) {
                mMembersAdapter.setNewData(recommendBean.getGroupMembersList());
                mLlMembersHead.setVisibility(View.VISIBLE);
            } else {
                mLlMembersHead.setVisibility(View.GONE);
            }
        }
    }
}
