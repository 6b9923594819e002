/*
 * Holds one click's listener, view and join point, so the aspect can call
 * ChangeGroupNameClickListener.onClickBody later, when it proceeds.
 */
package com.lormelix.language.ui.groupSetting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeGroupNameClosure extends AroundClosure {
    public ChangeGroupNameClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores args and reads the captured state in the order listener, view, join point, which
     * must match the array built in onClick; returns null because the body is void.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] args1 = state;
        ChangeGroupNameClickListener listener = (ChangeGroupNameClickListener) args1[0];
        View v = (View) args1[1];
        JoinPoint joinPoint = (JoinPoint) args1[2];
        ChangeGroupNameClickListener.onClickBody(listener, v, joinPoint);
        return null;
    }
}
