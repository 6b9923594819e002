/*
 * Shows the fragment's mark-as-read dialog on click, gated by DebounceAspect. onClick wraps
 * itself, the view and a fresh join point in a closure and passes it to the aspect, which may or
 * may not run onClick_aroundBody0. The static join point part is built once, when the class loads.
 */
package com.lormelix.language.ui.home;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LanguageFragment$ShowReadDialogClickListener implements View.OnClickListener {

    /**
     * Set once by the constructor. The click body calls showisReadDialog on it, so it must not be
     * null.
     */
    final LanguageFragment homeFragment;
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory cons = new Factory(LanguageFragment.class.getSimpleName() + ".java", LanguageFragment$ShowReadDialogClickListener.class);
        // Describes a public void onClick(View v) of this class. It is the static half of each
        // click's join point.
        onClickJoinPoint = cons.makeSJP("method-execution", cons.makeMethodSig("1", "onClick", LanguageFragment$ShowReadDialogClickListener.class.getName(), "android.view.View", "v", "", "void"), 109);
    }

    static final void onClick_aroundBody0(LanguageFragment$ShowReadDialogClickListener listener, View v, JoinPoint joinPoint) {
        listener.homeFragment.showisReadDialog();
    }

    LanguageFragment$ShowReadDialogClickListener(LanguageFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The args order must match the casts in
            // LanguageFragment$ShowReadDialogClickListener$OnClickClosure.run: index 0 is the
            // listener, 1 the view, 2 the join point.
            aspect.debounceCommonOnClick((new LanguageFragment$ShowReadDialogClickListener$OnClickClosure(args)).linkClosureAndJoinPoint(69648), v);
        } catch (Throwable throwable) {
            // Passes any throwable from the aspect through unchanged, checked ones included.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave onClick without being declared. The
     * RuntimeException return type exists only for the throw expression at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
