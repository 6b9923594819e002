/*
 * Lets the debounce aspect run the click listener's body later: run unpacks the listener, the
 * clicked view and the join point from the stored state, in that order, and calls the body with
 * them.
 */
package com.lormelix.language.ui.addressBook;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddressBookActivity$2$AjcClosure1 extends AroundClosure {

    public AddressBookActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddressBookActivity$2.onClickAroundBody((AddressBookActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
