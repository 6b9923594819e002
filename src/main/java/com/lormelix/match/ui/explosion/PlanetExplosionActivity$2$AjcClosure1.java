/*
 * Holds the captured listener, clicked view and join point, so the debounce aspect can run the
 * real click body later through run. run unpacks state in exactly that order.
 */
package com.lormelix.match.ui.explosion;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlanetExplosionActivity$2$AjcClosure1 extends AroundClosure {
    public PlanetExplosionActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PlanetExplosionActivity$2.onClick_aroundBody0((PlanetExplosionActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
