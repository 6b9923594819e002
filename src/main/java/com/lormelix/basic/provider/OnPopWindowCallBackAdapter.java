/*
 * Empty callback, so callers can override only onComplete or only onDismiss.
 */
package com.lormelix.basic.provider;

import android.widget.PopupWindow;

public class OnPopWindowCallBackAdapter implements ForcePopWindowProvider.OnPopWindowCallBack {
    @Override
    public void onComplete(PopupWindow popupWindow) {

    }

    @Override
    public void onDismiss() {

    }
}
