/*
 * Lets DebounceAspect proceed into LanguageFragment.handleOnClick, passing the fragment, view and
 * join point stored at state indexes 0, 1 and 2. That order must match the array
 * LanguageFragment.onClick builds.
 */
package com.lormelix.language.ui.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure for {@link LanguageFragment#onClick(View)}.
 */
public class LanguageFragment$OnClickClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LanguageFragment.handleOnClick((LanguageFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public LanguageFragment$OnClickClosure(Object[] args) {
        super(args);
    }
}
