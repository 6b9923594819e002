/*
 * Click listener for the confirm button that sends each click through DebounceAspect. The closure
 * it hands over, once run, navigates through ARouter to the /MatchChat/TransactionActivity route.
 * The join point static part is built once, when the class loads.
 */
package com.lormelix.match.ui.auction;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RedEnvelopeHallFragment$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final RedEnvelopeHallFragment fragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RedEnvelopeHallFragment.java", RedEnvelopeHallFragment$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lormelix.match.ui.auction.RedEnvelopeHallFragment$1",
                        "android.view.View", "v", "", "void"), 56);
    }

    RedEnvelopeHallFragment$1(RedEnvelopeHallFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Navigates by route path alone, with no extras, so the target gets nothing from the fragment
     * or the clicked view.
     */
    static final void onClickAroundBody(RedEnvelopeHallFragment$1 listener, View view, JoinPoint joinPoint) {
        ARouter.getInstance()
                .build("/MatchChat/TransactionActivity")
                .navigation();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            // The order must stay listener, view, join point to match the closure's casts.
            Object[] state = {this, view, joinPoint};
            // the click body only runs if the debounce aspect lets it through
            aspect.debounceCommonOnClick(new RedEnvelopeHallFragment$1$AjcClosure1(state).linkClosureAndJoinPoint(69648),
                    view);
        } catch (Throwable throwable) {
            // Any Throwable from the advice, even a checked one, leaves onClick unchanged and
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Erasure turns the cast into a no-op, so the original object is thrown. The return type
     * exists only for the throw expression at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
