// Stand-in for Android-PickerView (bigkoo): told the picked option positions.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the positions picked in the (up to three) option columns. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
