/*
 * The users and their match placements live in static fields and are added only while me is null,
 * so the first test of a run creates them and later tests reuse the same objects. Every test
 * starts the server, resets through Await.freshStart, and sets the device position before signing
 * in as me. The tests then build activities with Robolectric and poll with Await.until or
 * Await.nextStarted until the asynchronous server and IM results show up. The h1600dp qualifier
 * gives a tall screen, so long lists lay out more rows.
 */
package com.lormelix.match;

import com.baidu.location.LocationClient;

import com.lormelix.planet.Await;
import com.lormelix.planet.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelix.match.pojo.PeopleBean;
import com.lormelix.match.ui.faceMatch.FaceMatchListActivity;
import com.lormelix.match.ui.nearbyMatch.NealMatchListActivity;
import com.lormelix.match.ui.nearbyMatch.NearbyMatchChatActivity;
import com.lormelix.match.ui.planetMatch.PlanetMatchResultActivity;
import com.lormelix.match.ui.planetMatch.SmartMatchActivity;
import com.lormelix.match.ui.planetMatch.SmartMatchConditionActivity;
import com.lormelix.mine.ui.timeline.TimelineActivity;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import planet.server.MatchApi;
import planet.server.PlanetServer;
import planet.server.Users;

/**
 * The match screens through the app's start, the server stand-in and the IM stand-in: the home
 * tab and its exam gate, smart match, face match, and nearby match with its chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MatchTest {
    /**
     * goddess is placed 0.001 degrees of latitude north of this point, about 111 metres, and
     * knight 0.01 degrees north, about 1.1 kilometres.
     */
    private static final double LAT = 30.274150, LON = 120.155150;
    private static Users.User me, stranger, goddess, knight;
    private PlanetServer server;

    @Before
    public void start() throws Exception {
        server = PlanetServer.start();
        Await.freshStart();
        LocationClient.setDevicePosition(LAT, LON, "浙江省杭州市上城区", "杭州市");
        if (me == null) {
            me = server.users.add("13900000001", "pw", "match-me");
            me.hasFinishedExam = true;
            stranger = server.users.add("13900000002", "pw", "match-stranger");
            goddess = server.users.add("13900000003", "pw", "match-goddess");
            knight = server.users.add("13900000004", "pw", "match-knight");
            // The last argument marks goddess online and knight offline, which the smart-match
            // result below depends on.
            server.match.place(goddess, 1, 77, 2, LAT + 0.001, LON, true);
            server.match.place(knight, 0, 78, 1, LAT + 0.01, LON, false);
            Users.User hidden = server.users.add("13900000005", "pw", "match-hidden");
            Users.User filtering = server.users.add("13900000006", "pw", "match-filtering");
            server.match.place(hidden, 1, 76, 2, LAT, LON, true);
            server.match.place(filtering, 1, 76, 2, LAT, LON, true);
            hidden.enableNearby = hidden.enableMaching = 0; // nearby and smart match leave these two out
            // filtering lists me's phone in filterPhones, which keeps it out of my results even
            // though it sits at my exact position.
            filtering.filterPhones = "[" + me.userName + "]";
        }
        Await.signIn(me.userName, "pw");
    }

    @Test
    public void homeTabShowsPeopleAndCountsAndGatesFaceAndNearbyOnTheExam() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView people = main.findViewById(R.id.rv_content);
        // The people list fills asynchronously, so the face-match count is only checked after it
        // has rows.
        Await.until(() -> people.getAdapter() != null && people.getAdapter().getItemCount() > 0);
        assertTrue(text(main, R.id.face_match_txt).matches("刷脸匹配  \\d+人"));
        main.findViewById(R.id.more_neal_image_btn).performClick();
        assertEquals(NealMatchListActivity.class.getName(), Await.nextStarted().getComponent().getClassName());

        // stranger has not finished the exam, unlike me.
        Await.signIn(stranger.userName, "pw");
        while (Await.nextStarted() != null) ; // the sign-in's own call to the exam
        main.findViewById(R.id.face_below_layout).performClick();
        assertEquals("com.lormelix.mine.ui.citizenTest.CitizenTestDescActivity", Await.nextStarted().getComponent().getClassName());
        // The gate opens exactly one screen. A second queued start would fail this assertion.
        assertEquals(null, Await.nextStarted());
    }

    @Test
    public void smartMatchSendsTheDialogsChoiceAndShowsTheBestOnlineFitOrClosesWhenNobodyFits() {
        SmartMatchConditionActivity condition = Robolectric.buildActivity(SmartMatchConditionActivity.class).setup().get();
        // The online count shows "-" until the server answers.
        Await.until(() -> !"-".equals(text(condition, R.id.tv_online_number)));
        assertTrue(Integer.parseInt(text(condition, R.id.tv_online_number)) >= 1);

        condition.findViewById(R.id.iv_condition).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's age range starts at 18 to 30. Choosing tv_female sends sex value 1 in the
        // launched intent.
        assertEquals("18", ((TextView) dialog.findViewById(R.id.left_txt)).getText().toString());
        assertEquals("30", ((TextView) dialog.findViewById(R.id.right_txt)).getText().toString());
        dialog.findViewById(R.id.tv_female).performClick();
        dialog.findViewById(R.id.bt_confirm).performClick();
        Intent asked = Await.nextStarted();
        assertEquals(18, asked.getIntExtra("key_min_value", 0));
        assertEquals(30, asked.getIntExtra("key_max_value", 0));
        assertEquals(1, asked.getIntExtra("key_sex_value", 0));

        // In the range 70 to 80 with sex -1, goddess at 77 and online is picked. knight at 78 is
        // offline, and hidden and filtering are left out by their settings.
        Intent match = new Intent().putExtra("key_min_value", 70).putExtra("key_max_value", 80).putExtra("key_sex_value", -1);
        Activity matching = Robolectric.buildActivity(SmartMatchActivity.class, match).setup().get();
        Intent[] result = {null};
        // SmartMatchActivity launches the result screen and finishes itself, so the test waits for
        // the launch first.
        Await.until(() -> (result[0] = Await.nextStarted()) != null);
        assertTrue(matching.isFinishing());
        PlanetMatchResultActivity shown = Robolectric.buildActivity(PlanetMatchResultActivity.class, result[0]).setup().get();
        Await.until(() -> text(shown, R.id.tv_match_value).startsWith("匹配度"));
        assertEquals("匹配度 92%", text(shown, R.id.tv_match_value)); // the online goddess (77), not the offline knight (78)

        // Nobody is placed in 90 to 99, so the activity finishes without a result and shows the
        // toast checked below.
        Intent nobody = new Intent().putExtra("key_min_value", 90).putExtra("key_max_value", 99).putExtra("key_sex_value", 0);
        Activity none = Robolectric.buildActivity(SmartMatchActivity.class, nobody).setup().get();
        Await.until(none::isFinishing);
        assertEquals("星球飞行中，心灵相依的用户还在熟睡哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faceMatchFollowsTheTopCardAndDeleteSwipesItAway() {
        FaceMatchListActivity face = Robolectric.buildActivity(FaceMatchListActivity.class).setup().get();
        RecyclerView cards = face.findViewById(R.id.rv);
        Await.until(() -> cards.getAdapter().getItemCount() > 0);
        // The count is taken before the delete, so the test can expect exactly one card fewer
        // afterwards.
        int count = cards.getAdapter().getItemCount();
        face.findViewById(R.id.cv_follow).performClick();
        Await.until(() -> "关注成功".equals(Await.toast()));

        face.findViewById(R.id.cv_delete).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the played drag and the card's way out
        Await.until(() -> cards.getAdapter().getItemCount() == count - 1);
        assertEquals(count - 1, cards.getAdapter().getItemCount());
    }

    @Test
    public void nearbyListsByThePageTypeAndTheFilterThenChatGreetsFollowsAndSendsAGift() {
        // Location permission is granted before the list is built, so it can locate and load
        // nearby people.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent girls = new Intent().putExtra("key_page_type", NealMatchListActivity.FEMALE);
        NealMatchListActivity list = Robolectric.buildActivity(NealMatchListActivity.class, girls).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_msg);
        Await.until(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("女生", text(list, R.id.tv_right));
        // hidden and filtering are placed like goddess but are still left out, which shows the
        // nearby flag and the phone filter both apply.
        assertEquals(List.of("match-goddess"), names(rows));

        list.findViewById(R.id.tv_right).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.tv_knight).performClick();
        // Choosing the knight item in the popup reloads the list with knight only and relabels the
        // right-hand button.
        Await.until(() -> names(rows).equals(List.of("match-knight")));
        assertEquals("骑士", text(list, R.id.tv_right));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent[] chat = {null};
        Await.until(() -> (chat[0] = Await.nextStarted()) != null);
        // The chat is built and then recreated. After recreation the container must still hold
        // exactly one view.
        NearbyMatchChatActivity nearby = Robolectric.buildActivity(NearbyMatchChatActivity.class, chat[0]).setup().recreate().get();
        assertEquals(1, ((ViewGroup) nearby.findViewById(R.id.ll_container)).getChildCount());
        nearby.findViewById(R.id.bt_greet).performClick();
        nearby.findViewById(R.id.bt_attention).performClick();
        Await.until(() -> "关注用户成功".equals(ShadowToast.getTextOfLatestToast()));
        nearby.findViewById(R.id.bt_present).performClick();
        // The gift raises knight's charm to 10 on the server, and the timeline's charm list then
        // shows the gift's single entry.
        Await.until(() -> server.match.charm(knight.userId) == 10);
        assertEquals(10, server.match.charm(knight.userId));
        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class, new Intent().putExtra("userId", String.valueOf(knight.userId))).setup().get();
        Await.until(() -> knight.name.equals(text(timeline, R.id.edt_nickname)));
        assertEquals(knight.name, text(timeline, R.id.edt_nickname));
        timeline.findViewById(R.id.tv_charm).performClick();
        RecyclerView[] charm = {null};
        Await.until(() -> (charm[0] = timeline.findViewById(R.id.charm_rcview)) != null && charm[0].getChildCount() == 1);
        assertEquals(1, charm[0].getChildCount());
        assertEquals("送礼物求认识", ((TextView) charm[0].getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        List<String> sent = new ArrayList<>();
        Await.until(() -> {
            sent.clear();
            // The history is pulled again on every poll, and sent is cleared first so rows are not
            // counted twice. The greeting must come first and the gift text second.
            NimCloud.get().pullMessageHistory(MessageBuilder.createEmptyMessage(knight.accid, SessionTypeEnum.P2P, 0), 100, true)
                    .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                        @Override
                        public void onResult(int code, List<IMMessage> messages, Throwable e) {
                            for (IMMessage m : messages) sent.add(m.getContent());
                        }
                    });
            return sent.size() == 2;
        });
        assertEquals(2, sent.size());
        assertEquals(me.name + "向你打招呼了", sent.get(0));
        assertEquals("送礼物", sent.get(1));
    }

    @Test
    public void nearbyStopsLocatingWhenItCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // positionTime advances each time the list reports a position, which shows that location
        // updates are running before the activity closes.
        MatchApi.Profile mine = server.match.profile(me.userId);
        long before = mine.positionTime;
        ActivityController<NealMatchListActivity> list = Robolectric.buildActivity(NealMatchListActivity.class).setup();
        Await.until(() -> mine.positionTime > before);
        list.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // three scan spans
        // nothing is left to wake the app for the next fix
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void nearbyDenialOffersRetryWhileTheSystemMayAskAndSettingsOnceItWillNot() {
        NealMatchListActivity list = Robolectric.buildActivity(NealMatchListActivity.class).setup().get();
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION};
        // With rationale allowed, a denial shows the first dialog title, and reset clears it so
        // the next title is read from a new dialog.
        shadowOf(list.getPackageManager()).setShouldShowRequestPermissionRationale(location[0], true);
        list.onRequestPermissionsResult(321, location, new int[]{-1});
        assertEquals("存储权限不可用", title());
        ShadowDialog.reset();

        // Once the system will no longer ask, the same denial shows the second dialog title
        // instead. The filter label stays "全部".
        shadowOf(list.getPackageManager()).setShouldShowRequestPermissionRationale(location[0], false);
        list.onRequestPermissionsResult(321, location, new int[]{-1});
        assertEquals("定位权限不可用", title());
        assertEquals("全部", text(list, R.id.tv_right));
    }

    @Test
    public void nearbyInterruptedPermissionRequestAsksNothing() {
        NealMatchListActivity list = Robolectric.buildActivity(NealMatchListActivity.class).setup().get();
        // Empty permission and result arrays stand for an interrupted request, and no dialog must
        // follow.
        list.onRequestPermissionsResult(321, new String[0], new int[0]);
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static String title() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A missing dialog fails here instead of throwing a NullPointerException on the title
        // lookup.
        assertNotNull(dialog);
        return ((TextView) dialog.findViewById(com.lormelix.planet.R.id.alertTitle)).getText().toString();
    }

    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Names are read from the adapter's items, not from views, so rows that have not been
            // laid out are counted as well.
            names.add(((PeopleBean) ((com.lormelix.match.adapter.NealMatchListAdapter) rows.getAdapter()).getItem(i)).getName());
        }
        return names;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
