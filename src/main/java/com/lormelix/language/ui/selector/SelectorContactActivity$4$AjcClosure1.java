/*
 * Lets DebounceAspect's around advice run the deferred click body. run takes the listener, View
 * and JoinPoint from state slots 0, 1 and 2, calls onClickAroundBody, and returns null.
 */
package com.lormelix.language.ui.selector;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectorContactActivity$4$AjcClosure1 extends AroundClosure {
    public SelectorContactActivity$4$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectorContactActivity$4.onClickAroundBody((SelectorContactActivity$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
