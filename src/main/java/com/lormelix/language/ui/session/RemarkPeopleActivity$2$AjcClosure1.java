/*
 * Unpacks the listener, view and join point in the order RemarkPeopleActivity$2.onClick packed
 * them and calls onClickImpl, so both array layouts must agree.
 */
package com.lormelix.language.ui.session;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemarkPeopleActivity$2$AjcClosure1 extends AroundClosure {
 public RemarkPeopleActivity$2$AjcClosure1(Object[] args) {
  super(args);
 }
 @Override
 public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    RemarkPeopleActivity$2.onClickImpl((RemarkPeopleActivity$2)state[0],(View)state[1],(JoinPoint)state[2]);
   return null;
 }
}
