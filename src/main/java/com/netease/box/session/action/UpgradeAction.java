/*
 * Adds an upgrade action that opens the routed /Mine/GoddessActivity screen with two fixed string
 * extras, "level" and "headUrl", rather than values taken from the session.
 */
package com.netease.box.session.action;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class UpgradeAction extends BaseAction {

    public UpgradeAction(){
        super(R.mipmap.icon_upgrade, R.string.upgrade);
    }

    @Override
    public void onClick() {
        ARouter.getInstance().build("/Mine/GoddessActivity")
                .withString("key_sex_value", "level")
                .withString("key_headurl","headUrl")
                .navigation();
    }

}
