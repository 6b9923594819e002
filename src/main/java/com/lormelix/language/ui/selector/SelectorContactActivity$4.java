/*
 * Handles clicks on the top navigation's right view in SelectorContactActivity. onClick packs
 * itself, the view and a JoinPoint into a closure and hands it to
 * DebounceAspect.debounceCommonOnClick, which decides whether the body runs. The body reads the
 * activity's fields at click time: it either returns phoneList as the activity result and
 * finishes, or asks the presenter to create a chat group.
 */
package com.lormelix.language.ui.selector;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.lormelix.language.ui.selector.contract.SelectorContactContract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectorContactActivity$4 implements View.OnClickListener {
    SelectorContactActivity$4(SelectorContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The click body runs through the DebounceAspect around advice
        try {
            // The static part must already exist, which the static initializer ensures before any
            // instance can be clicked.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.debounceCommonOnClick(new SelectorContactActivity$4$AjcClosure1(state).linkClosureAndJoinPoint(69648), view);
        } catch (Throwable throwable) {
            // The generic unchecked cast lets a checked Throwable from the advice leave onClick
            // unchanged, even though onClick cannot declare it.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static final void onClickAroundBody(SelectorContactActivity$4 listener, View view, JoinPoint joinPoint) {
        System.out.println("phoneList : " + listener.activity.phoneList.toString());
        // For "blackList", the result carries phoneList.toString(), so ["a","b"] arrives as "[a,
        // b]".
        if ("blackList".equals(listener.activity.action_type)) {
            Intent intent = new Intent();
            intent.putExtra("key_phone_numbers", listener.activity.phoneList.toString());
            listener.activity.setResult(Activity.RESULT_OK, intent);
            listener.activity.finish();
        } else {
            ((SelectorContactContract.Presenter) listener.activity.getPresenter()).createChatGroup(listener.activity.members, listener.activity.msg, listener.activity.tname, listener.activity.announcement, "", listener.activity.icon, listener.activity.location);
        }

    }

    /**
     * Builds the descriptor for onClick once, so every click's JoinPoint shares the same static
     * part.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectorContactActivity.java", SelectorContactActivity$4.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.language.ui.selector.SelectorContactActivity$4", "android.view.View", "v", "", "void"), 172);
    }

    /**
     * Activity whose fields the click body reads. It is set once in the constructor.
     */
    final SelectorContactActivity activity;
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // This runs at class load, before any onClick can call makeJP with onClickJoinPoint.
        ajc$preClinit();
    }
}
