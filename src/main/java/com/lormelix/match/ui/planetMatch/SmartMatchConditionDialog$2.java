/*
 * Handles taps on the three sex options of the match condition dialog. As with confirm, each tap
 * goes to the debounce aspect inside a closure. The body passes the tapped view's id to the
 * dialog, which restyles the options and updates its stored sex.
 */
package com.lormelix.match.ui.planetMatch;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SmartMatchConditionDialog$2 implements View.OnClickListener {
    /**
     * Static description of onClick's execution, built once when the class loads and reused for
     * every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final SmartMatchConditionDialog dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SmartMatchConditionDialog.java", SmartMatchConditionDialog$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.lormelix.match.ui.planetMatch.SmartMatchConditionDialog$2", "android.view.View", "v", "", "void"), 80);
    }

    SmartMatchConditionDialog$2(SmartMatchConditionDialog smartMatchConditionDialog) {
        this.dialog = smartMatchConditionDialog;
    }

    static final void onClick_aroundBody0(SmartMatchConditionDialog$2 listener, View view, JoinPoint joinPoint) {
        // One instance is shared by the male, female and unlimited views, so the view id is the
        // only thing that tells the options apart.
        listener.dialog.notificate(view.getId());
    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The view is also passed to the aspect, next to the closure that holds it.
            aspect.debounceCommonOnClick(new SmartMatchConditionDialog$2$AjcClosure1(args).linkClosureAndJoinPoint(69648), view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
