/*
 * Opens the address book route on click, but only through DebounceAspect. onClick builds a join
 * point, packs itself, the view and the join point into a closure, and hands it to the aspect,
 * which decides whether onClick_aroundBody0 runs. The static join point part is built once, when
 * the class loads.
 */
package com.lormelix.language.ui.home;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LanguageFragment$AddressBookClickListener implements View.OnClickListener {

    final LanguageFragment homeFragment;
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory(LanguageFragment.class.getSimpleName() + ".java", LanguageFragment$AddressBookClickListener.class);
        // Describes a public void onClick(View v) of this class. Each click's join point is
        // created from this static part.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", LanguageFragment$AddressBookClickListener.class.getName(), "android.view.View", "v", "", "void"), 102);
    }

    static final void onClick_aroundBody0(LanguageFragment$AddressBookClickListener listener, View v, JoinPoint joinPoint) {
        // The navigation target is this fixed route path, and the listener, view and join point
        // are not used.
        ARouter.getInstance().build("/Language/AddressBookActivity").navigation();
    }

    LanguageFragment$AddressBookClickListener(LanguageFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The args order must match the casts in
            // LanguageFragment$AddressBookClickListener$OnClickClosure.run, which reads index 0 as
            // the listener, 1 as the view and 2 as the join point.
            aspect.debounceCommonOnClick((new LanguageFragment$AddressBookClickListener$OnClickClosure(args)).linkClosureAndJoinPoint(69648), v);
        } catch (Throwable throwable) {
            // Anything the aspect throws, checked or not, propagates unchanged instead of being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Type-parameter erasure makes the cast unchecked, so the original throwable is thrown as is.
     * The declared RuntimeException return only satisfies the "throw rethrow(...)" form at the
     * call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
