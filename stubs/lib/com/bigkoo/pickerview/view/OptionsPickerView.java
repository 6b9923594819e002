// Stand-in for Android-PickerView (bigkoo): the options picker, shown as a list dialog.
package com.bigkoo.pickerview.view;

import android.content.Context;

import android.app.AlertDialog;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/** Shows its one column of options; a tap reports that option's position. */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final boolean cancelable;
    private List<T> options = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean cancelable) {
        super(context);
        this.listener = listener;
        this.cancelable = cancelable;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(options.get(i));
        }
        new AlertDialog.Builder(context).setCancelable(cancelable)
                .setItems(names, (d, which) -> listener.onOptionsSelect(which, 0, 0, null))
                .show();
    }
}
