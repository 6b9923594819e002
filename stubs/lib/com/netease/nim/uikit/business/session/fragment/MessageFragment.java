// Stand-in for the NIM UI kit fork (not served): the chat pane of one session. Its arguments:
// "account" (the session id), "type" (SessionTypeEnum), "customization" (SessionCustomization,
// whose actions get input-panel buttons) and optionally "anchor". Sent messages go to MsgService
// and into the list; received ones come through MsgServiceObserve.
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers only the incoming-message observer, unlike the kit's chat fragment, which also watches
 * read receipts and keeps an @-mention manager for the input box.
 */
public class MessageFragment extends Fragment implements ModuleProxy {

    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected InputPanel inputPanel;
    protected MessageListPanelEx messageListPanel;
    private SessionCustomization customization;
    private int containerId;

    private final Observer<List<IMMessage>> incomingMessageObserver = messages -> messageListPanel.onIncomingMessage(messages);

    /** The view id of the layout the host puts this fragment in. */
    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_message_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        sessionId = arguments.getString("account");
        sessionType = (SessionTypeEnum) arguments.getSerializable("type");
        customization = (SessionCustomization) arguments.getSerializable("customization");
        Container container = new Container(getActivity(), sessionId, sessionType, this);
        messageListPanel = new MessageListPanelEx(container, getView(), (IMMessage) arguments.getSerializable("anchor"), false, false);
        // Only the customization's actions become buttons, whereas the kit's fragment puts its own
        // picture, video and location actions ahead of them. That also changes the index each
        // action gets, and so the request codes BaseAction derives from it.
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        inputPanel = new InputPanel(container, getView(), actions);
        inputPanel.setCustomization(customization);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
    }

    /** Sends to the cloud (which stores it and tells the observers) and shows the message. */
    @Override
    public boolean sendMessage(IMMessage message) {
        if (customization != null && !customization.isAllowSendMessage(message)) {
            return false;
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        messageListPanel.onMsgSend(message);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        return !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }
}
