/*
 * Builds a text message to a single user as a point-to-point session and hands it to the NIM
 * message service for sending.
 */
package com.lormelix.language.util;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ChatMessageUtils {

    public static void sendPersonalMessageText(String TAG, String userId, String text) {
        IMMessage message = MessageBuilder.createTextMessage(userId, SessionTypeEnum.P2P, text);
        // The call's return value is not kept, so this method neither waits for delivery nor
        // reports it.
        NIMClient.getService(MsgService.class)
                .sendMessage(message, false);
    }
}
