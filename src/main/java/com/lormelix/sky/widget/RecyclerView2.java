/*
 * A RecyclerView that measures its height as unbounded, so it lays out at the full height of its
 * content instead of scrolling within a fixed height.
 */
package com.lormelix.sky.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerView2 extends RecyclerView {
    public RecyclerView2(@NonNull Context context) {
        super(context);
    }

    public RecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("Range")
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // UNSPECIFIED mode lets the parent impose no limit. The oversized size value is why the
        // Range lint check is suppressed.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, View.MeasureSpec.UNSPECIFIED));
    }
}
