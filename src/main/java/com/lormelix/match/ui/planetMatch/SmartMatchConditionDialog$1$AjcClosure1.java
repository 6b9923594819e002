/*
 * Packs the confirm listener, the clicked view and its join point into an AspectJ around-closure,
 * so the debounce aspect can run the real confirm body when it lets a click through.
 */
package com.lormelix.match.ui.planetMatch;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SmartMatchConditionDialog$1$AjcClosure1 extends AroundClosure {
    public SmartMatchConditionDialog$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The state order must match the array built in the listener's onClick: listener, view,
        // join point.
        SmartMatchConditionDialog$1.onClick_aroundBody0((SmartMatchConditionDialog$1) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
