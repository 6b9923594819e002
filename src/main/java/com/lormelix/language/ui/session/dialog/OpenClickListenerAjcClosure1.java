/*
 * Stores the listener, view and join point as its state. When run, it ignores its args, calls
 * OpenClickListener.onClick_aroundBody0 with the stored values and returns null.
 */
package com.lormelix.language.ui.session.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenClickListenerAjcClosure1 extends AroundClosure {
	public OpenClickListenerAjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = ((Object[]) this.state);
		OpenClickListener.onClick_aroundBody0((OpenClickListener) state[0], (View) state[1], (JoinPoint)state[2]);
		return null;
	}
}
