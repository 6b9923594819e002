// Stand-in for the NIM SDK (not served): the kinds of message MessageBuilder makes.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, file, tip, robot, custom
}
