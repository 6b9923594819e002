// Stand-in for the NIM SDK (not served): turns a custom message's JSON back into its payload.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {

    MsgAttachment parse(String attach);
}
