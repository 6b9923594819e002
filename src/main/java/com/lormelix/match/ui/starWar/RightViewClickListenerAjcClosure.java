/*
 * Closure handed to DebounceAspect as a proceeding join point; its run ignores the passed args and
 * calls RightViewClickListener.performOnClick with the listener, view and join point kept in its
 * state.
 */
package com.lormelix.match.ui.starWar;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RightViewClickListenerAjcClosure extends AroundClosure {
    public RightViewClickListenerAjcClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        RightViewClickListener.performOnClick((RightViewClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
