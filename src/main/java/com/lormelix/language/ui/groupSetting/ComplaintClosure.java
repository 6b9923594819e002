/*
 * Holds one click's state until the aspect proceeds, then forwards it to
 * ComplaintClickListener.onClickBody.
 */
package com.lormelix.language.ui.groupSetting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComplaintClosure extends AroundClosure {
    public ComplaintClosure(Object[] state) {
        super(state);
    }

    /**
     * Uses the state array fixed at construction, not args; the index order must match
     * ComplaintClickListener.onClick. Returns null for a void body.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] args1 = state;
        ComplaintClickListener listener = (ComplaintClickListener) args1[0];
        View v = (View) args1[1];
        JoinPoint joinPoint = (JoinPoint) args1[2];
        ComplaintClickListener.onClickBody(listener, v, joinPoint);
        return null;
    }
}
