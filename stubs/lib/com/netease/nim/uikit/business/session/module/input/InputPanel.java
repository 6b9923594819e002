// Stand-in for the NIM UI kit fork (not served): the chat input area: a text box whose send
// button hands a text message to ModuleProxy.sendMessage, and a button per action.
package com.netease.nim.uikit.business.session.module.input;

import android.content.Intent;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Unlike the kit's panel, it has no emoji, voice or expandable action area: the actions are a
 * plain row of buttons, and switchRobotMode only stores the flag.
 */
public class InputPanel implements AitTextChangeListener {

    private Container container;
    private final List<BaseAction> actions;
    private final EditText editText;
    private SessionCustomization customization;
    private boolean robotMode;

    public InputPanel(Container container, View view, List<BaseAction> actions) {
        this.container = container;
        this.actions = actions;
        editText = view.findViewById(R.id.editTextMessage);
        view.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> send());
        ViewGroup actionsLayout = view.findViewById(R.id.actionsLayout);
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            action.setIndex(i);
            action.setContainer(container);
            Button button = new Button(view.getContext());
            button.setText(action.getTitleId());
            button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            button.setOnClickListener(v -> action.onClick());
            actionsLayout.addView(button);
        }
    }

    private void send() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        if (container.proxy.sendMessage(message)) {
            editText.setText("");
        }
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
    }

    public void switchRobotMode(boolean robotMode) {
        this.robotMode = robotMode;
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /** The plain panel never expands, so there is nothing to collapse. */
    public boolean collapse(boolean immediately) {
        return false;
    }

    /** The stand-in records no audio. */
    public boolean isRecording() {
        return false;
    }

    public int getEditSelectionStart() {
        return editText.getSelectionStart();
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Hands a result to the action whose request code it carries (BaseAction.makeRequestCode). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Everything above the low byte is read as the place plus one, while the kit's panel reads
        // only the second byte, so codes above 0xffff decode differently here.
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        editText.getEditableText().insert(start, content);
    }
}
