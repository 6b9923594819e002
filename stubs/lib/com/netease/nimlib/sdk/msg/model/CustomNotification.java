// Stand-in for the NIM SDK (not served): a command sent outside the message stream (the
// in-memory cloud sends none).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class CustomNotification {

    private String sessionId;
    private SessionTypeEnum sessionType;

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }
}
