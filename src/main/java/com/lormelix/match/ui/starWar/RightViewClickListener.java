/*
 * Opens the social block screen when the top navigation's right view is clicked. onClick packs the
 * listener, the view and a join point into a RightViewClickListenerAjcClosure and hands it to
 * DebounceAspect, while performOnClick, which the closure calls, does the route navigation.
 */
package com.lormelix.match.ui.starWar;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RightViewClickListener implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every click; only the join point made in
     * onClick is new per call.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final StarWarActivity activity;

    static {
        initJoinPoints();
    }

    RightViewClickListener(StarWarActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StarWarActivity.java", RightViewClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.match.ui.starWar.StarWarActivity$1", "android.view.View", "v", "", "void"), 59);
    }

    static final void performOnClick(RightViewClickListener listener, View view, JoinPoint joinPoint) {
        ARouter.getInstance().build("/MatchChat/SocialBlockActivity").navigation();
    }

    // The click is routed through DebounceAspect before performOnClick runs.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            DebounceAspect debounceAspect = DebounceAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new RightViewClickListenerAjcClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            debounceAspect.debounceCommonOnClick(linkClosureAndJoinPoint, view);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Lets the catch rethrow any Throwable, checked ones included, unchanged: T is inferred as an
     * unchecked type at the call site, and the return type only lets the caller write throw before
     * a call that never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
