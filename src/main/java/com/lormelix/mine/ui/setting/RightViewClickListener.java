/*
 * Click listener for AdviceActivity's navigation-bar right view that hands every click to
 * DebounceAspect instead of acting at once. onClick packs itself, the view and a new join point
 * into a RightViewClickClosure. If the aspect lets the click through, the closure calls
 * onClickAroundBody, which submits through updateInfoPrepare.
 */
package com.lormelix.mine.ui.setting;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RightViewClickListener implements View.OnClickListener{
    final AdviceActivity activity;

    RightViewClickListener(AdviceActivity activity) {
        this.activity = activity;
    }

    /**
     * Built once in the static initializer and reused to make each click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("AdviceActivity.java", RightViewClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.mine.ui.setting.AdviceActivity$1", "android.view.View", "v", "", "void"),102);
    }

    static final void onClickAroundBody(RightViewClickListener listener, View v, JoinPoint joinPoint) {
        // The actual click work: it starts the feedback submit on the owning activity.
        listener.activity.updateInfoPrepare();}

    // Routes the click through the debounce aspect before submitting
    @Override
    public void onClick(View v) {
        try {
            DebounceAspect.aspectOf().debounceCommonOnClick(new RightViewClickClosure(new Object[] { this, v, Factory.makeJP(onClickStaticPart, this, this, v) }).linkClosureAndJoinPoint(69648) , v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At runtime the generic cast targets Throwable, so checked throwables pass out of onClick
        // even though it declares none.
        throw (T) thrown;
    }
}
