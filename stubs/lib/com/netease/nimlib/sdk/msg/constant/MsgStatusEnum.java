// Stand-in for the NIM SDK (not served): a message's send state.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success, fail
}
