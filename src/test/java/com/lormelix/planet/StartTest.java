/*
 * Drives the main screen from a cold start under Robolectric. Each test builds MainActivity, taps
 * its tab strip and then checks three things: the tab icons, by the resource each was created
 * from; which fragments are shown; and what recreation and Back leave behind. Before any activity
 * is built, the @Before step starts the server and calls Await.freshStart.
 */
package com.lormelix.planet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lormelix.sky.ui.home.old.SkyFragment;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start from the launcher intent, and the four tabs of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void serverFirst() throws Exception {
        // the planet tab (the match home) asks the server as it opens
        planet.server.PlanetServer.start();
        Await.freshStart();
    }

    @Test
    public void mainShowsItsFourTabsWithPlanetChecked() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertIcon(main, R.id.iv_planet, R.mipmap.icon_star_checked);
        assertIcon(main, R.id.iv_language, R.mipmap.icon_star_language);
        assertIcon(main, R.id.iv_sky, R.mipmap.icon_starry_sky_normal);
        assertIcon(main, R.id.iv_mine, R.mipmap.icon_me_normal);
    }

    @Test
    public void tabTapHighlightsThatTabAloneAndShowsItsFragmentOnly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the icons are checked before the looper runs; the fragment swap is checked after
        // idling below.
        main.findViewById(R.id.ll_sky).performClick();
        assertIcon(main, R.id.iv_planet, R.mipmap.icon_star_normal);
        assertIcon(main, R.id.iv_sky, R.mipmap.icon_starry_sky_checked);
        assertIcon(main, R.id.iv_mine, R.mipmap.icon_me_normal);
        // Runs the main looper's pending work so fragment transactions committed by the tap take
        // effect before isHidden is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.fl) {
                // Each fragment whose id is R.id.fl must be visible exactly when it is the
                // SkyFragment; the class name serves as the failure message.
                assertEquals(tab.getClass().getName(), tab instanceof SkyFragment, !tab.isHidden());
            }
        }
    }

    @Test
    public void recreatedMainKeepsOneFragmentPerTabAndShowsOne() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.ll_language).performClick();
        MainActivity main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        int tabs = 0, shown = 0;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.fl) {
                tabs++;
                if (!tab.isHidden()) shown++;
            }
        }
        // Two fragments exist after recreation: the planet tab from the start and the language tab
        // tapped before. Recreating neither duplicates the restored tabs nor creates tabs never
        // chosen, and only one of the two is visible.
        assertEquals(2, tabs);
        assertEquals(1, shown);
    }

    @Test
    public void backSendsTheAppHomeWithoutFinishing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // Back starts an ACTION_MAIN intent with the HOME category, which Robolectric records, and
        // the activity is not finished.
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    private static void assertIcon(MainActivity main, int viewId, int resId) {
        ImageView icon = main.findViewById(viewId);
        // Compares the resource id the drawable was created from, as recorded by Robolectric's
        // drawable shadow, instead of comparing images.
        assertEquals(resId, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
