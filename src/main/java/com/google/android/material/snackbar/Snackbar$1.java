/*
 * Wraps a click listener for a Snackbar so that a click runs the wrapped listener and then asks
 * the Snackbar to dismiss with code 1. Each click goes through DebounceAspect, which gets a
 * closure holding this listener, the view and a join point, and decides whether the body runs. The
 * join-point descriptor is built once, at class load.
 */
package com.google.android.material.snackbar;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Snackbar$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final Snackbar snackbar;
    final View.OnClickListener listener;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("Snackbar.java", Snackbar$1.class);
        // Describes the execution signature of onClick, which each per-click join point refers to.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.google.android.material.snackbar.Snackbar$1",
                "android.view.View", "view", "", "void"), 317);
    }

    Snackbar$1(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    static final void onClick_aroundBody0(Snackbar$1 clickListener, View view, JoinPoint point) {
        clickListener.listener.onClick(view);
        // Dismissal runs after the wrapped listener, so it is skipped if that listener throws.
        clickListener.snackbar.dispatchDismiss(1);
    }

    // The click body runs through DebounceAspect, which decides whether to proceed.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            // The closure reads index 0 as the listener, 1 as the view and 2 as the join point, so
            // this order must be kept.
            Object[] state = {this, view, point};
            aspect.debounceCommonOnClick(new Snackbar$1$AjcClosure1(state).linkClosureAndJoinPoint(69648), view);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable, checked or not, leave onClick unwrapped.
        throw (T) thrown;
    }
}
