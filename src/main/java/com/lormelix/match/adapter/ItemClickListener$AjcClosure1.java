/*
 * Closure that the debounce aspect runs to carry out the real click. Its state holds the listener,
 * the view and the join point in that order, and run passes them to ItemClickListener.onClickBody.
 */
package com.lormelix.match.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickListener$AjcClosure1 extends AroundClosure {
  public ItemClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ItemClickListener.onClickBody((ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
