/*
 * Adds a gift action to the input panel that, when tapped, posts a "language_gift" event on the
 * default RxBus for its subscribers to handle.
 */
package com.netease.box.session.action;

import com.blankj.rxbus.RxBus;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class GiftAction extends BaseAction {

    public GiftAction(){
        super(R.mipmap.icon_gift, R.string.gift);
    }

    @Override
    public void onClick() {
       RxBus.getDefault().post("language_gift", "language_gift");
    }
}
