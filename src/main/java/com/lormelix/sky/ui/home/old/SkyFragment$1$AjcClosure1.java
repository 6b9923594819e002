/*
 * Holds the listener, clicked view and join point, so that DebounceAspect can run the
 * SkyFragment$1 click body through run when it proceeds.
 */
package com.lormelix.sky.ui.home.old;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SkyFragment$1$AjcClosure1 extends AroundClosure {
    public SkyFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SkyFragment$1.onClick_aroundBody0((SkyFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
