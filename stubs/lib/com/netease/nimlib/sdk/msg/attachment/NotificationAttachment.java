// Stand-in for the NIM SDK (not served): the payload of a team notification (the in-memory
// cloud sends none).
package com.netease.nimlib.sdk.msg.attachment;

public abstract class NotificationAttachment implements MsgAttachment {
}
