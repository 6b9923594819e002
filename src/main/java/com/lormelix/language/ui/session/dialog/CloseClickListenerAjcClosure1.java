/*
 * Stores the listener, view and join point as its state. When run, it ignores its args, calls
 * CloseClickListener.onClick_aroundBody0 with the stored values and returns null.
 */
package com.lormelix.language.ui.session.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickListenerAjcClosure1 extends AroundClosure {
	public CloseClickListenerAjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = ((Object[]) this.state);
		CloseClickListener.onClick_aroundBody0((CloseClickListener) state[0], (View) state[1], (JoinPoint)state[2]);
		return null;
	}
}
