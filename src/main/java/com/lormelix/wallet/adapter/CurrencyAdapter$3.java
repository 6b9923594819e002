/*
 * Click listener for a currency row's recording button. A click is not handled directly: it is
 * wrapped in a closure that goes to DebounceAspect, and the body onClick_aroundBody0 runs only if
 * the aspect calls it. That body reports the tapped item to the adapter's listener through
 * toRecording.
 */
package com.lormelix.wallet.adapter;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.lormelix.wallet.pojo.Currency2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CurrencyAdapter$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart tjp = null;
    final  CurrencyAdapter adapter;
    final  Currency2 item;

    static {
        // The shared static part describing onClick is created once, when the class is first
        // loaded.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("CurrencyAdapter.java", CurrencyAdapter$3.class);
        tjp = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.lormelix.wallet.adapter.CurrencyAdapter$3", "android.view.View", "v", "", "void"),
                67
        );
    }

    CurrencyAdapter$3(CurrencyAdapter currencyAdapter, Currency2 currency2) {
        this.adapter = currencyAdapter;
        this.item = currency2;
    }

    /**
     * The position is found with indexOf at click time, so it gives -1 for an item that has been
     * removed. A missing listener skips the callback.
     */
    static final void onClick_aroundBody0(CurrencyAdapter$3 clickListener, View view, JoinPoint joinPoint) {
        if (clickListener.adapter.listener != null) {
            clickListener.adapter.listener.toRecording(clickListener.adapter.getData().indexOf(clickListener.item), clickListener.adapter.getData(), clickListener.item);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point uses this listener as both the executing object and the target, with
            // the view as the argument.
            JoinPoint make = Factory.makeJP(tjp, (Object) this, (Object) this, view);
            DebounceAspect aspectOf = DebounceAspect.aspectOf();
            CurrencyAdapter$3 clickListener = this;
            // The array is built in the order that CurrencyAdapter$3$AjcClosure1.run unpacks it.
            aspectOf.debounceCommonOnClick(new CurrencyAdapter$3$AjcClosure1(new Object[]{clickListener, view, make}).linkClosureAndJoinPoint(69648), view);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Passes a checked Throwable out of onClick unwrapped. The generic cast is erased, so the
     * original exception reaches the caller.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
