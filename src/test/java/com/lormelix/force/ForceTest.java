/*
 * Drives the force screens against PlanetServer after signing in. Each test starts the server,
 * resets the app with Await.freshStart, adds a new user and signs in. It then seeds progress with
 * server.force.step before building a screen. Views are checked once Await.until sees the expected
 * data, and screen changes are read from the Intents the application shadow records.
 */
package com.lormelix.force;

import com.lormelix.planet.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.force.ui.detail.ForceNewDetailActivity;
import com.lormelix.force.ui.home.FroceActivity;
import com.lormelix.force.ui.myForce.MyForceActivity;
import com.lormelix.force.ui.news.ForceNewsActivity;
import com.lormelix.force.ui.web.DetailWebviewActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import planet.server.PlanetServer;

/**
 * The force screens through the app's start and the server stand-in: the home with its tasks,
 * sign-in and links, my force with its counts and records, and the news with the comment popup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ForceTest {

    /**
     * Counts up in signIn, and String.format pads it to four digits, so the first signIn uses
     * phone 13700000001 and name force1.
     */
    private static int accounts;
    private PlanetServer server;
    private String user;

    @Before
    public void signIn() throws Exception {
        server = PlanetServer.start();
        Await.freshStart();
        String phone = "1370000" + String.format("%04d", ++accounts);
        server.users.add(phone, "pw", "force" + accounts).hasFinishedExam = true;
        // The user id is what server.force.step takes.
        user = Await.signIn(phone, "pw").getUserId();
    }

    @Test
    public void homeListsTasksAndSignInAddsPowerOnceADay() {
        // One step of this task before the screen opens; the home should then show it done and a
        // total of 2.
        server.force.step(user, "关注别人");
        FroceActivity activity = Robolectric.buildActivity(FroceActivity.class).setup().get();
        RecyclerView tasks = activity.findViewById(R.id.rv_tasks);
        // row() stays null until position 5 is laid out; the h1600dp screen set on the class gives
        // the list room for it.
        Await.until(() -> row(tasks, 5) != null && "2".equals(text(activity, R.id.tv_force_num)));
        // An unfinished task shows its button disabled, and a finished one shows it enabled.
        assertTask(row(tasks, 1), "签到0/1", "未完成", false);
        assertTask(row(tasks, 5), "关注别人1/1", "已完成", true);

        activity.findViewById(R.id.lay_sign_in).performClick();
        // Sign-in adds 5: the total goes from 2 to 7, the same +5 the record list shows in the
        // next test.
        Await.until(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()) && "7".equals(text(activity, R.id.tv_force_num)));
        // The first progress cell turns to the gradient drawable while the second stays grey, so
        // one day of sign-in is marked.
        Await.until(() -> shadowOf(activity.findViewById(R.id.tv_progress_1).getBackground()).getCreatedFromResId() == R.drawable.linear_gradient_vertical);
        assertEquals(R.drawable.rectangle_grey_d8, shadowOf(activity.findViewById(R.id.tv_progress_2).getBackground()).getCreatedFromResId());

        // Clearing the toasts makes the next wait see only the toast from the second tap.
        ShadowToast.reset();
        activity.findViewById(R.id.lay_sign_in).performClick();
        Await.until(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        // The refused second sign-in leaves the total at 7.
        assertEquals("7", text(activity, R.id.tv_force_num));

        activity.findViewById(R.id.ll_music).performClick();
        Intent web = nextStarted();
        assertEquals(DetailWebviewActivity.class.getName(), web.getComponent().getClassName());
        // The web screen is built from the Intent the tap started, so it loads the address and
        // title the home put in that Intent.
        DetailWebviewActivity page = Robolectric.buildActivity(DetailWebviewActivity.class, web).setup().get();
        assertEquals("https://music.163.com/", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("听音乐", text(page, R.id.tv_title));
    }

    @Test
    public void myForceShowsTotalTodayAndNewestRecordFirst() {
        server.force.step(user, "签到");
        server.force.step(user, "评论与回复");
        server.force.step(user, "评论与回复");
        MyForceActivity activity = Robolectric.buildActivity(MyForceActivity.class).setup().get();
        RecyclerView records = activity.findViewById(R.id.rv_recording);
        // The expected 8 is one sign-in (+5) plus one comment (+3), so the second comment step is
        // expected to add nothing.
        Await.until(() -> row(records, 2) != null && "8".equals(text(activity, R.id.tv_force_num)));
        assertEquals("今日获得 8", text(activity, R.id.tv_today_power));
        // Row 1 holds the newest record, the comment; row 2 holds the sign-in before it.
        assertEquals("评论与回复", ((TextView) row(records, 1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+3", ((TextView) row(records, 1).findViewById(R.id.tv_value)).getText().toString());
        assertEquals("+5", ((TextView) row(records, 2).findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void newsRowOpensDetailWhoseCommentPopupOpensAndCancels() {
        ForceNewsActivity news = Robolectric.buildActivity(ForceNewsActivity.class).setup().get();
        RecyclerView rows = news.findViewById(R.id.rv_news);
        Await.until(() -> row(rows, 0) != null);
        row(rows, 0).performClick();
        Intent next = nextStarted();
        assertEquals(ForceNewDetailActivity.class.getName(), next.getComponent().getClassName());

        ForceNewDetailActivity detail = Robolectric.buildActivity(ForceNewDetailActivity.class, next).setup().get();
        detail.findViewById(R.id.input_btn).performClick();
        // The popup is not an activity, so it is read as the application shadow's latest popup
        // window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(popup.isShowing());
    }

    private static void assertTask(View row, String name, String status, boolean enabled) {
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        Button button = row.findViewById(R.id.bt_task_status);
        assertEquals(status, button.getText().toString());
        assertEquals(enabled, button.isEnabled());
    }

    /** The activity ARouter started (from the Application that setUp handed it). */
    private static Intent nextStarted() {
        // getNextStartedActivity also removes the Intent it returns, so each call sees the next
        // one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int position) {
        // Null while the position is not bound yet, which lets Await.until try again instead of
        // failing.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
