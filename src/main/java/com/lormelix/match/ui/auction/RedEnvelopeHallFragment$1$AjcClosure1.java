/*
 * Around-advice closure for RedEnvelopeHallFragment$1. Its run method casts the state array back
 * into listener, view and join point, in that order, then calls the listener's click body and
 * returns null.
 */
package com.lormelix.match.ui.auction;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the original click body of {@link RedEnvelopeHallFragment$1}.
 */
public class RedEnvelopeHallFragment$1$AjcClosure1 extends AroundClosure {
    public RedEnvelopeHallFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RedEnvelopeHallFragment$1.onClickAroundBody((RedEnvelopeHallFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
