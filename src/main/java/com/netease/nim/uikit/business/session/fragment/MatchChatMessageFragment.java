/*
 * Shows a match chat that decides whether to display the bottom text input, and can send a gift or
 * a greeting. When the view is created, the showInputArea argument (default true) sets the input
 * layout's visibility. Once the activity exists, the current account is fetched through the
 * router, and if input is shown, up to 100 history messages are pulled. The input stays visible
 * only if some pulled message came from another account. Both send methods pass their message to
 * the inherited sendMessage.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.box.route.provider.UserInfoService;
import com.netease.box.session.extension.GiftAttachment;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.math.BigDecimal;
import java.util.List;

public class MatchChatMessageFragment extends MessageFragment {

    private String account;
    private UserInfoService saveUserInfoService;

    private boolean showInputArea;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must have been set, and a missing key means the input is shown.
        showInputArea = getArguments().getBoolean("showInputArea",true);
        if (showInputArea) {
            view.findViewById(R.id.textMessageLayout).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.textMessageLayout).setVisibility(View.GONE);
        }
    }

    public void setBottomInput(boolean show) {
        // Needs a live view, so the history callback checks getView before it calls this.
        getView().findViewById(R.id.textMessageLayout).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        saveUserInfoService = (UserInfoService) ARouter.getInstance().build("/user/UserInfoService").navigation();
        // account must be set before loadFromRemote, which compares against it.
        account = saveUserInfoService.getAccount();

        if (showInputArea) {
            loadFromRemote();
        }
    }

    public void sendGift() {
        // A fixed amount of 100 with fixed display texts.
        GiftAttachment gift = new GiftAttachment(new BigDecimal(100), "送礼物", "求认识");

        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, "送礼物", gift);
        sendMessage(message);
    }

    public void sendGreet() {
        UserInfoService userInfoService = (UserInfoService) ARouter.getInstance().build("/user/UserInfoService").navigation();
        String nickname = userInfoService.getNickName();
        IMMessage greet = MessageBuilder.createTipMessage(sessionId, sessionType);
        greet.setContent(nickname + "向你打招呼了");

        CustomMessageConfig config = new CustomMessageConfig();
        // The greeting tip is sent without a push notification.
        config.enablePush = false;
        greet.setConfig(config);

        sendMessage(greet);
    }

    private void loadFromRemote() {
        // When the session is with oneself, no history is pulled and the argument-driven
        // visibility stands.
        if (sessionId.equals(account)) {
            return;
        }
        IMMessage anchor = anchor();
        NIMClient.getService(MsgService.class).pullMessageHistory(anchor, 100, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result == null || getView() == null) return;
                        for (IMMessage message : result) {
                            // For example, three results all from account hide the input, one from
                            // the peer shows it, and an empty list hides it.
                            if (!message.getFromAccount().equals(account)) {
                                setBottomInput(true);
                                return;
                            }
                        }
                        setBottomInput(false);
                    }
                });
    }

    private IMMessage anchor() {
        // An empty message with time 0 anchors the history pull.
        return MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
    }
}
