/*
 * Wraps the update dialog's install-button click as an AspectJ around closure; when the debounce
 * advice proceeds, run calls the listener's onClickBody with the stored view and join point.
 */
package com.lormelix.mine.ui.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RightBtnClickClosure extends AroundClosure {

    public RightBtnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        ((NewMineFragment.InstallRightBtnClickListener) state[0]).onClickBody(
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
