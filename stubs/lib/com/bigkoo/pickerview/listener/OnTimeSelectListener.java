// Stand-in for Android-PickerView (bigkoo): told the picked date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the picked date. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
