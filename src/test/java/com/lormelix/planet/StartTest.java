package com.lormelix.planet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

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
        main.findViewById(R.id.ll_planet).performClick();
        assertIcon(main, R.id.iv_planet, R.mipmap.icon_star_checked);
        assertIcon(main, R.id.iv_sky, R.mipmap.icon_starry_sky_normal);
        assertIcon(main, R.id.iv_mine, R.mipmap.icon_me_normal);
        assertEquals("建设中", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.getSupportFragmentManager().getFragments().size());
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
