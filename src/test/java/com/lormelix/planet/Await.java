package com.lormelix.planet;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import butterknife.internal.DebouncingOnClickListener;

import com.box.route.provider.OnLoginStateListener;
import com.box.route.provider.UserInfoService;
import com.lormelix.mine.ui.citizenTest.CitizenTestDescActivity;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the main looper until the condition holds (the server's replies arrive on it), up to 10 s,
 * else fails naming the caller's line; and reads the activities started and the latest toast.
 */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        boolean held;
        while (!(held = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        if (!held) {
            throw new AssertionError("not in 10 s: " + Arrays.stream(new Throwable().getStackTrace())
                    .filter(frame -> !frame.getMethodName().equals("until")).findFirst().get());
        }
    }

    /**
     * ARouter starts once per run and keeps the first test's application for the routes opened
     * without an activity: point it at this test's application, whose shadow records them, and
     * forget the account an earlier test stored. ButterKnife's click guard is re-armed by a
     * runnable posted on the main looper, which an earlier test may have left unrun.
     */
    public static void freshStart() {
        try {
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ARouter.getInstance().navigation(UserInfoService.class).clear();
    }

    /**
     * Signs in the way the app does: the session provider's login (server, then IM), which succeeds,
     * or opens the citizen exam for an account that has not passed it.
     */
    public static UserInfoService signIn(String phone, String password) {
        UserInfoService info = ARouter.getInstance().navigation(UserInfoService.class);
        boolean[] done = {false};
        info.onLogin(phone, password, new OnLoginStateListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        });
        Intent exam = new Intent(RuntimeEnvironment.getApplication(), CitizenTestDescActivity.class);
        until(() -> done[0] || exam.filterEquals(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()));
        return info;
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The latest toast's text, also for utilcode's toasts (a text view inside the toast's view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View view = toast.getView();
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        return text.getText().toString();
    }
}
