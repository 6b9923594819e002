/*
 * Moves StarWarActivity's pager to the clicked title's index. onClick packs the listener, the view
 * and a join point into a TitleClickListenerAjcClosure for DebounceAspect, and performOnClick,
 * which the closure calls, reaches the pager through adapter.activity.vp.
 */
package com.lormelix.match.ui.starWar;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TitleClickListener implements View.OnClickListener {
    /**
     * Created once when the class loads and shared by every instance; each click builds its own
     * join point from it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final TitleAdapter adapter;
    final int index;

    static {
        initJoinPoints();
    }

    TitleClickListener(TitleAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StarWarActivity.java", TitleClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.match.ui.starWar.StarWarActivity$2$1", "android.view.View", "view", "", "void"), 92);
    }

    static final void performOnClick(TitleClickListener listener, View view, JoinPoint joinPoint) {
        listener.adapter.activity.vp.setCurrentItem(listener.index);
    }

    // The click is routed through DebounceAspect before performOnClick runs.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            DebounceAspect debounceAspect = DebounceAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new TitleClickListenerAjcClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            debounceAspect.debounceCommonOnClick(linkClosureAndJoinPoint, view);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Lets the catch rethrow any Throwable, checked or not, unchanged: T is inferred as an
     * unchecked type, and the return type exists only so the caller can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
