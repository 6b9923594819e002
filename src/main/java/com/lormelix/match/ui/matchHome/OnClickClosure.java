/*
 * Carries the fragment, clicked view and join point so DebounceAspect can run the real click
 * handling by calling NewMatchHomeFragment.onClickBody.
 */
package com.lormelix.match.ui.matchHome;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the saved state, not the run arguments, in the order onClick packed it.
        NewMatchHomeFragment.onClickBody((NewMatchHomeFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
