/*
 * Runs one chat session: it reads the session id, session type, an anchor message and a
 * customization from the fragment arguments, then builds a message list panel and an input panel
 * around a shared Container. The NIM SDK observers for incoming messages and read receipts are
 * registered in parseIntent and removed in onDestroy. Every outgoing message passes through
 * sendMessage, which checks the customization, adds @ force-push options, may wrap text as a robot
 * message and applies push settings before handing it to MsgService. Red-packet results and taps
 * come back from the list panel into sendLuckMoney and onGrabRed, and a grab goes through a
 * presenter whose onSuccess callback opens a detail route chosen at click time. A "language_gift"
 * RxBus event opens a paged gift grid popup, fetching the gifts once into listDatas.
 */
package com.lormelix.language.ui.session;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.elbelor.api.LanguageServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.extension.OnPageChangeListenerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.language.R;
import com.lormelix.language.adapter.MyGridViewAdpter;
import com.lormelix.language.adapter.MyViewPagerAdapter;
import com.lormelix.language.ui.addressBook.PopuWindowParent;
import com.lormelix.language.ui.session.contract.SessionMessageContract;
import com.lormelix.language.ui.session.dialog.GrabRedPacketDialog;
import com.lormelix.language.ui.session.presenter.SessionMessagePresenter;
import com.lormelix.language.ui.session.entity.GiftItem;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.netease.box.session.action.ComplaintAction;
import com.netease.box.session.action.GiftAction;
import com.netease.box.session.action.RedEnvelopeAction;
import com.netease.box.session.action.UpgradeAction;
import com.netease.box.session.extension.LuckyMoneyAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment实现类
 *
 */
public class SessionMessageFragment extends BaseNeteaseFragment implements ModuleProxy, SessionMessageContract.View {
    protected static final String TAG = "MessageActivity";
    /**
     * Inflated in onCreateView and handed to both panels in parseIntent, so parseIntent must run
     * after onCreateView.
     */
    private View rootView;

    // p2p对方Account或者群id
    protected String sessionId;

    /**
     * Read from the "type" argument. Team selects team @ handling, force push in
     * appendTeamMemberPush and the group route for red-packet details.
     */
    protected SessionTypeEnum sessionType;

    // modules
    protected InputPanel inputPanel;
    /**
     * Created once and reloaded on later parseIntent calls. Most lifecycle and proxy methods use
     * it without a null check, so they assume parseIntent has already run.
     */
    protected MessageListPanelEx messageListPanel;
    /**
     * Deserialized from the "customization" argument and may be null; getActionList and
     * parseIntent check it, while isAllowSendMessage calls it directly, so sending requires it to
     * be set.
     */
    private SessionCustomization customization;

    /**
     * Created only when the UIKit options enable @ mentions. Every use checks for null, and robot
     * conversion and force push are skipped without it.
     */
    protected AitManager aitManager;

    /**
     * Delegates the send decision to the customization; a false result makes sendMessage save a
     * local tip instead of sending.
     */
    protected boolean isAllowSendMessage(final IMMessage message) {
        return customization.isAllowSendMessage(message);
    }

    /**
     * 消息接收观察者
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Forwards each batch from the SDK to onMessageIncoming. The observer is active only
            // between registerObservers(true) in parseIntent and registerObservers(false) in
            // onDestroy.
            onMessageIncoming(messages);
        }
    };

    /**
     * 已读回执监听
     */
    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            // Registered only when shouldHandleReceipt is set; the receipts' contents are not
            // read, and each batch just makes the list panel refresh its receipt state.
            messageListPanel.receiveReceipt();
        }
    };

    /**
     * 是否只读
     */
    protected boolean recordOnly = false;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, and kept because the panels built later in parseIntent find
        // their widgets inside this view.
        rootView = inflater.inflate(R.layout.language_fragment_session_message, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Panel setup happens here so that rootView and the host activity both exist before the
        // Container and the panels are built.
        parseIntent();
    }

    @Override
    protected void initViews(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The subscription is keyed to this fragment and removed by unregister in onDestroy. The
        // first event fetches the gift list, and later events reuse the cached listDatas and open
        // the popup directly.
        RxBus.getDefault().subscribe(this, "language_gift", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                if(!listDatas.isEmpty()) {
                    showGiftPopwindow();
                    return;
                }
                // The pipeline shows a loading dialog, applies the onRetryQuery retry behaviour,
                // fills an empty server list with sample items, then stores the items and opens
                // the popup.
                LanguageServiceApiImpl.getInstance().getGiftList(null)
                        .compose(showLoadingDialog())
                        .compose(onRetryQuery())
                        .map(new Function<BaseResponse<List<GiftItem>>, BaseResponse<List<GiftItem>>>() {
                            @Override
                            public BaseResponse<List<GiftItem>> apply(BaseResponse<List<GiftItem>> listBaseResponse) throws Exception {
                                // An empty server list is replaced with 20 sample items priced
                                // 2000, each named with its loop index appended, so the popup in
                                // this path gets 20 items, which is three pages of 8.
                                if(listBaseResponse.getData().isEmpty()) {
                                    List<GiftItem> items = new ArrayList<>();
                                    for(int i = 0; i < 20; i++) {
                                        GiftItem item = new GiftItem();
                                        item.setName("布加迪威龙" + i);
                                        item.setPrice(2000);
                                        item.setImgUrl("https://gss1.bdstatic.com/-vo3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=7852d92feddde711e7d244f09fd4a926/dbb44aed2e738bd41e2cdb1ba98b87d6277ff98f.jpg");
                                        items.add(item);
                                    }
                                    listBaseResponse.setData(items);
                                }
                                return listBaseResponse;
                            }
                        })
                        .subscribe(new ObserverAdapter<BaseResponse<List<GiftItem>>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                // Clearing on subscribe stops a repeated fetch from appending the
                                // same gifts twice.
                                listDatas.clear();
                            }

                            @Override
                            public void onNext(BaseResponse<List<GiftItem>> response) {
                                Log.e("TAG", "-------------------");
                                LogUtils.d(response.getData());
                                if(response != null){
                                    // Fills the cache that showGiftPopwindow, the page adapters
                                    // and the selection handler all read.
                                    listDatas.addAll(response.getData());
                                }else {
                                    for(int i = 0; i < 20; i++) {
                                        GiftItem item = new GiftItem();
                                        item.setName("布加迪威龙" + i);
                                        item.setPrice(2000);
                                        item.setImgUrl("https://gss1.bdstatic.com/-vo3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=7852d92feddde711e7d244f09fd4a926/dbb44aed2e738bd41e2cdb1ba98b87d6277ff98f.jpg");
                                        listDatas.add(item);
                                    }
                                }
                                // The popup is built only after the list is filled, because its
                                // page count is derived from listDatas.size().
                                showGiftPopwindow();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Log.e("TAG", "-------------------");
                            }
                        });
            }
        });
    }

    /**
     * Resets the SDK's current chatting account to none, so the SDK no longer treats this session
     * as the one on screen, and then pauses both panels.
     */
    public void onPause() {
        super.onPause();

        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        inputPanel.onPause();
        messageListPanel.onPause();
    }

    public void onResume() {
        super.onResume();
        // Marks this session as the one being viewed while the fragment is resumed; onPause resets
        // it, so the two calls must stay paired.
        messageListPanel.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType); // 设置当前会话
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL); // 默认使用听筒播放
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the gift event subscription and, through registerObservers(false), the SDK
        // observers, so no callback reaches the destroyed panels.
        RxBus.getDefault().unregister(this);
        messageListPanel.onDestroy();
        registerObservers(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }

        // aitManager stays null when @ mentions are disabled in the UIKit options.
        if (aitManager != null) {
            aitManager.reset();
        }
    }


    public boolean onBackPressed() {
        // Returns true when back was consumed. The expanded input panel collapses first, and only
        // if nothing collapsed does the list panel handle back; false leaves back to the host.
        return inputPanel.collapse(true) || messageListPanel.onBackPressed();
    }

    public void refreshMessageList() {
        messageListPanel.refreshMessageList();
    }

    /**
     * Can run more than once: existing panels are reloaded with the new Container instead of being
     * rebuilt, so they stay bound to the same rootView.
     */
    private void parseIntent() {
        Bundle bundle = getArguments();
        sessionId = bundle.getString("account");
        sessionType = (SessionTypeEnum) bundle.getSerializable("type");
        // anchor may be absent and is passed straight to the list panel, at creation or on reload.
        IMMessage anchor = (IMMessage) bundle.getSerializable("anchor");
        customization = (SessionCustomization) bundle.getSerializable("customization");

        // One Container carries the activity, the session and this fragment as ModuleProxy, so
        // both panels call back into sendMessage, onInputPanelExpand and the other proxy methods.
        Container container = new Container(getActivity(), sessionId, sessionType, this);


        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, rootView, anchor, recordOnly, false);
        } else {
            messageListPanel.reload(container, anchor);
        }

        if (inputPanel == null) {
            // customization is read before this point, so its extra actions are included by
            // getActionList.
            inputPanel = new InputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }

        // initAitManager needs inputPanel to exist, because it attaches the @ text watcher to it.
        initAitManager();
        // Robot mode is on when the session id belongs to a known robot account, which is the same
        // test isChatWithRobot uses.
        inputPanel.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null);

        registerObservers(true);
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);

        }

        if (messageListPanel != null) {
            // The list panel reports two red-packet events here: a finished send-screen result,
            // which becomes a custom message, and a tap on a red-packet message, which opens the
            // grab dialog.
            messageListPanel.setResultExMessage(new MessageListPanelEx.ResultExMessage() {
                @Override
                public void onResultExMessageRed(Intent data) {
                    sendLuckMoney(data);
                }

                @Override
                public void onGrabRedEnvelope(String attach, String redEnvelopeId, int messageType, String grabId, boolean grab) {
                    onGrabRed(attach, redEnvelopeId, messageType, grabId, grab);
                }
            });
        }

    }


    private void initAitManager() {
        UIKitOptions option = NimUIKitImpl.getOptions();
        if (option.aitEnable) {
            // Team member @ lists are tracked only in team sessions with aitTeamMember set;
            // otherwise AitManager gets a null team id, while robot @ follows aitIMRobot.
            boolean teamAit = option.aitTeamMember && sessionType == SessionTypeEnum.Team;

            aitManager = new AitManager(getContext(), teamAit ? sessionId : null, option.aitIMRobot);
            // Links both ways: the manager watches the input text for @ changes and writes its
            // edits back to the input panel.
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    /**
     * The same method adds and removes observers, so unregistering covers the same set. Whether
     * the receipt observer is included depends on shouldHandleReceipt at the time of each call.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);

        boolean isRegister = NimUIKitImpl.getOptions().shouldHandleReceipt;
        if (isRegister) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
    }

    private void onMessageIncoming(List<IMMessage> messages) {
        // Batches that CommonUtil.isEmpty reports as empty return early, so no receipt is sent for
        // them.
        if (CommonUtil.isEmpty(messages)) {
            return;
        }
        messageListPanel.onIncomingMessage(messages);
        // The receipt is sent after the new messages are shown.
        messageListPanel.sendReceipt();
    }

    /**
     * ********************** implements ModuleProxy *********************
     */
    @Override
    public boolean sendMessage(final IMMessage message) {

        // Holds what the list will show: the converted outgoing message, or a local tip when
        // sending is refused.
        IMMessage msg;
        if (isAllowSendMessage(message)) {
            // Force-push options are set on the original message before changeToRobotMsg may
            // replace it, and the push config is applied to msg, the message that is actually
            // sent.
            appendTeamMemberPush(message);
            // 发送消息。如果需要关心发送结果，可监听发送结果。
            msg = changeToRobotMsg(message);
            appendPushConfig(msg);
            NIMClient.getService(MsgService.class).sendMessage(msg, false)
                    .setCallback(new RequestCallback<Void>() {
                                     @Override
                                     public void onSuccess(Void param) {
                                         System.out.println("1111");
                                     }

                                     @Override
                                     public void onFailed(int code) {
                                         // Failure codes go to the blacklist handler, which acts
                                         // only on 7101.
                                         sendFailWithBlackList(code, msg);
                                     }

                                     @Override
                                     public void onException(Throwable exception) {
                                         System.out.println("3333");
                                     }
                                 }
                    );
        } else {
            // When the customization refuses the message, nothing is sent to the server; a tip
            // marked success is saved locally and shown in its place.
            msg = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            msg.setContent("该消息无法发送");
            msg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(msg, false);
        }
        // Both branches reach this point, so the list shows either the sent message or the tip,
        // and the @ state is cleared for the next input. The method returns true in both cases.
        messageListPanel.onMsgSend(msg);
        if (aitManager != null) {
            aitManager.reset();
        }

        return true;
    }

    /**
     * 黑名单过滤。 配置黑名单后，被加入黑名单的用户发送消息时返回7101，消息不应该在聊天界面显示。
     *
     * @param code=7101
     * @param message
     */
    private void sendFailWithBlackList(int code, IMMessage message) {
        if (code == 7101) {
            // Marking the rejected message success and updating it hides the failed state in the
            // list, and the tip saved next has unread counting turned off.
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageListPanel.refreshMessageList();
            // 同时，本地插入一条tip消息，提示发送失败
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            tip.setContent(getActivity().getString(com.netease.nim.uikit.R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            // Saved with true here, unlike the false used for the refusal tip in sendMessage.
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    /**
     * 消息发送前，检查是否有群成员被@，有则添加到强推列表中
     *
     * @param message
     */
    private void appendTeamMemberPush(IMMessage message) {
        // Force push applies only to team sessions that have an aitManager and at least one @-ed
        // member; otherwise the message is left unchanged.
        if (aitManager == null) {
            return;
        }
        if (sessionType != SessionTypeEnum.Team) {
            return;
        }
        List<String> pushList = aitManager.getAitTeamMember();
        if (pushList == null || pushList.isEmpty()) {
            return;
        }
        // 用于“@指定人”的消息，需要过滤掉没有被@的人
        MemberPushOption pushOption = new MemberPushOption();
        pushOption.setForcePush(true);
        // The pushed text is the message content as typed, including the @ text.
        pushOption.setForcePushContent(message.getContent());
        pushOption.setForcePushList(pushList);
        message.setMemberPushOption(pushOption);
    }

    /**
     * 人机交互过程中，消息体的封装
     * 1. 与机器人聊天场景
     * 2. 在群里@机器人
     *
     * @param message 原始消息
     * @return
     */
    private IMMessage changeToRobotMsg(IMMessage message) {
        // Returns the input unchanged when there is no aitManager, and a message that is already
        // of robot type is never wrapped a second time.
        if (aitManager == null) {
            return message;
        }
        if (message.getMsgType() == MsgTypeEnum.robot) {
            // 当前消息已经转换过了
            return message;
        }
        String content;
        IMMessage temp;
        // In a one-to-one chat with a robot account, only non-null text messages become robot
        // messages addressed to the session id. In other sessions, only a message with an @-ed
        // robot is converted, addressed to that robot.
        if (isChatWithRobot()) {
            if (message.getMsgType() == MsgTypeEnum.text && (message.getContent() != null)) {
                // 当消息为文本消息时，才真正转换为机器人消息
                if (message.getContent().equals("")) {
                    content = " ";
                } else {
                    content = message.getContent();
                }
                //单聊
                temp = MessageBuilder.createRobotMessage(
                        message.getSessionId(),
                        message.getSessionType(),
                        message.getSessionId(),
                        content,
                        "01", // pass throw to bot
                        content,
                        null,
                        null
                );
            } else {
                // 其他消息类型，不做拦截
                return message;
            }
        } else {
            String robotAccount = aitManager.getAitRobot();
            if (TextUtils.isEmpty(robotAccount)) {
                // 没有@机器人
                return message;
            }
            //群聊，@机器人
            content = message.getContent();
            // robotContent is the typed text with the @ for robotAccount removed, and becomes " "
            // if nothing else was typed; the full typed text still goes in as the message content.
            String robotContent = aitManager.removeRobotAitString(content, robotAccount);
            if (robotContent.equals("")) {
                robotContent = " ";
            }
            temp = MessageBuilder.createRobotMessage(
                    message.getSessionId(),
                    message.getSessionType(),
                    robotAccount,
                    content,
                    "01", // pass throw to bot
                    robotContent,
                    null,
                    null
            );
        }
        return temp;
    }

    private boolean isChatWithRobot() {
        // A session counts as a robot chat when the robot info provider has an entry for its id.
        return NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null;
    }

    /**
     * Applies app-wide push text and payload when a provider is configured. An empty content or a
     * null payload leaves the message's own values in place.
     */
    private void appendPushConfig(IMMessage message) {
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig == null) {
            return;
        }
        String content = customConfig.getPushContent(message);
        Map<String, Object> payload = customConfig.getPushPayload(message);
        if (!TextUtils.isEmpty(content)) {
            message.setPushContent(content);
        }
        if (payload != null) {
            message.setPushPayload(payload);
        }
    }

    @Override
    public void onInputPanelExpand() {
        // Scrolls to the newest message when the input panel opens.
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long-press on messages is disabled while a voice message is being recorded.
        return !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        // The message's attachment is cast to RobotAttachment, and the robot's account and name
        // are inserted as an @ at the cursor, but only in session mode.
        if (aitManager == null) {
            return;
        }
        // 设置@机器人
        if (messageListPanel.isSessionMode()) {
            // session窗口点底部tip 才会@机器人
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            NimRobotInfo robotInfo = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
            aitManager.insertAitRobot(robotInfo.getAccount(), robotInfo.getName(), inputPanel.getEditSelectionStart());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each result is offered to the @ manager, then the input panel, then the list panel;
        // every one of them receives every result.
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }

        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * **************************** 扩展 ***********************************
     */

    protected List<BaseAction> getActionList() {
        // The five fixed actions come first, in this order, and any actions from the customization
        // are appended after them.
        List<BaseAction> actions = new ArrayList<>();

        actions.add(new ImageAction());
        actions.add(new ComplaintAction());
        actions.add(new GiftAction());
        actions.add(new RedEnvelopeAction());
        actions.add(new UpgradeAction());

        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    /**
     * 发红包活动回调
     */
    public void sendLuckMoney(Intent data) {
        // Reads the result of the red-packet screen; the type defaults to 2 and the grabbed flag
        // to false when those extras are missing.
        int typeRBFromData = data.getIntExtra("RedPacketTypeValue", 2);

        String redID = data.getStringExtra("redPacketID"); //获取到红包ID

        Boolean isGrabFromData = data.getBooleanExtra("isGrabed", false);


        // This local sessionId hides the field. The message goes to the intent's sessionId in this
        // chat's session type.
        String sessionId = data.getStringExtra("sessionId");
        String describeOfRedPacket = data.getStringExtra("describeOfRedPacket");

        // 发送云信自定义消息
        LuckyMoneyAttachment attachment = new LuckyMoneyAttachment(typeRBFromData, redID, isGrabFromData, describeOfRedPacket);
        // The custom message carries the description as its text plus the LuckyMoneyAttachment,
        // and it goes through sendMessage, so the permission check, push config and list display
        // apply as for typed messages.
        IMMessage customMessage = MessageBuilder.createCustomMessage(sessionId,
                sessionType, describeOfRedPacket, attachment);

        sendMessage(customMessage);
    }

    /**
     * 点击红包回调
     */
    GrabRedPacketDialog dialog = null;
    /**
     * The route read by goRedEnvelopeDetailFromPersonal; it is overwritten each time the grab
     * button is clicked.
     */
    String detailPath = "/Language/RedEnvelopeDetailFromPersonalActivity";

    /**
     * Each tap shows a new grab dialog and keeps it in the field so the success callback can
     * dismiss it. The ids are used only when the grab button is clicked.
     */
    public void onGrabRed(String attach, String redEnvelopeId, int messageType, String grabId, boolean grab) {
        //弹出拆红包的Dialog
        dialog = new GrabRedPacketDialog(getActivity(), "", "小姐姐", "快来抢红包吧", grab);
        dialog.show();

        dialog.setOnGrabClickListener(new GrabRedPacketDialog.OnGrabClickListener() {
            @Override
            public void OnGrabClick() {
                // If grabId equals the logged-in account, the self route is used; otherwise team
                // sessions use the group route and all others the personal route. For example,
                // grabId matching the account in a team chat still picks the self route.
                detailPath = grabId.equals(NimUIKit.getAccount()) ? "/Language/RedEnvelopeDetailFromSelfActivity"
                        : sessionType == SessionTypeEnum.Team ? "/Language/RedEnvelopeDetailFromGroupChatActivity" : "/Language/RedEnvelopeDetailFromPersonalActivity";
                // A new presenter is created and attached on every click, and its result comes
                // back to this fragment's onSuccess or onError.
                SessionMessagePresenter presenter = new SessionMessagePresenter(SessionMessageFragment.this);
                presenter.attachCompatView(SessionMessageFragment.this);
                presenter.sendRedEnvelope(grabId, redEnvelopeId, String.valueOf(messageType));
            }
        });
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // A successful grab request leads to the detail screen at the current detailPath.
        goRedEnvelopeDetailFromPersonal("123213534624");
    }


    @Override
    public void onError(@NotNull Throwable throwable) {

    }


    private void goRedEnvelopeDetailFromPersonal(String redid) {
        // Uses the dialog from the latest onGrabRed, so a grab dialog must have been shown first.
        if (dialog.isShowing())
            dialog.dismiss();
        ARouter.getInstance().build(detailPath).withString("redid", redid).navigation();

    }

    PopuWindowParent mPopuWindowParent;
    /**
     * The gift cache shared by the fetch, the popup, every page adapter and the selection handler;
     * items keep their selected flag between popups.
     */
    List<GiftItem> listDatas = new ArrayList<>();

    private void showGiftPopwindow() {

        // Every call builds a new view tree and popup, full width and 295dp tall, anchored to the
        // bottom of this fragment's view.
        View popView = android.view.LayoutInflater.from(getContext()).inflate(R.layout.language_popwindow_gift, null);

        mPopuWindowParent = new PopuWindowParent(popView, WindowManager.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(295), true);
        mPopuWindowParent.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);

        TextView tvStar = popView.findViewById(R.id.tv_star);
        TextView tvGive = popView.findViewById(R.id.tv_give);
        final ViewPager pager = popView.findViewById(R.id.vp_menu);


        LinearLayout llPoints = popView.findViewById(R.id.ll_points);


        pager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }
        });
        // Eight gifts per page, and pageCount = ceil(size / 8); for example, 20 gifts give 3
        // pages, with 4 on the last. With no gifts there are no pages and no dots.
        int gcount = 8;

        double d = Math.ceil(listDatas.size() * 1.0 / gcount);
        int pageCount = (int) d;

        final List<View> pages = new ArrayList<>();

        for (int page = 0; page < pageCount; page++) {
            GridView gv = (GridView) View.inflate(getContext(), R.layout.item_gridview, null);
            // Each page adapter receives the full list plus its own page index and the page size.
            MyGridViewAdpter adapter = new MyGridViewAdpter(getContext(), listDatas, page, gcount);
            gv.setAdapter(adapter);

            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Selection is single across all pages. The global index is page * 8 +
                    // position, so page 1, position 3 selects item 11 and clears every other flag;
                    // every page adapter is then refreshed so a mark on another page disappears.
                    int currentItem = pager.getCurrentItem();
                    for (int i = 0; i < listDatas.size(); i++) {
                        int type = currentItem * gcount + position;
                        if (type == i) {
                            listDatas.get(i).setSelector(true);
                        } else {
                            listDatas.get(i).setSelector(false);
                        }
                    }
                    for (int i = 0; i < pages.size(); i++) {
                        GridView gg = (GridView) pages.get(i);
                        MyGridViewAdpter h = (MyGridViewAdpter) gg.getAdapter();
                        h.notifyDataSetChanged();
                    }
                }
            });
            pages.add(gv);

        }

        pager.setAdapter(new MyViewPagerAdapter(pages));

        // One dot per page is added to ll_points, and the first is checked because the pager opens
        // on page 0.
        final ImageView[] ivTips = new ImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            ivTips[i] = new ImageView(getContext());
            if (i == 0) {
                ivTips[i].setImageResource(R.drawable.sign_checked);
            } else {
                ivTips[i].setImageResource(R.drawable.sign_normal);
            }
            ivTips[i].setPadding(8, 8, 8, 8);//四个参数按顺序分别是左上右下

            llPoints.addView(ivTips[i]);
        }
        // setOnPageChangeListener sets the single legacy listener, while the one added earlier
        // with addOnPageChangeListener stays registered. This listener checks the dot of the
        // selected page and clears the others.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < pageCount; i++) {
                    if (i == position) {
                        ivTips[i].setImageResource(R.drawable.sign_checked);
                    } else {
                        ivTips[i].setImageResource(R.drawable.sign_normal);
                    }
                }
            }
        });
        // 点击防抖由切面在编译期织入
        tvGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


}
