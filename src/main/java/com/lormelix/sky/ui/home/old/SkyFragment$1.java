/*
 * Handles clicks on the first tab label, routing each click through DebounceAspect before page 0
 * is selected. A static join-point description is built once when the class loads. Each click then
 * packs the listener, view and join point into a closure and hands it to the aspect, which is left
 * to run the body in onClick_aroundBody0.
 */
package com.lormelix.sky.ui.home.old;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SkyFragment$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SkyFragment fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SkyFragment.java", SkyFragment$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.lormelix.sky.ui.home.old.SkyFragment$1", "android.view.View", "v", "", "void"), 76);
    }
    SkyFragment$1(SkyFragment skyFragment) {
        this.fragment = skyFragment;
    }

    /**
     * The actual click body: it uses the one-argument setPageSelect, so the label is restyled and
     * the pager is moved too.
     */
    static final void onClick_aroundBody0(SkyFragment$1 listener, View v, JoinPoint joinPoint) {
        listener.fragment.setPageSelect(0);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.debounceCommonOnClick(new SkyFragment$1$AjcClosure1(args).linkClosureAndJoinPoint(69648), v);
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, is rethrown unchanged and unwrapped
            // through the unchecked cast in rethrow.
            throw rethrow(throwable);
        }
    }

    // 以非受检方式重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
