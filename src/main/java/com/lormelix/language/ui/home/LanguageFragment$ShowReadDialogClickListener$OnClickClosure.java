/*
 * Lets DebounceAspect proceed into the read-dialog click body. The state array holds the listener,
 * the clicked view and the join point in that order, and run casts them by that position.
 */
package com.lormelix.language.ui.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure for {@link LanguageFragment$ShowReadDialogClickListener#onClick(View)}.
 */
public class LanguageFragment$ShowReadDialogClickListener$OnClickClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LanguageFragment$ShowReadDialogClickListener.onClick_aroundBody0((LanguageFragment$ShowReadDialogClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public LanguageFragment$ShowReadDialogClickListener$OnClickClosure(Object[] args) {
        super(args);
    }
}
