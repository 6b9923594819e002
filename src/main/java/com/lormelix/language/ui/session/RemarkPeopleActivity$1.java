/*
 * Back-button listener for the remark screen. onClick wraps its real body, onClickImpl, in a
 * closure and hands it to DebounceAspect, so whether and when that body runs is decided by the
 * aspect. The join point's static part is built once in the static block, before any click can
 * happen.
 */
package com.lormelix.language.ui.session;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RemarkPeopleActivity$1 implements View.OnClickListener {

  final RemarkPeopleActivity activity;

  /**
   * Shared by all instances and filled once by $$preClinit during class initialization.
   */
  private static JoinPoint.StaticPart $$pointcutStaticPart = null;
  static {
       $$preClinit();
  }

  RemarkPeopleActivity$1(RemarkPeopleActivity activity) {
    this.activity = activity;
  }

  private static void $$preClinit() {
    Factory factory = new Factory("RemarkPeopleActivity.java", RemarkPeopleActivity$1.class);
    $$pointcutStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.language.ui.session.RemarkPeopleActivity$1", "android.view.View", "v", "", "void"), 66);
  }

  static final void onClickImpl(RemarkPeopleActivity$1 listener, View view, JoinPoint joinPoint) {
    // Finishing closes the remark screen without saving anything.
    listener.activity.finish();
  }

  // the click body runs through DebounceAspect
  @Override
  public void onClick(View view) {
    try {
        // A fresh join point per click ties this listener and the clicked view to the static part
        // built at class load.
        JoinPoint pointcutStaticPart = Factory.makeJP($$pointcutStaticPart, this, this, view);
        DebounceAspect aspect = DebounceAspect.aspectOf();
        // The order this, view, join point must match the indexes read in
        // RemarkPeopleActivity$1$AjcClosure1.run.
        Object[] args = new Object[]{this, view, pointcutStaticPart};
        aspect.debounceCommonOnClick(new RemarkPeopleActivity$1$AjcClosure1(args).linkClosureAndJoinPoint(69648), view);
    } catch (Throwable throwable) {
        // rethrow never returns; the throw keyword only makes this catch block end abruptly for
        // Java's flow rules.
        throw rethrow(throwable);
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
