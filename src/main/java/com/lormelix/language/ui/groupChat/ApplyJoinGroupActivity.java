/*
 * Shows the details of one group, chosen by the groupId that ARouter injects, and offers a button
 * to apply to join it. After the views are set up, initDatas asks the presenter for the group's
 * information, and the presenter reports back through onSuccess, which fills the text views. The
 * location row, member row and apply button are wired to click handlers that only show short
 * toasts.
 */
package com.lormelix.language.ui.groupChat;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.language.R;
import com.lormelix.language.ui.groupChat.contract.ApplyJoinGroupContract;
import com.lormelix.language.ui.groupChat.entity.ApplyJoinGroupBean;
import com.lormelix.language.ui.groupChat.presenter.ApplyJoinGroupPresenter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Language/ApplyJoinGroupActivity")
public class ApplyJoinGroupActivity extends BaseMvpActivity<ApplyJoinGroupContract.Presenter> implements ApplyJoinGroupContract.View {

    @Autowired(name = "groupId")
    String groupId;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_owner)
    TextView mTvOwner;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.tv_group_introduction)
    TextView mTvGroupIntroduction;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.tv_num_of_member)
    TextView mTvNumOfMember;
    @BindView(R.id.ll_group_member)
    LinearLayout mLlGroupMember;
    @BindView(R.id.bt_apply)
    Button mBtApply;

    @Nullable
    @Override
    public ApplyJoinGroupPresenter createPresenter() {
        return new ApplyJoinGroupPresenter(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.language_activity_apply_join_group;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Pushes the back button down by the status bar height so it sits below the status bar.
        // Existing margin params are edited in place; other params are wrapped in new
        // MarginLayoutParams that copy their width and height.
        ViewGroup.LayoutParams layoutParams = mIvBack.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        marginLayoutParams.topMargin = BarUtils.getStatusBarHeight();
        mIvBack.setLayoutParams(marginLayoutParams);
        // The back button closes this screen directly rather than going through the presenter.
        mIvBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        // Sends whatever groupId holds at this point; the result arrives later, in onSuccess.
        getPresenter().getGroupMemberInfo(groupId);
    }

    @OnClick(R.id.ll_location)
    public void onMLlLocationClicked() {
        ToastUtils.showShort("获取位置");
    }

    @OnClick(R.id.ll_group_member)
    public void onMLlGroupMemberClicked() {
        ToastUtils.showShort("查看群成员");
    }

    @OnClick(R.id.bt_apply)
    public void onMBtApplyClicked() {
        ToastUtils.showShort("申请加群");
    }

    @Override
    public void onSuccess(ApplyJoinGroupBean bean) {
        // bean is used without a null check, so a null result would throw at the first getter
        // call.
        LogUtils.d("xyz--->" + bean);
        mTvName.setText(bean.getTname());
        // The owner name and member count are shown inside fixed text: one is prefixed with a
        // label, and the other has a suffix appended.
        mTvOwner.setText("群主：" + bean.getOwnerName());
        mTvGroupIntroduction.setText(bean.getAnnouncement());
        mTvLocation.setText(bean.getLocation());
        mTvNumOfMember.setText(bean.getMembersCount() + "人");
    }
}
