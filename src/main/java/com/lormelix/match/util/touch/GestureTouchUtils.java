package com.lormelix.match.util.touch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * Plays a straight-line drag on an activity: a DOWN at the start, a MOVE every period ms along
 * the line, then an UP at the end.
 */
public class GestureTouchUtils {
    /** Step of an ordinary drag, in ms. */
    public static final int NORMAL = 10;
    /** Step of a fast, fine drag, in ms. */
    public static final int HIGH = 5;

    public static void simulateScroll(Activity activity, float startX, float startY, float endX, float endY, long duration, int period) {
        GestureBean bean = new GestureBean(startX, startY, endX, endY, duration, period);
        long downTime = SystemClock.uptimeMillis();
        dispatch(activity, downTime, MotionEvent.ACTION_DOWN, startX, startY);
        step(activity, new Handler(Looper.getMainLooper()), bean, downTime);
    }

    private static void step(Activity activity, Handler handler, GestureBean bean, long downTime) {
        handler.postDelayed(() -> {
            bean.count++;
            if (bean.count < bean.totalCount) {
                dispatch(activity, downTime, MotionEvent.ACTION_MOVE, bean.startX + bean.ratioX * bean.count, bean.startY + bean.ratioY * bean.count);
                step(activity, handler, bean, downTime);
            } else {
                dispatch(activity, downTime, MotionEvent.ACTION_MOVE, bean.endX, bean.endY);
                dispatch(activity, downTime, MotionEvent.ACTION_UP, bean.endX, bean.endY);
            }
        }, bean.period);
    }

    private static void dispatch(Activity activity, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }
}
