// Stand-in for Android-PickerView (bigkoo): the base of the pickers.
package com.bigkoo.pickerview.view;

import android.content.Context;

/** Holds the picker's context; the subclasses show themselves as dialogs. */
public class BasePickerView {
    protected final Context context;

    public BasePickerView(Context context) {
        this.context = context;
    }
}
