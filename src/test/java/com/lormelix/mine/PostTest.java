/*
 * Robolectric tests that build the posting and timeline activities against a PlanetServer started
 * for each test, drive them with taps and typed text, and check both the screens and what the
 * server stored. The @Before method signs a new account in, and each test then reads that
 * account's articles through server.sky.articlesOf. Await.until polls every 20 ms and idles the
 * main looper, so server replies posted to that looper are handled while a test waits in it.
 * Started intents are popped from the application's queue in the order they were started, so a
 * test must take out earlier ones before it reads a later one.
 */
package com.lormelix.mine;

import static com.lormelix.mine.MineTabTest.tap;
import static com.lormelix.mine.MineTabTest.text;
import static com.lormelix.planet.Await.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.lormelix.baidu.LocationActivity;
import com.lormelix.mine.ui.display.DisplayYourselfActivity;
import com.lormelix.mine.ui.timeline.TimelineActivity;
import com.lormelix.planet.Await;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import planet.server.PlanetServer;
import planet.server.Users;

/**
 * Posting a moment with the device's location, the location screen, and the own timeline
 * (list and delete) through the app's start and the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PostTest {

    /**
     * Counter put into the phone number and nickname; signIn increments it first, so starting from
     * 0 the account is 13400000001 with nickname post1.
     */
    private static int accounts;
    private PlanetServer server;
    /**
     * The server's record of the signed-in account; tests set its fields before screens load and
     * look up articles by its userId.
     */
    private Users.User me;

    @Before
    public void signIn() throws Exception {
        server = PlanetServer.start();
        // freshStart runs after the server starts and before signIn, so the login begins with no
        // account stored by an earlier test.
        Await.freshStart();
        String phone = "1340000" + String.format("%04d", ++accounts);
        me = server.users.add(phone, "pw", "post" + accounts);
        // Without a finished exam, signIn would end on the citizen exam screen instead of through
        // onSuccess.
        me.hasFinishedExam = true;
        Await.signIn(phone, "pw");
        // Location permission is granted before any posting screen is built, since the test
        // expects that screen to fill the address from the device position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void postCarriesTheLocationShowsTheForcePopupThenTheTimeline() {
        // The device position is set before the activity is built; the address then arrives later,
        // hence the wait on tv_address.
        LocationClient.setDevicePosition(30.2741, 120.1551, "杭州市西湖区龙井路1号", "杭州市");
        DisplayYourselfActivity post = Robolectric.buildActivity(DisplayYourselfActivity.class).setup().get();
        Await.until(() -> "杭州市西湖区龙井路1号".equals(text(post, R.id.tv_address)));

        tap(post, R.id.ll_location);
        // Pops the intent the location tap started; building LocationActivity with it gives that
        // screen the same extras, shown as "30.2741, 120.1551" from latitude and longitude.
        Intent shown = Await.nextStarted();
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, shown).setup().get();
        assertEquals("杭州市西湖区龙井路1号", text(location, com.lormelix.planet.R.id.tv_location_address));
        assertEquals("30.2741, 120.1551", text(location, com.lormelix.planet.R.id.tv_location_position));

        // Without a description the send is refused with a toast and nothing is posted.
        tap(post, R.id.iv_right);
        assertEquals(post.getString(R.string.mine_url_times_desc_error), toast());
        ((EditText) post.findViewById(R.id.edt_des_time)).setText("西湖边散步");
        tap(post, R.id.iv_right);
        // The test relies on the popup appearing only after the send, so once it exists the server
        // holds the article checked below.
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        List<Map<String, Object>> mine = server.sky.articlesOf(me.userId, null);
        assertEquals("西湖边散步", mine.get(0).get("content"));
        assertEquals("杭州市西湖区龙井路1号", mine.get(0).get("location"));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.dismiss();
        // Dismissing the popup finishes the posting screen; the next queued intent is the timeline
        // because the location intent was already popped.
        Await.until(() -> post.isFinishing());
        assertEquals(TimelineActivity.class.getName(), Await.nextStarted().getComponent().getClassName());
    }

    @Test
    public void ownTimelineListsTheArticlesAndDeletesOne() {
        postOne("第一条");

        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class).setup().get();
        // Polls both that the list exists and that it has one row, since calling getChildCount on
        // a missing list would throw.
        Await.until(() -> timeline.findViewById(R.id.mine_rv_theTimeLineSort) != null
                && ((RecyclerView) timeline.findViewById(R.id.mine_rv_theTimeLineSort)).getChildCount() == 1);
        assertEquals("post" + accounts, text(timeline, R.id.edt_nickname));
        // One article gives a day count of 1天 and a moment count of 1个瞬间.
        assertEquals("1天", text(timeline, R.id.tv_day_count));
        assertEquals("1个瞬间", text(timeline, R.id.tv_desc));
        while (Await.nextStarted() != null) ; // the screens the post opened
        tap(timeline, R.id.bt_hello);
        // The hello button starts a screen whose "account" extra is this user's IM account id.
        assertEquals(me.accid, Await.nextStarted().getStringExtra("account"));
        RecyclerView list = timeline.findViewById(R.id.mine_rv_theTimeLineSort);
        assertEquals("第一条", MineTabTest.text(list.getChildAt(0), R.id.content));
        list.getChildAt(0).findViewById(R.id.imv_delete_article).performClick();
        // Waits for both the server-side delete and the adapter emptying, as either can finish
        // before the other.
        Await.until(() -> server.sky.articlesOf(me.userId, null).isEmpty() && list.getAdapter().getItemCount() == 0);
        assertTrue(server.sky.articlesOf(me.userId, null).isEmpty());
        assertEquals("删除成功", toast());
    }

    @Test
    public void anotherUsersTimelineKeepsThatUserWhenRecreated() {
        postOne("别人的一条");
        // Same counter value as this test's own account but prefix 1350000, so the reader's number
        // differs from the poster's 1340000 one.
        String phone = "1350000" + String.format("%04d", accounts);
        server.users.add(phone, "pw", "reader" + accounts).hasFinishedExam = true;
        // Signing in as the reader makes the poster's timeline another user's.
        Await.signIn(phone, "pw");

        // The user to show is passed as a string extra holding the poster's userId.
        ActivityController<TimelineActivity> controller = Robolectric.buildActivity(TimelineActivity.class,
                new Intent().putExtra("userId", String.valueOf(me.userId))).setup();
        Await.until(() -> shows(controller.get()));
        // recreate() destroys and rebuilds the activity; the new instance must load the same user
        // again, so the wait repeats on it.
        TimelineActivity timeline = controller.recreate().get();
        Await.until(() -> shows(timeline));
        RecyclerView list = timeline.findViewById(R.id.mine_rv_theTimeLineSort);
        assertEquals("别人的一条", MineTabTest.text(list.getChildAt(0), R.id.content));
        // Another user's page labels the nickname with 昵称：, unlike the own timeline's edt_nickname
        // field.
        assertEquals("昵称：post" + accounts, text(timeline, R.id.tv_nickname));
    }

    /** Posts a moment with this text, and waits until the server holds it as my only article. */
    private void postOne(String content) {
        DisplayYourselfActivity post = Robolectric.buildActivity(DisplayYourselfActivity.class).setup().get();
        ((EditText) post.findViewById(R.id.edt_des_time)).setText(content);
        tap(post, R.id.iv_right);
        // Waits for exactly one article, so this only completes on an account that had none
        // before, such as the one signIn makes.
        Await.until(() -> server.sky.articlesOf(me.userId, null).size() == 1);
    }

    /** Whether the timeline's list has its one row and the information page its user. */
    private static boolean shows(TimelineActivity timeline) {
        RecyclerView list = timeline.findViewById(R.id.mine_rv_theTimeLineSort);
        // The nickname is checked for null and empty, so an unfilled page keeps the poll running.
        return list != null && list.getChildCount() == 1 && text(timeline, R.id.tv_nickname) != null && !text(timeline, R.id.tv_nickname).isEmpty();
    }
}
