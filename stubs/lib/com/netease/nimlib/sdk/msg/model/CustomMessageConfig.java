// Stand-in for the NIM SDK (not served): per-message switches.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {

    public boolean enablePush = true;
    /** False: the message adds nothing to its session's unread count. */
    public boolean enableUnreadCount = true;
}
