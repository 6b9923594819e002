/*
 * Wraps the body of the single-picture click handler so the debounce aspect can choose whether to
 * run it; run unpacks the listener, view and join point from state and calls onClick_aroundBody0.
 */
package com.lormelix.sky.ui.detail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonContentDetailActivity$3$AjcClosure1 extends AroundClosure {
  public CommonContentDetailActivity$3$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonContentDetailActivity$3.onClick_aroundBody0((CommonContentDetailActivity$3) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
