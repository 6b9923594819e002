/*
 * A plain ViewPager subclass. It adds no behavior and only passes the two standard constructor
 * forms through to the parent class.
 */
package com.lormelix.sky.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ViewPager4 extends ViewPager {

    public ViewPager4(@NonNull Context context) {
        super(context);
    }

    public ViewPager4(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
