/*
 * Passes each click on the complaint row through DebounceAspect's around advice. A static
 * join-point description is made once when the class loads. Every click packs the listener, the
 * view and a new join point into a ComplaintClosure, and the closure calls onClickBody only when
 * the advice proceeds.
 */
package com.lormelix.language.ui.groupSetting;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ComplaintClickListener implements View.OnClickListener {
    /**
     * Static and shared; the static block assigns it before any instance can be clicked.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    final GroupSettingActivity activity;

    ComplaintClickListener(GroupSettingActivity activity) {
        this.activity = activity;
    }
    static {
        initJoinPoint();
    }
    private static void initJoinPoint() {
        Factory factory = new Factory("GroupSettingActivity.java", ComplaintClickListener.class);
        // The signature given to the aspect names GroupSettingActivity$2 and the file
        // GroupSettingActivity.java rather than this class.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1",
                        "onClick",
                        "com.lormelix.language.ui.groupSetting.GroupSettingActivity$2",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                74);
    }
    @Override
    public void onClick(View v) {
        // Anything the advice throws, checked or not, leaves onClick unchanged through
        // sneakyThrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            DebounceAspect debounceAspect = DebounceAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new ComplaintClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            debounceAspect.debounceCommonOnClick(linkClosureAndJoinPoint, v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(ComplaintClickListener listener, View v, JoinPoint joinPoint) {

    }
    /**
     * Throws t as an unchecked T; the declared return type exists only so callers can write throw
     * sneakyThrow(...).
     */
    private static final <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T{
        throw (T)t;
    }
}
