package com.lormelix.match.ui.planetMatch;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SmartMatchConditionDialog$1 implements View.OnClickListener {
    /**
     * Static description of onClick's execution, built once when the class loads and shared by the
     * join point of every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final SmartMatchConditionDialog dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SmartMatchConditionDialog.java", SmartMatchConditionDialog$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.lormelix.match.ui.planetMatch.SmartMatchConditionDialog$1", "android.view.View", "v", "", "void"), 65);
    }

    SmartMatchConditionDialog$1(SmartMatchConditionDialog smartMatchConditionDialog) {
        this.dialog = smartMatchConditionDialog;
    }

    /**
     * Dismisses first, then reads the dialog's current range and sex. The callback is called
     * directly, so setOnConditionCallBack must have run before confirm can be tapped.
     */
    static final void onClick_aroundBody0(SmartMatchConditionDialog$1 listener, View view, JoinPoint joinPoint) {
        listener.dialog.dismiss();
        listener.dialog.onConditionCallBack.notify(listener.dialog.mLeftValue, listener.dialog.mRightValue, listener.dialog.sex);
    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // Nothing runs the body here; it runs only if the aspect proceeds with the closure.
            aspect.debounceCommonOnClick(new SmartMatchConditionDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648), view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is, while onClick
        // still declares no checked exception.
        throw (T) thrown;
    }
}
