/*
 * Holds the listener, view and join point captured at click time; run unpacks them in that order,
 * invokes the original click body and returns null.
 */
package com.lormelix.mine.ui.citizenTest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CitizenTestDescActivity$1$AjcClosure1 extends AroundClosure {
    public CitizenTestDescActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CitizenTestDescActivity$1.onClick_aroundBody0((CitizenTestDescActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
