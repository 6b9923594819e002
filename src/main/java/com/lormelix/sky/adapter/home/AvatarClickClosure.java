/*
 * Carries one avatar click into the around advice. run ignores its argument and unpacks the state
 * array as listener, view and join point, in the order AvatarClickListener.onClick builds it, then
 * calls openTimeline.
 */
package com.lormelix.sky.adapter.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AvatarClickClosure extends AroundClosure {

    public AvatarClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AvatarClickListener.openTimeline((AvatarClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
