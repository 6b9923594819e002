/*
 * Carries the debounced click of the install dialog's left button. run ignores its args and calls
 * onClick_aroundBody0 with the state captured at construction, read as listener, view and join
 * point, then returns null.
 */
package com.lormelix.mine.ui.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineFragment$InstallLeftBtnClickListener$AjcClosure1 extends AroundClosure {
    public MineFragment$InstallLeftBtnClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    
    public Object run(Object[] args){
        MineFragment.InstallLeftBtnClickListener.onClick_aroundBody0((MineFragment.InstallLeftBtnClickListener) this.state[0],(View) this.state[1],(JoinPoint) this.state[2]);
        return null;
    }
}
