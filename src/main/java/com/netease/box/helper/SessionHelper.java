package com.netease.box.helper;

import com.netease.box.session.action.FileAction;
import com.netease.box.session.extension.CustomAttachParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.ArrayList;

/**
 * Session set-up: the parser of the app's custom messages, and the one-to-one chat customization
 * (its extra action: send a file).
 */
public class SessionHelper {

    public static void init() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());

        SessionCustomization p2p = new SessionCustomization();
        p2p.actions = new ArrayList<>();
        p2p.actions.add(new FileAction());
        NimUIKit.setCommonP2PSessionCustomization(p2p);
    }
}
