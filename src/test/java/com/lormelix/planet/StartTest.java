package com.lormelix.planet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
    public void tabTapHighlightsThatTabAloneAndToastsUnbuiltRoute() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_mine).performClick();
        assertIcon(main, R.id.iv_planet, R.mipmap.icon_star_normal);
        assertIcon(main, R.id.iv_sky, R.mipmap.icon_starry_sky_normal);
        assertIcon(main, R.id.iv_mine, R.mipmap.icon_me_checked);
        assertEquals("建设中", ShadowToast.getTextOfLatestToast());
        assertEquals(1, main.getSupportFragmentManager().getFragments().size()); // the planet tab's
    }

    @Test
    public void backSendsTheAppHomeWithoutFinishing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    private static void assertIcon(MainActivity main, int viewId, int resId) {
        ImageView icon = main.findViewById(viewId);
        assertEquals(resId, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
