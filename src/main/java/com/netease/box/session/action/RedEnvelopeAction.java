/*
 * Adds a red-envelope action that opens the send-red-envelope screen for the current session. It
 * passes type 2 and the session account, and expects a result under request code 9.
 */
package com.netease.box.session.action;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class RedEnvelopeAction extends BaseAction {

    public RedEnvelopeAction(){
        super(R.mipmap.icon_red_envelope, R.string.red_envelope);
    }

    @Override
    public void onClick() {
        ARouter.getInstance().build("/Language/SendRedEnvelopeActivity")
                .withInt("type", 2)
                .withString("sessionId", getAccount())
                .navigation(getActivity(), 9);
    }

}
