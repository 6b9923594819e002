/*
 * Opens the group settings page when the team chat screen's settings icon is tapped, but only by
 * way of DebounceAspect. Each onClick builds a JoinPoint from the class-level static part. It
 * packs the listener, the view and that JoinPoint into SetUpClickListenerAjcClosure1 and hands the
 * linked ProceedingJoinPoint to the aspect. The body onClick_aroundBody0 runs only when the aspect
 * proceeds that closure. The body reads contactId from the owning TeamMessageActivity at tap time,
 * not when the listener is built.
 */
package com.lormelix.language.ui.session;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SetUpClickListener implements View.OnClickListener {

    /**
     * AOP 点击不能过快。
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        // Runs once per class load, so every click reuses the same static part instead of
        // rebuilding the method signature.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TeamMessageActivity.java", SetUpClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.language.ui.session.TeamMessageActivity$1", "android.view.View", "v", "", "void"), 75);
    }

    final TeamMessageActivity activity;

    SetUpClickListener(TeamMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            DebounceAspect aspectOf = DebounceAspect.aspectOf();
            // AspectJ 闭包标志
            ProceedingJoinPoint linkClosureAndJoinPoint = new SetUpClickListenerAjcClosure1(new Object[]{
                    this, v, joinPoint
            }).linkClosureAndJoinPoint(69648);
            aspectOf.debounceCommonOnClick(linkClosureAndJoinPoint, v);
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or the body, checked or not, leaves onClick as it is
            // rather than wrapped in another exception.
            throw rethrow(throwable);
        }
    }

    /**
     * The activity's current contactId becomes the "tid" string extra of the settings route.
     */
    static final void onClick_aroundBody0(SetUpClickListener setUpClickListener, View v, JoinPoint joinPoint) {
        //点击事件业务处理
        ARouter.getInstance().build("/Language/GroupSettingActivity").withString("tid", setUpClickListener.activity.contactId).navigation();
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast lets checked
        // exceptions escape a method that declares none. The RuntimeException return type lets
        // callers write throw rethrow(...) so the catch branch ends.
        throw (T) thrown;
    }
}
