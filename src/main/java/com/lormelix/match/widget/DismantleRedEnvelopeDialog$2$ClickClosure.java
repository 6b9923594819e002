/*
 * Same shape as the close-button closure, but for the history link. run ignores its args, takes
 * the listener, view and join point from the stored state in that order, calls the history click
 * body and returns null.
 */
package com.lormelix.match.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismantleRedEnvelopeDialog$2$ClickClosure extends AroundClosure {
  public DismantleRedEnvelopeDialog$2$ClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    DismantleRedEnvelopeDialog$2.onClickBody((DismantleRedEnvelopeDialog$2) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
