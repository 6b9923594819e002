/*
 * Sends each click on the group-name row through DebounceAspect's around advice, and a short toast
 * is shown only when that advice proceeds. One static join-point description is built when the
 * class loads. Each click wraps the listener, the view and a fresh join point in a
 * ChangeGroupNameClosure and hands it to the aspect, whose proceed call reaches onClickBody
 * through the closure.
 */
package com.lormelix.language.ui.groupSetting;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.blankj.utilcode.util.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChangeGroupNameClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and set in the static initializer, so it exists before any onClick
     * builds a join point from it.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    final GroupSettingActivity activity;

    ChangeGroupNameClickListener(GroupSettingActivity activity) {
        this.activity = activity;
    }
    static {
        initJoinPoint();
    }
    private static void initJoinPoint() {
        Factory factory = new Factory("GroupSettingActivity.java", ChangeGroupNameClickListener.class);
        // The recorded signature names GroupSettingActivity$1 and the file
        // GroupSettingActivity.java, so code that reads the join point sees that type, not this
        // class.
        clickJoinPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.lormelix.language.ui.groupSetting.GroupSettingActivity$1",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                66);
    }
    static final void onClickBody(ChangeGroupNameClickListener listener, View v, JoinPoint joinPoint) {
        ToastUtils.showShort("修改群名称");
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            DebounceAspect debounceAspect = DebounceAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new ChangeGroupNameClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            debounceAspect.debounceCommonOnClick(linkClosureAndJoinPoint, v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, because the cast to T is
     * erased at run time. The RuntimeException return type only lets callers write throw; the
     * method never returns.
     */
    private static final <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T{
        throw (T)t;
    }
}
