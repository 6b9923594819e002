/*
 * Wraps the update dialog's refuse-button click as an AspectJ around closure, so the debounce
 * advice can run the listener's real click body when it lets the click proceed.
 */
package com.lormelix.mine.ui.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LeftBtnClickClosure extends AroundClosure {

    public LeftBtnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        ((NewMineFragment.InstallLeftBtnClickListener) state[0]).onClickBody(
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
