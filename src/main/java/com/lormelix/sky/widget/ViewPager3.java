/*
 * A ViewPager that lets outside code take touch gestures away from its pages. A registered
 * callback sees each intercept check first; when it returns true, the pager takes over the gesture
 * from its children. Otherwise the normal paging decision applies.
 */
package com.lormelix.sky.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ViewPager3 extends ViewPager {
    public interface OnViewPagerCheckInterceptTouchEventCallback {
        boolean onInterceptTouchEvent(MotionEvent event);
    }

    private OnViewPagerCheckInterceptTouchEventCallback interceptTouchEventCallback;

    public ViewPager3(@NonNull Context context) {
        super(context);
    }

    public ViewPager3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passing null removes the callback. The method returns this, so calls can be chained.
     */
    public ViewPager3 setOnInterceptTouchEventCallback(OnViewPagerCheckInterceptTouchEventCallback callback) {
        this.interceptTouchEventCallback = callback;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptTouchEventCallback != null) {
            // Returning true here skips ViewPager's own logic and claims the event stream.
            if (interceptTouchEventCallback.onInterceptTouchEvent(ev)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

}
