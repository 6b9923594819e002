/*
 * Shows a one-to-one chat screen around a SessionMessageFragment built from the launching intent's
 * extras. onCreate binds the header views, shows the peer's online state, registers the observers
 * and writes the peer's display name into tvName. The notification, user-info and online-state
 * observers act only on events that involve the current sessionId, while the friend observer
 * retitles on every change. onDestroy unregisters the same set through the same registerObservers
 * method. The back icon finishes the screen, and the remarks label opens RemarkPeopleActivity for
 * the same account.
 */
package com.lormelix.language.ui.session;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.language.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.List;
import java.util.Set;

/**
 * 单聊界面
 */
@Route(path = "/Language/P2PMessageActivity")
public class P2PMessageActivity extends BaseMessageActivity2 {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.top_navigation_root)
    LinearLayout topNavigationRoot;
    @BindView(R.id.message_fragment_container)
    LinearLayout messageFragmentContainer;

    private boolean isResume = false; // 保存当前界面是否处于后台


    @Override
    protected BaseNeteaseFragment fragment() {
        // Extras are required: a launch with no extras throws here instead of building a fragment
        // without a peer.
        Bundle arguments = getIntent().getExtras();
        if (arguments == null) {
            throw new NullPointerException("arguments can not be null.");
        }
        // Adds the session type and the input-area flag to whatever the caller supplied (for
        // example "account" and "customization" from the remark screen's success path), so the
        // fragment gets all of them in one Bundle.
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putBoolean("show_input_area",true);
        SessionMessageFragment fragment = new SessionMessageFragment();
        fragment.setArguments(arguments);
        // The container id is the same LinearLayout that is bound as messageFragmentContainer.
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.language_activity_p2_pmessage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding has to run before requestBuddyInfo, which writes to tvName; without it that
        // field is still null.
        ButterKnife.bind(this);
        initializeViews();

        displayOnlineState();
        // Registered once here and removed with false in onDestroy, so each registration has a
        // matching removal.
        registerObservers(true);
        requestBuddyInfo();
    }

    private void initializeViews() {

    }

    // 命令消息接收观察者
    private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // Drops a notification when no session is set, when it belongs to another session, or
            // when it is not P2P. For example, a notification for session "b" while "a" is open is
            // ignored.
            if (P2PMessageActivity.this.sessionId == null || !P2PMessageActivity.this.sessionId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }
            showCommandMessage(message);
        }
    };


    @Override
    protected boolean enableSensor() {
        return true;
    }

    @Override
    protected void initToolBar() {

    }

    protected void showCommandMessage(CustomNotification message) {
    }

    /**
     * 用户资料变更观察者
     */
    private UserInfoObserver userInfoObserver = new UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            // Refreshes only when the changed accounts include the current peer. Changes to other
            // users do nothing.
            if (!accounts.contains(sessionId)) {
                return;
            }

            requestBuddyInfo();
        }
    };

    private void displayOnlineState() {
        // When online state is disabled, the subtitle is left as it is.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }

        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId);
        setSubTitle(detailContent);
    }

    /**
     * 好友资料变更通知观察者
     */

    private ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {

        // None of these four callbacks look at the accounts list. Any friend or blacklist change
        // resets the title for the current peer.
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        // 黑名单变化时更新标题
        @Override
        public void onAddUserToBlackList(List<String> account) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }
    };

    private OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {

        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新 开发者业务层 这边的关注用户(即单聊用户)的状态，这边开发者自己做
            if (!accounts.contains(sessionId)) {
                // 不是当前关注用户就直接 return 了
                return;
            }
            displayOnlineState();
        }
    };


    /**
     * Reads the P2P display name for sessionId. It runs at creation and again whenever the
     * user-info observer sees the peer change.
     */
    private void requestBuddyInfo() {
        tvName.setText(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same calls used at creation, passing false.
        registerObservers(false);
    }

    private void registerObservers(Boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);

        // The online-state listener is added and removed only while online state is enabled, and
        // the same check guards both directions.
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isResume = false;
    }

    @OnClick(R.id.iv_left)
    public void onIvLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_remarks)
    public void onTvRemarksClicked() {
        // Passes sessionId under "account", the key that RemarkPeopleActivity$$ARouter$$Autowired
        // copies into RemarkPeopleActivity.account.
        ARouter.getInstance()
                .build("/Language/RemarkPeopleActivity")
                .withString("account", sessionId)
                .navigation();
    }
}
