/*
 * Builds the privacy screen for a signed-in account whose matching flag is off, turns the nearby
 * switch off and saves, then checks both flags on the server's user record. It then stores a black
 * list on the server for that user, keyed by userId and holding phone numbers, and opens the black
 * list screen to read it back.
 */
package com.lormelix.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelix.basic.widget.SwitchView;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.mine.ui.blackList.BlackListActivity;
import com.lormelix.mine.ui.privacy.PrivacyActivity;
import com.lormelix.planet.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import planet.server.PlanetServer;
import planet.server.Users;

/**
 * Privacy: the switches start from the stored account and are saved through user/update/filter;
 * the black list lists the blocked users.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PrivacyTest {

    @Test
    public void switchesAreSavedAndTheBlackListLists() throws Exception {
        PlanetServer server = PlanetServer.start();
        Await.freshStart();
        Users.User me = server.users.add("13100000001", "pw", "private");
        me.hasFinishedExam = true;
        // With enableMaching at 0 the planet switch starts closed while the nearby switch starts
        // open.
        me.enableMaching = 0;
        server.users.add("13100000002", "pw", "blocked");
        Await.signIn("13100000001", "pw");

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        SwitchView nearby = privacy.findViewById(R.id.sw_nealy);
        SwitchView planet = privacy.findViewById(R.id.sw_planet);
        assertTrue(nearby.isOpened());
        assertTrue(!planet.isOpened());
        nearby.setOpened(false);
        ((TopNavigationView) privacy.findViewById(R.id.top_navigation)).findViewById(com.lormelix.basic.R.id.tv_right).performClick();
        Await.until(privacy::isFinishing);
        assertEquals(0, me.enableNearby);
        // Matching stays 0 because only the nearby switch was changed.
        assertEquals(0, me.enableMaching);

        List<String> blocked = new ArrayList<>();
        blocked.add("13100000002");
        server.mine.blackLists.put(me.userId, blocked);
        BlackListActivity blackList = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView rv = blackList.findViewById(R.id.rv);
        // Waits for the adapter's item count to reach 3; the first data row then carries the
        // blocked account's nickname, found from its phone number.
        Await.until(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("blocked", ((com.lormelix.mine.adapter.BlackListAdapter) rv.getAdapter()).getData().get(0).getName());
    }
}
