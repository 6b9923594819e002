/*
 * Stores the listener, view and join point as its state. When run, it ignores the args it is given
 * and calls SetUpClickListener.onClick_aroundBody0 with those three stored values, returning null.
 */
package com.lormelix.language.ui.session;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetUpClickListenerAjcClosure1 extends AroundClosure {
	public SetUpClickListenerAjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = ((Object[]) this.state);
		SetUpClickListener.onClick_aroundBody0((SetUpClickListener) state[0], (View) state[1], (JoinPoint)state[2]);
		return null;
	}
}
