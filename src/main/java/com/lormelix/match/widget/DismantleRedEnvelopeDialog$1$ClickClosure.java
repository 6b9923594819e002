/*
 * Carries the state of one close-button click into the debounce advice. When the advice runs it,
 * run unpacks the listener, view and join point in the order the listener stored them and calls
 * the click body, returning null because the body is void.
 */
package com.lormelix.match.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismantleRedEnvelopeDialog$1$ClickClosure extends AroundClosure {
  public DismantleRedEnvelopeDialog$1$ClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    DismantleRedEnvelopeDialog$1.onClickBody((DismantleRedEnvelopeDialog$1) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
