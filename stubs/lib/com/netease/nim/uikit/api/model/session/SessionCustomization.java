// Stand-in for the NIM UI kit fork (not served): what a chat screen adds: its extra input-panel
// actions and its background. It travels in the screen's arguments.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {

    public ArrayList<BaseAction> actions;
    public String backgroundUri;
    public int backgroundColor;

    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }
}
