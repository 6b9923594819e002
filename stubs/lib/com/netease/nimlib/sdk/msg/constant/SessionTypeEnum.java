// Stand-in for the NIM SDK (not served): one-to-one or team session.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team
}
