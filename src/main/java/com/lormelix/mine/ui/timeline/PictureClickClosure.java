/*
 * Closure that DebounceAspect runs when it lets a picture click through; it unpacks the listener,
 * view and join point stored at indexes 0 to 2 and calls PictureClickListener.openPreview.
 */
package com.lormelix.mine.ui.timeline;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PictureClickClosure extends AroundClosure{
    public PictureClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        PictureClickListener.openPreview((PictureClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
