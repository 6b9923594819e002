/*
 * Adds an input-panel action, labelled as a complaint but drawn with the upgrade icon, that opens
 * the routed report screen when tapped.
 */
package com.netease.box.session.action;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class ComplaintAction extends BaseAction {

    public ComplaintAction(){
        super(R.mipmap.icon_upgrade, R.string.complaint);
    }

    @Override
    public void onClick() {
        ARouter.getInstance().build("/Mine/ReportActivity").navigation();
    }
}
