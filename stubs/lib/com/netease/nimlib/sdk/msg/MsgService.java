// Stand-in for the NIM SDK (not served): sending and reading messages, kept by the in-memory
// cloud (NimCloud).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {

    /** setChattingAccount with this: no session on screen. */
    String MSG_CHATTING_ACCOUNT_NONE = "";

    /** Stores the message in its session and hands it, as its receiver reads it, to every receive observer; fails (status fail) with 1000 before a login and with 804 to a team the account is not in. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Stores the message without sending it; notify hands it to the receive observers. */
    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    void updateIMMessageStatus(IMMessage message);

    /** Up to limit messages of the anchor's session older than the anchor (time 0: the latest), oldest first. */
    InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist);

    /** The logged-in account's sessions (a team's only while it is a member), latest first, with their unread counts. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    /** The session on screen: what arrives there is read at once. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    void clearAllUnreadCount();

    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
