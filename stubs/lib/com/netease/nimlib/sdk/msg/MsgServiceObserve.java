// Stand-in for the NIM SDK (not served): observers of what the in-memory cloud delivers.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;

import java.util.List;

public interface MsgServiceObserve {

    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** The in-memory cloud has no read receipts: these observers are kept and never called. */
    void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register);

    /** The in-memory cloud sends no custom notifications: these observers are kept and never called. */
    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
}
