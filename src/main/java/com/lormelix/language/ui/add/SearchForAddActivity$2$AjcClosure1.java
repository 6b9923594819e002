/*
 * Lets the debounce aspect run one find-group click later: run takes the listener, view and join
 * point back out of the saved state array and calls the real click body.
 */
package com.lormelix.language.ui.add;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchForAddActivity$2$AjcClosure1 extends AroundClosure {
    public SearchForAddActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order (listener, view, join point) must match the array that
        // SearchForAddActivity$2.onClick builds.
        Object[] state = this.state;
        View v = (View) state[1];
        SearchForAddActivity$2.onClick_aroundBody0((SearchForAddActivity$2) state[0], v, (JoinPoint) state[2]);
        return null;
    }
}
