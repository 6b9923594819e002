/*
 * Checks the square feed on the main screen: the view type each row gets, the detail and picture
 * preview its rows start, and the nearby page surviving recreation. DetailTest also uses the
 * static helpers. feed waits until the first R.id.rv list has rows, and layOut forces a tall
 * layout so RecyclerView binds a holder per row. await fails the test if its condition still does
 * not hold once Await.until returns. startServer is the @Before step here and is also called
 * directly by DetailTest's setup.
 */
package com.lormelix.sky;

import com.lormelix.planet.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormelix.planet.MainActivity;
import com.lormelix.sky.adapter.home.HomePageRecylerAdapter;
import com.lormelix.sky.pojo.ArticleBean;
import com.lormelix.sky.ui.detail.CommonContentDetailActivity;
import com.lormelix.sky.ui.home.old.SkyFragment;
import com.lormelix.sky.ui.picturePreview.PicturePreviewActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import planet.server.PlanetServer;

/**
 * The square through the app's start and the server stand-in: the Main tab's feed, its rows
 * opening the detail and the picture preview.
 */
@RunWith(RobolectricTestRunner.class)
public class SkyTest {

    @Before
    public void startServer() throws Exception {
        PlanetServer.start();
        Await.freshStart();
    }

    @Test
    public void squareTabListsTheFeedByTypeAndItsRowsOpenDetailAndPreview() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_sky).performClick();
        RecyclerView rv = feed(main);
        HomePageRecylerAdapter adapter = (HomePageRecylerAdapter) rv.getAdapter();
        List<ArticleBean.SkyArticleBean> rows = adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            int type = rows.get(i).getType();
            // Types 0 to 2 map to themselves as view types; any type above 2, such as 3, shares
            // HomePageRecylerAdapter.VIDEO.
            assertEquals(type > 2 ? HomePageRecylerAdapter.VIDEO : type, adapter.getItemViewType(i));
        }

        int text = indexOf(rows, 0);
        rv.findViewHolderForAdapterPosition(text).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonContentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the row in key_sky_dynamic, checked here by the row's content
        // appearing in that extra.
        assertTrue(detail.getStringExtra("key_sky_dynamic").contains(rows.get(text).getContent()));

        // The first type-2 row holds a nested image list; both lists are laid out so the second
        // image has a holder to tap.
        RecyclerView images = layOut(rv).findViewHolderForAdapterPosition(indexOf(rows, 2)).itemView.findViewById(R.id.rv_images);
        layOut(images);
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PicturePreviewActivity pictures = Robolectric.buildActivity(PicturePreviewActivity.class, preview).setup().get();
        // Tapping image position 1 opens the preview on page 1 with the caption 2/3, the one-based
        // position over the row's three images.
        assertEquals(1, ((ViewPager) pictures.findViewById(R.id.vp)).getCurrentItem());
        assertEquals("2/3", ((TextView) pictures.findViewById(R.id.tv_desc)).getText().toString());
    }

    @Test
    public void recreatedSquareKeepsEachPagesType() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.ll_sky).performClick();
        ShadowLooper.idleMainLooper();
        // The nearby page is chosen before recreation and again after it, and the fragment is then
        // looked up on the restored pager.
        controller.get().findViewById(R.id.tv_nearby).performClick();
        MainActivity main = controller.recreate().get();
        main.findViewById(R.id.ll_sky).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_nearby).performClick();
        RecyclerView[] nearby = {null};
        await(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (tab instanceof SkyFragment) {
                    // the pager's own tag for its third page
                    nearby[0] = tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":2").getView().findViewById(R.id.rv);
                }
            }
            return nearby[0].getAdapter().getItemCount() > 0;
        });
        for (ArticleBean.SkyArticleBean row : ((HomePageRecylerAdapter) nearby[0].getAdapter()).getData()) {
            // Every row on the restored nearby page has a non-empty location, which shows the page
            // kept its type; the row's content is the failure message.
            assertFalse(row.getContent(), row.getLocation().isEmpty());
        }
    }

    /**
     * Returns the first row index with the type, or fails the test.
     */
    private static int indexOf(List<ArticleBean.SkyArticleBean> rows, int type) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getType() == type) {
                return i;
            }
        }
        throw new AssertionError("no row of type " + type);
    }

    /** The first page's list, once the server's page has arrived, laid out in full. */
    static RecyclerView feed(Activity activity) {
        // Polls until the list exists and has rows, so callers never get an empty first page.
        await(() -> {
            RecyclerView rv = activity.findViewById(R.id.rv);
            return rv != null && rv.getAdapter().getItemCount() > 0;
        });
        return layOut(activity.findViewById(R.id.rv));
    }

    /** Lays the list out tall enough for every row to have its holder. */
    static RecyclerView layOut(RecyclerView rv) {
        // Exact 1000 by 20000 pixel specs leave room for every row in these lists. RecyclerView
        // binds holders only for rows inside its height, and findViewHolderForAdapterPosition
        // returns null for the rest.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        return rv;
    }

    static void await(BooleanSupplier condition) {
        Await.until(condition);
        // Checks once more after the wait, so a condition that never became true fails here as an
        // assertion.
        assertTrue(condition.getAsBoolean());
    }
}
