/*
 * Tests the Mine tab inside MainActivity under Robolectric, signed in against a PlanetServer as a
 * fresh account that has passed the exam. One test sets up follow links on the server, opens the
 * tab and checks the name, the counts, the state texts and the Intents its entries start. The
 * other checks that tapping the state before the profile loads starts nothing. The helpers tap and
 * then run the looper, and read text from the whole window so that views inside fragments are
 * found.
 */
package com.lormelix.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lormelix.mine.ui.home.NewMineFragment;
import com.lormelix.planet.Await;
import com.lormelix.planet.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import planet.server.PlanetServer;
import planet.server.Users;

/**
 * The Mine tab (Main's fourth tab) through the app's start and the server stand-in: the user's
 * name, state and counts, and the entries it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MineTabTest {

    /**
     * Static, so each test's account gets a new suffix, the way StarScreensTest numbers its
     * accounts.
     */
    private static int accounts;
    private PlanetServer server;
    private Users.User me;

    @Before
    public void signIn() throws Exception {
        server = PlanetServer.start();
        Await.freshStart();
        String phone = "1360000" + String.format("%04d", ++accounts);
        me = server.users.add(phone, "pw", "mine" + accounts);
        me.hasFinishedExam = true;
        Await.signIn(phone, "pw");
    }

    @Test
    public void tabShowsNameStateAndCountsAndOpensItsEntries() {
        // The extra phones reuse the counter so that every test's friend and fan accounts are
        // distinct too.
        Users.User friend = server.users.add("1359999" + String.format("%04d", accounts), "pw", "friend");
        Users.User fan = server.users.add("1358888" + String.format("%04d", accounts), "pw", "fan");
        // Follows go me → friend, friend → me and fan → me. That gives 1 followed, 2 fans (friend
        // and fan) and 1 friend, because only friend is mutual.
        server.language.follow(me.userId, friend.userId);
        server.language.follow(friend.userId, me.userId);
        server.language.follow(fan.userId, me.userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ll_mine is in the app module's R, and clicking it switches MainActivity to the Mine tab.
        main.findViewById(com.lormelix.planet.R.id.ll_mine).performClick();
        // The profile loads asynchronously, so the test waits for this account's name.
        Await.until(() -> ("mine" + accounts).equals(text(main, R.id.tv_name)));
        assertEquals("1", text(main, R.id.tv_attention_num));
        assertEquals("2", text(main, R.id.tv_fan_num));
        assertEquals("1", text(main, R.id.tv_friend_num));
        // The account was never verified, so the state reads as not real-named, while the exam
        // state shows the passed text.
        assertEquals(main.getString(R.string.mine_un_real_name), text(main, R.id.tv_state));
        assertEquals(main.getString(R.string.mine_planetary_legal_citizen), text(main, R.id.tv_test_state));

        tap(main, R.id.iv_set_up);
        assertEquals("com.lormelix.mine.ui.setting.AppSettingActivity", Await.nextStarted().getComponent().getClassName());
        tap(main, R.id.tv_state);
        assertEquals("com.lormelix.mine.ui.certificate.CertificationActivity", Await.nextStarted().getComponent().getClassName());
        tap(main, R.id.ll_fans);
        Intent fans = Await.nextStarted();
        assertEquals("com.lormelix.language.ui.addressBook.AddressBookActivity", fans.getComponent().getClassName());
        // The fans entry opens the address book on index 2, and the followed entry opens it on
        // index 1.
        assertEquals(2, fans.getIntExtra("indexshow", -1));
        tap(main, R.id.lay_attention);
        assertEquals(1, Await.nextStarted().getIntExtra("indexshow", -1));
    }

    @Test
    public void stateTapBeforeTheProfileArrivesOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.lormelix.planet.R.id.ll_mine).performClick();
        // Runs the tab switch at once so that tv_state exists, without waiting for the profile
        // reply.
        main.getSupportFragmentManager().executePendingTransactions();
        main.findViewById(R.id.tv_state).performClick();
        // With no profile yet, the tap must start nothing, so nextStarted returns null.
        assertNull(Await.nextStarted());
    }

    /** A tap, then the main looper runs (ButterKnife lets the next tap through once it has). */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches the decor view, so views inside the tab's fragment are found as well.
     */
    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(android.view.View root, int id) {
        TextView view = root.findViewById(id);
        // Returns null when the id is not in the tree yet, so callers can poll on it safely.
        return view == null ? null : view.getText().toString();
    }
}
