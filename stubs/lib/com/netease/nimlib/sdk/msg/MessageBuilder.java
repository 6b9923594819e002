// Stand-in for the NIM SDK (not served): makes messages for a session; the sender is the account
// logged in when the message is made.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.io.File;
import java.util.Map;

public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        LocalMessage message = create(sessionId, type, MsgTypeEnum.text);
        message.content = text;
        return message;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content, MsgAttachment attachment) {
        LocalMessage message = create(sessionId, type, MsgTypeEnum.custom);
        message.content = content;
        message.attachment = attachment;
        return message;
    }

    /** An anchor for history pulls: no content; time 0 means "from the latest". */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        LocalMessage message = create(sessionId, type, MsgTypeEnum.text);
        message.time = time;
        return message;
    }

    public static IMMessage createFileMessage(String sessionId, SessionTypeEnum type, File file, String displayName) {
        LocalMessage message = create(sessionId, type, MsgTypeEnum.file);
        message.attachment = new FileAttachment(file.getPath(), displayName);
        return message;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum type) {
        return create(sessionId, type, MsgTypeEnum.tip);
    }

    public static IMMessage createRobotMessage(String sessionId, SessionTypeEnum type, String robotAccount, String text,
                                               String robotMsgType, String robotContent, String target, Map<String, Object> params) {
        // robotMsgType, target and params are ignored here, so only the robot account and
        // robotContent reach the attachment. The SDK also uses them to build the robot request.
        LocalMessage message = create(sessionId, type, MsgTypeEnum.robot);
        message.content = text;
        message.attachment = new RobotAttachment(robotAccount, robotContent);
        return message;
    }

    private static LocalMessage create(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType) {
        LocalMessage message = new LocalMessage(sessionId, type, msgType);
        message.fromAccount = NimCloud.get().getAccount();
        return message;
    }
}
