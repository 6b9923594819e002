/*
 * Carries the activity, the clicked view and the join point into MessageActivity's debounce
 * advice; when that advice proceeds, run unpacks them and calls onClick_aroundBody0.
 */
package com.lormelix.language.ui.message;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageActivity$AjcClosure1 extends AroundClosure {


  public MessageActivity$AjcClosure1(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The indexes follow the state array built in MessageActivity.onClick: activity, then view,
    // then join point.
    MessageActivity.onClick_aroundBody0((MessageActivity)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
