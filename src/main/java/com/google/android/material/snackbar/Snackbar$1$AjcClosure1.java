package com.google.android.material.snackbar;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Snackbar$1$AjcClosure1 extends AroundClosure {
    public Snackbar$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener instance, the clicked view and the join point
        Object[] state = this.state;
        // Casts rely on Snackbar$1.onClick filling the array in exactly this order.
        Snackbar$1.onClick_aroundBody0((Snackbar$1) state[0], (View) state[1], (JoinPoint) state[2]);
        // Void body; nothing to return.
        return null;
    }
}
