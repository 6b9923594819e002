/*
 * Closure handed to the debounce aspect to run the click body: run ignores its argument and passes
 * the listener, view and join point held in state to onClick_aroundBody0.
 */
package com.lormelix.sky.ui.detail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoContentDetailActivity$3$AjcClosure1 extends AroundClosure {
  public VideoContentDetailActivity$3$AjcClosure1(Object[] args) {
        super(args);
    }

  @Override
  public Object run(Object[] args) {
      Object[] state = this.state;
      VideoContentDetailActivity$3.onClick_aroundBody0((VideoContentDetailActivity$3)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
