/*
 * Carries the fragment, view and join point to DebounceAspect. run ignores its own argument and
 * calls SearchGroupFragment.onClickImpl with the three values stored at construction, in that
 * order.
 */
package com.lormelix.language.ui.add.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchGroupOnClickClosure extends AroundClosure {
	public SearchGroupOnClickClosure (Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		SearchGroupFragment.onClickImpl((SearchGroupFragment) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);	return null;
	}
}
