/*
 * A popup whose whole content is a single white text view, filled by setTaskValue and placed at
 * the centre of the activity's decor view by show. Each show arms a two-second timer that
 * dismisses the popup. The timer is bound to the given view's lifecycle. When a callback is given,
 * show passes the dismissal on to it.
 */
package com.lormelix.basic.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lormelix.basic.mvp.CompatView;
import com.lormelix.basic.provider.ForcePopWindowProvider;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Tells the user how much force a finished task brought; it closes by itself after two seconds.
 */
public class ForcePopWindow extends PopupWindow {
    private final Activity activity;
    private final TextView tvValue;

    public ForcePopWindow(Activity activity) {
        super(new TextView(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        tvValue = (TextView) getContentView();
        tvValue.setPadding(40, 24, 40, 24);
        tvValue.setTextColor(Color.WHITE);
        setBackgroundDrawable(new ColorDrawable(0xCC7B61FF));
    }

    public ForcePopWindow setTaskValue(String value) {
        tvValue.setText("原力 +" + value);
        return this;
    }

    public void show(CompatView compatView, final ForcePopWindowProvider.OnPopWindowCallBack callBack) {
        // A null callback clears any dismiss listener left over from an earlier show.
        setOnDismissListener(callBack == null ? null : callBack::onDismiss);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The timer fires on RxJava's computation scheduler, so observeOn moves dismiss onto the
        // main thread, which the popup needs.
        Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(compatView.<Long>bindToLifecycle())
                .subscribe(ignored -> dismiss(), Throwable::printStackTrace);
    }
}
