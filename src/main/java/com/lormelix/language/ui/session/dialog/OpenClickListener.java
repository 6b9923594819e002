/*
 * Passes a tap on the red packet's open button to the dialog's OnGrabClickListener, but only by
 * way of DebounceAspect. onClick wraps the listener, the view and a join point from the
 * class-level static part into OpenClickListenerAjcClosure1. It then hands the linked
 * ProceedingJoinPoint to the aspect. OnGrabClick runs only when the aspect proceeds that closure.
 */
package com.lormelix.language.ui.session.dialog;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OpenClickListener implements View.OnClickListener{

    /**
     * AOP 点击不能过快。
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        // Runs once per class load, so all clicks share one static part.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GrabRedPacketDialog.java", OpenClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.language.ui.session.dialog.GrabRedPacketDialog$2", "android.view.View", "v", "", "void"), 68);
    }

    final GrabRedPacketDialog dialog;

    OpenClickListener(GrabRedPacketDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            DebounceAspect aspectOf = DebounceAspect.aspectOf();
            // AspectJ 闭包标志
            ProceedingJoinPoint linkClosureAndJoinPoint = new OpenClickListenerAjcClosure1(new Object[]{
                    this, v, joinPoint
            }).linkClosureAndJoinPoint(69648);
            aspectOf.debounceCommonOnClick(linkClosureAndJoinPoint, v);
        } catch (Throwable throwable) {
            // Checked and unchecked throwables from the aspect or the grab callback pass out of
            // onClick unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The callback is read from the dialog at tap time, so a listener set after construction is
     * still used. If none has been set, this throws NullPointerException.
     */
    static final void onClick_aroundBody0(OpenClickListener openClickListener, View v, JoinPoint joinPoint) {
        //点击事件业务处理
        openClickListener.dialog.listener.OnGrabClick();
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, letting checked exceptions escape
        // undeclared and letting callers write throw rethrow(...).
        throw (T) thrown;
    }
}
