/*
 * Holds the click listener, the clicked view and the join point, and runs the real click body when
 * the around advice proceeds.
 */
package com.lormelix.language.ui.groupSetting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRemoveMemberActivity$2$AjcClosure1 extends AroundClosure {

	public GroupRemoveMemberActivity$2$AjcClosure1(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		// The state array is laid out as listener, view, join point, in the same order as the args
		// built in onClick.
		Object[] state = (Object[])this.state;
		GroupRemoveMemberActivity$2.onClick_aroundBody0((GroupRemoveMemberActivity$2) state[0],(View) state[1],(JoinPoint) state[2]);
		return null;
	}
}
