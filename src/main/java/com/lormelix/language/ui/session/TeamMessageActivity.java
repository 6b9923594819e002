/*
 * Shows a team chat screen that hosts a SessionMessageFragment for the team named by contactId,
 * plus a settings icon that opens the group settings route. contactId comes from the "account"
 * extra through the autowired injector. fragment() reads contactId, so injection has to happen
 * before the fragment is created. initViews grows the top navigation bar by the status bar height
 * so its content sits below the status bar.
 */
package com.lormelix.language.ui.session;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.language.R;
import com.lormelix.language.R2;
import com.blankj.utilcode.util.BarUtils;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Language/GroupMessageActivity")
public class TeamMessageActivity extends BaseMessageActivity2 {
    @BindView(R2.id.iv_left)
    ImageView mIvLeft;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.iv_set_up)
    ImageView mIvSetUp;
    @BindView(R2.id.top_navigation_root)
    LinearLayout mTopNavigationRoot;
    @BindView(R2.id.message_fragment_container)
    LinearLayout mMessageFragmentContainer;

    /**
     * Uses the same key as the fragment's "account" argument and stays null until injection runs.
     */
    @Autowired(name = "account")
    String contactId;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected boolean enableSensor() {
        return true;
    }


    @Override
    protected int getContentViewId() {
        return -1;
    }

    @Override
    protected void initToolBar() {

    }

    /**
     * Builds a new fragment on each call with the team session type, the input area shown and a
     * fresh default SessionCustomization. The fragment is placed in the message_fragment_container
     * view.
     */
    @Override
    protected BaseNeteaseFragment fragment() {
        SessionMessageFragment messageFragment = new SessionMessageFragment();
        Bundle arguments = new Bundle();
        arguments.putString("account", contactId);
        arguments.putSerializable("type", SessionTypeEnum.Team);
        arguments.putBoolean("show_input_area", true);
        arguments.putSerializable("customization", new SessionCustomization());
        messageFragment.setArguments(arguments);
        messageFragment.setContainerId(R.id.message_fragment_container);
        return messageFragment;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.language_activity_team_pmessage;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The listener keeps this activity and reads contactId only when tapped, so a later change
        // to contactId is seen by the next tap.
        mIvSetUp.setOnClickListener(new SetUpClickListener(this));
        ViewGroup.LayoutParams layoutParams = mTopNavigationRoot.getLayoutParams();
        // Height and top padding both grow by the same amount. For example, a 48px bar with a 24px
        // status bar becomes 72px tall with 24px more top padding, leaving the visible content
        // 48px tall below the status bar.
        layoutParams.height += BarUtils.getStatusBarHeight();
        mTopNavigationRoot.setPadding(mTopNavigationRoot.getPaddingLeft(), mTopNavigationRoot.getPaddingTop() + BarUtils.getStatusBarHeight(), mTopNavigationRoot.getPaddingRight(), mTopNavigationRoot.getPaddingBottom());
        // Setting the params again makes the view lay out with the changed height.
        mTopNavigationRoot.setLayoutParams(layoutParams);
    }
}
