package com.lormelix.wallet;

import com.lormelix.planet.Await;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import cn.elbelor.api.WalletServiceApiImpl;
import cn.elbelor.extension.StringExtensionKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.box.route.provider.OnWalletService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;


import planet.server.PlanetServer;

/** Steps the wallet tests share: sign in as the app does, open the wallet, wait, draw. */
final class WalletSteps {
    private static int next = 300;

    private WalletSteps() {
    }

    /** A new account signed in through the session provider; returns its user id. */
    static String signIn() throws Exception {
        Await.freshStart();
        String phone = "139000" + (next++) + "78";
        PlanetServer.start().users.add(phone, "pw" + phone, "U" + phone).hasFinishedExam = true;
        return Await.signIn(phone, "pw" + phone).getUserId();
    }

    /** Sets the trade password through the app's API, then opens the wallet the Mine tab's way. */
    static String openWallet(String userId, String tradePassword) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("tradePass", StringExtensionKt.encryptMD5(tradePassword));
        params.put("passwordHint", "hint");
        AtomicReference<Object> set = new AtomicReference<>();
        WalletServiceApiImpl.getInstance().resetTrade(params).subscribe(set::set, set::set);
        until(() -> set.get() != null);
        assertTrue(open(userId) == null);
        return PlanetServer.start().wallet.addressOf(userId);
    }

    /** onOpenService's outcome: null when it completes, else the error's message. */
    static String open(String userId) {
        AtomicReference<String> outcome = new AtomicReference<>();
        ARouter.getInstance().navigation(OnWalletService.class).onOpenService(userId)
                .subscribe(() -> outcome.set(""), e -> outcome.set(e.getMessage()));
        until(() -> outcome.get() != null);
        return outcome.get().isEmpty() ? null : outcome.get();
    }

    /** Draws a pattern on a 3 x 3 view through the dots of the given ids, one finger stroke. */
    static void draw(View view, int... ids) {
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        for (int i = 0; i < ids.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ids.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, action, (ids[i] % 3 + .5f) * cell, (ids[i] / 3 + .5f) * cell, 0));
        }
    }

    static void until(BooleanSupplier condition) {
        Await.until(condition);
    }
}
