/*
 * Click listener for the history link, routed through DebounceAspect the same way as the close
 * icon. Each click builds a join point from the shared static part, wraps the listener, view and
 * join point in a closure, and hands that closure with the view to debounceCommonOnClick. When the
 * closure runs, the body opens the dismantling history screen through ARouter and then dismisses
 * the dialog.
 */
package com.lormelix.match.widget;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismantleRedEnvelopeDialog$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    final DismantleRedEnvelopeDialog dialog;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("DismantleRedEnvelopeDialog.java", DismantleRedEnvelopeDialog$2.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lormelix.match.widget.DismantleRedEnvelopeDialog$2",
                "android.view.View", "v", "", "void"), 54);
    }

    DismantleRedEnvelopeDialog$2(DismantleRedEnvelopeDialog dismantleRedEnvelopeDialog) {
        this.dialog = dismantleRedEnvelopeDialog;
    }

    // The click body runs through DebounceAspect as a woven around-advice.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.debounceCommonOnClick(new DismantleRedEnvelopeDialog$2$ClickClosure(state).linkClosureAndJoinPoint(69648),
                    v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(DismantleRedEnvelopeDialog$2 listener, View v, JoinPoint joinPoint) {
        // The route path must match the path that the target activity registers with ARouter for
        // navigation to find it.
        ARouter.getInstance().build("/MatchChat/DismantlingHistoryActivity").navigation();
        listener.dialog.dismiss();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
