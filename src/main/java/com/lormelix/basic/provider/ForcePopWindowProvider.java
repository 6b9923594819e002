/*
 * ARouter service contract for showing a task pop window over an Activity, with an optional
 * callback that receives the window once it is shown and a notice when it is dismissed.
 */
package com.lormelix.basic.provider;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lormelix.basic.mvp.CompatView;

public interface ForcePopWindowProvider extends IProvider {

    void show(Activity activity,TaskInfo taskInfo, @NonNull CompatView compatView);
    void show(Activity activity, TaskInfo taskInfo, @NonNull CompatView compatView, OnPopWindowCallBack onPopWindowCallBack);

    interface OnPopWindowCallBack{
        void onComplete(PopupWindow popupWindow);
        void onDismiss();
    }
}
