/*
 * Lets DebounceAspect proceed into the address-book click body. The state array holds the
 * listener, the clicked view and the join point in that order, and run casts them by that
 * position.
 */
package com.lormelix.language.ui.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure for {@link LanguageFragment$AddressBookClickListener#onClick(View)}.
 */
public class LanguageFragment$AddressBookClickListener$OnClickClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LanguageFragment$AddressBookClickListener.onClick_aroundBody0((LanguageFragment$AddressBookClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public LanguageFragment$AddressBookClickListener$OnClickClosure(Object[] args) {
        super(args);
    }
}
