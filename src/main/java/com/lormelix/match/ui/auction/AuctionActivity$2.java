/*
 * Click listener for the social tab that routes each tap through DebounceAspect. onClick wraps the
 * listener, the view and a fresh join point in a closure and gives it to the aspect, and running
 * the closure calls AuctionActivity.executeEvent.
 */
package com.lormelix.match.ui.auction;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AuctionActivity$2 implements View.OnClickListener {
    /**
     * Built once by the static block and shared by every onClick call.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final AuctionActivity activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AuctionActivity.java", AuctionActivity$2.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lormelix.match.ui.auction.AuctionActivity$2",
                        "android.view.View", "v", "", "void"), 59);
    }

    AuctionActivity$2(AuctionActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the clicked view to the activity, whose id picks the pane to show.
     */
    static final void onClickAroundBody(AuctionActivity$2 listener, View view, JoinPoint joinPoint) {
        listener.activity.executeEvent(view);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            // Keep this order of listener, view and join point, because
            // AuctionActivity$2$AjcClosure1.run casts each slot by position.
            Object[] state = {this, view, joinPoint};
            // the click body only runs if the debounce aspect lets it through
            aspect.debounceCommonOnClick(new AuctionActivity$2$AjcClosure1(state).linkClosureAndJoinPoint(69648), view);
        } catch (Throwable throwable) {
            // Any Throwable from the advice leaves onClick as it is, even a checked one.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast is erased, so the original object is thrown. The declared return type
     * exists only for the throw expression at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
