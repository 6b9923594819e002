/*
 * Opens the red-envelope dialog when a hall row is tapped, but only through DebounceAspect.
 * onClick packs itself, the view and a fresh join point into a DismantleClickClosure and hands it
 * to debounceCommonOnClick. If the aspect proceeds, the closure calls onClickBody, which reads the
 * adapter's current type.
 */
package com.lormelix.match.adapter;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.lormelix.match.widget.DismantleRedEnvelopeDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismantleClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint = null;

    final RedEnvelopeHallAdapter adapter;

    static {
        initJoinPoints();
    }

    /**
     * Runs once in the static block, so every click reuses the same static part describing the
     * onClick signature.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("RedEnvelopeHallAdapter.java", DismantleClickListener.class);
        clickJoinPoint =factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.match.adapter.RedEnvelopeHallAdapter$1", "android.view.View", "v", "", "void"), 32);
    }

    DismantleClickListener
            (RedEnvelopeHallAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Clicks go through the debounce aspect before opening the dialog
        try {
            DebounceAspect aspectOf = DebounceAspect.aspectOf();
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            aspectOf.debounceCommonOnClick(new DismantleClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648), v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads adapter.type at click time, so a type change made through updateType after binding
     * still reaches the dialog.
     */
    final static void onClickBody(DismantleClickListener adapter, View v, JoinPoint joinPoint) {
        new DismantleRedEnvelopeDialog(v.getContext(), adapter.adapter.type).show();

    }

    /**
     * Rethrows any throwable unchanged, checked ones included, by an unchecked cast to T; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
