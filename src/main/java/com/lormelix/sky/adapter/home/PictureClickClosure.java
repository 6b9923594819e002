/*
 * Carries one picture click into the around advice. run ignores its argument and unpacks the state
 * array as listener, view and join point, in the order PictureClickListener.onClick builds it,
 * then calls openPreview.
 */
package com.lormelix.sky.adapter.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PictureClickClosure extends AroundClosure {

    public PictureClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PictureClickListener.openPreview((PictureClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
