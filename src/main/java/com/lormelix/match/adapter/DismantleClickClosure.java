/*
 * Carries a row click's listener, view and join point until the debounce aspect proceeds, then
 * runs the click body.
 */
package com.lormelix.match.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismantleClickClosure extends AroundClosure {
    public DismantleClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        // Ignores params; the state slots must stay in the order onClick packs them: listener,
        // view, join point.
        Object[] state = (Object[]) this.state;
        DismantleClickListener.onClickBody(((DismantleClickListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
