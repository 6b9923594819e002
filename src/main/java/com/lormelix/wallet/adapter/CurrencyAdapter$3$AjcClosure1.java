/*
 * Holds the saved listener, view and join point, so the debounce aspect can later run the
 * recording click body through run.
 */
package com.lormelix.wallet.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CurrencyAdapter$3$AjcClosure1 extends AroundClosure {
    public CurrencyAdapter$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array is read in the same order onClick fills it.
        Object[] state = (Object[]) this.state;
        CurrencyAdapter$3.onClick_aroundBody0((CurrencyAdapter$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
