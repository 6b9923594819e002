/*
 * AspectJ around-closure that carries the listener, the clicked view and the join point in its
 * state array. When the aspect proceeds, it runs the click body,
 * RightViewClickListener.onClickAroundBody, and returns null because onClick returns nothing.
 */
package com.lormelix.mine.ui.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RightViewClickClosure extends AroundClosure {

	public RightViewClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state order must match the array built in RightViewClickListener.onClick: listener,
		// view, join point.
		RightViewClickListener listener = (RightViewClickListener) state[0];
		View v = (View) state[1];
		RightViewClickListener.onClickAroundBody(listener, v, (JoinPoint) state[2]);
		return null;
	}
}
