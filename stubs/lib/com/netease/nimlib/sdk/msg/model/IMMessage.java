// Stand-in for the NIM SDK (not served): a message, as MessageBuilder makes it (LocalMessage).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

public interface IMMessage extends Serializable {

    String getUuid();

    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();

    String getFromAccount();

    long getTime();

    String getContent();

    void setContent(String content);

    MsgAttachment getAttachment();

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    void setConfig(CustomMessageConfig config);

    void setMemberPushOption(MemberPushOption option);

    void setPushContent(String pushContent);

    void setPushPayload(Map<String, Object> pushPayload);
}
