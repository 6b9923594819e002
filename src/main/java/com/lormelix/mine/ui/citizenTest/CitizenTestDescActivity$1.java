/*
 * Click listener for the description screen whose real work lives in the static
 * onClick_aroundBody0, which opens the setup-info route with the activity's extras and finishes
 * the activity once navigation arrives. onClick never calls that body directly. Instead it builds
 * a join point from the static part prepared at class load and passes a closure over the body to
 * DebounceAspect. Any Throwable from that path is rethrown unchanged by rethrow$.
 */
package com.lormelix.mine.ui.citizenTest;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;
import cn.elbelor.extension.NavigationCallbackAdapter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CitizenTestDescActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CitizenTestDescActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CitizenTestDescActivity.java", CitizenTestDescActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.mine.ui.citizenTest.CitizenTestDescActivity$1", "android.view.View", "v", "", "void"), 70);
    }

    CitizenTestDescActivity$1(CitizenTestDescActivity citizenTestDescActivity) {
        this.activity = citizenTestDescActivity;
    }

    static final void onClick_aroundBody0(CitizenTestDescActivity$1 listener, View view, JoinPoint joinPoint) {
        ARouter.getInstance().build("/Mine/CitizenTestSetupInfoActivity").with(listener.activity.extras).navigation(listener.activity, new NavigationCallbackAdapter() {
            @Override
            public void onArrival(Postcard postcard) {
                super.onArrival(postcard);
                // The activity is finished in the arrival callback, so this screen stays until the
                // target route has been reached.
                listener.activity.finish();
            }
        });
    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            // 点击经防抖切面转发后再执行
            aspect.debounceCommonOnClick(new CitizenTestDescActivity$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648), view);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // Erasure makes this cast unchecked, so any Throwable, checked or not, is thrown as it is;
        // the return type only lets callers write throw.
        throw (T) th;
    }
}
