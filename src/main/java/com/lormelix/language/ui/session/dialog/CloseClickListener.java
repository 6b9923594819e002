/*
 * Closes a GrabRedPacketDialog when its close icon is tapped, but only by way of DebounceAspect.
 * onClick wraps the listener, the view and a join point built from the class-level static part
 * into CloseClickListenerAjcClosure1. It then gives the linked ProceedingJoinPoint to the aspect.
 * The dismiss in onClick_aroundBody0 runs only when the aspect proceeds that closure.
 */
package com.lormelix.language.ui.session.dialog;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseClickListener implements View.OnClickListener{

    /**
     * AOP 点击不能过快。
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        // Runs once per class load, so all clicks share one static part.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GrabRedPacketDialog.java", CloseClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.language.ui.session.dialog.GrabRedPacketDialog$1", "android.view.View", "v", "", "void"), 62);
    }

    final GrabRedPacketDialog dialog;

    CloseClickListener(GrabRedPacketDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            DebounceAspect aspectOf = DebounceAspect.aspectOf();
            // AspectJ 闭包标志
            ProceedingJoinPoint linkClosureAndJoinPoint = new CloseClickListenerAjcClosure1(new Object[]{
                    this, v, joinPoint
            }).linkClosureAndJoinPoint(69648);
            aspectOf.debounceCommonOnClick(linkClosureAndJoinPoint, v);
        } catch (Throwable throwable) {
            // Checked and unchecked throwables from the aspect or the body pass out of onClick
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Reaches the dialog through the listener's final field, so each listener only dismisses the
     * dialog it was built with.
     */
    static final void onClick_aroundBody0(CloseClickListener closeClickListener, View v, JoinPoint joinPoint) {
        //点击事件业务处理
        closeClickListener.dialog.dismiss();
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions escape
        // undeclared. The return type lets the caller write throw rethrow(...).
        throw (T) thrown;
    }

}
