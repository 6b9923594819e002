/*
 * Popup window that stays touchable and can make the activity behind it translucent while shown.
 * bindActivity sets the activity window's alpha to 0.4 with the dim-behind flag and registers a
 * dismiss listener that restores alpha 1 and clears the flag.
 */
package com.lormelix.language.ui.addressBook;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopuWindowParent extends PopupWindow {

    public PopuWindowParent(View content, int width, int height, boolean isFocusable) {
        super(content, width, height, isFocusable);
        setTouchable(true);
        // The interceptor returns false for every event, so no touch is consumed here and each
        // goes on to the popup's normal handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    public void bindActivity(final Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
        update();
        // Registering here replaces any dismiss listener set earlier, so restoring the activity
        // window depends on this one.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                // 使其恢复
                params.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(params);
            }
        });
    }

}
