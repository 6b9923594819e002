// Stand-in for the NIM UI kit fork (not served): the one-line digest of a session's last message.
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentCustomization {

    /** Text and tips show their content; a file "[文件]"; a custom message its content, or "[自定义消息]". */
    public String getDefaultDigest(RecentContact recent) {
        if (recent.getMsgType() == MsgTypeEnum.file) {
            return "[文件]";
        }
        if (recent.getMsgType() == MsgTypeEnum.custom && recent.getContent() == null) {
            return "[自定义消息]";
        }
        return recent.getContent();
    }
}
