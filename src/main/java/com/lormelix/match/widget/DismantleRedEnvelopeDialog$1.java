/*
 * Click listener for the dialog's close icon that hands each click to DebounceAspect instead of
 * acting on it directly. Class initialization builds one static description of onClick. Each click
 * creates a join point, packs it with the listener and view into a closure and passes that to the
 * aspect's debounceCommonOnClick. The dismissal in onClickBody is reached through the closure's
 * run.
 */
package com.lormelix.match.widget;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismantleRedEnvelopeDialog$1 implements View.OnClickListener {
    /**
     * Filled once by preClinit during class initialization and shared by every instance.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final DismantleRedEnvelopeDialog dialog;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("DismantleRedEnvelopeDialog.java", DismantleRedEnvelopeDialog$1.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lormelix.match.widget.DismantleRedEnvelopeDialog$1",
                "android.view.View", "v", "", "void"), 47);
    }

    DismantleRedEnvelopeDialog$1(DismantleRedEnvelopeDialog dismantleRedEnvelopeDialog) {
        this.dialog = dismantleRedEnvelopeDialog;
    }

    // The click body runs through DebounceAspect as a woven around-advice.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            // The order must match the indices the closure reads: listener, view, then join point.
            Object[] state = {this, v, joinPoint};
            aspect.debounceCommonOnClick(new DismantleRedEnvelopeDialog$1$ClickClosure(state).linkClosureAndJoinPoint(69648),
                    v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(DismantleRedEnvelopeDialog$1 listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
