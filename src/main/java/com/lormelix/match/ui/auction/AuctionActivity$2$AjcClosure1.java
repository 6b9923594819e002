/*
 * Around-advice closure for AuctionActivity$2. Its run method casts the state array back into
 * listener, view and join point, in that order, then calls the listener's click body and returns
 * null.
 */
package com.lormelix.match.ui.auction;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the original click body of {@link AuctionActivity$2}.
 */
public class AuctionActivity$2$AjcClosure1 extends AroundClosure {
    public AuctionActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuctionActivity$2.onClickAroundBody((AuctionActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
