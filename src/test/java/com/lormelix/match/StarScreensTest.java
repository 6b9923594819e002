/*
 * Drives the match module's star screens under Robolectric against a PlanetServer started for each
 * test, with a freshly signed-in account. Each UI test builds an activity, polls with Await.until
 * until server data reaches its views, and then checks the bound text and the Intents that clicks
 * start, which it reads back through Await.nextStarted. Robolectric only records those starts, so
 * a test that goes on to the next screen builds that screen itself. The click, text and row
 * helpers run the looper, read a TextView and force a list layout. The last test checks
 * StartWarAdapter's folding directly, with no server involved.
 */
package com.lormelix.match;

import com.lormelix.planet.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelix.match.adapter.starWar.StartWarAdapter;
import com.lormelix.match.pojo.StarWarBean;
import com.lormelix.match.pojo.UserRankingBean;
import com.lormelix.match.ui.auction.AuctionActivity;
import com.lormelix.match.ui.explosion.PlanetExplosionActivity;
import com.lormelix.match.ui.perpetualMotion.PerpetualMotionActivity;
import com.lormelix.match.ui.perpetualMotion.PerpetualMotionRecordActivity;
import com.lormelix.match.ui.socialBlock.BlockFragment;
import com.lormelix.match.ui.socialBlock.SocialBlockActivity;
import com.lormelix.match.ui.starWar.StarWarActivity;
import com.lormelix.match.ui.transaction.DismantlingHistoryActivity;
import com.lormelix.match.ui.transaction.TransactionActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import planet.server.PlanetServer;
import planet.server.StarApi;

/**
 * The star screens through the app's start and the server stand-in: planet explosion, the auction
 * and red-envelope hall with the transaction, star war with social/block, and perpetual motion with
 * its WebSocket countdown, invite code, share and bonus record; then the ranking's folding rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StarScreensTest {

    /**
     * Static, so it keeps rising across the fresh instance JUnit makes for each test. Each sign-in
     * therefore gets its own phone and name: the first is 13600000001 with name star1, the second
     * 13600000002 with name star2.
     */
    private static int accounts;
    private PlanetServer server;
    /**
     * Server-side id of the signed-in account, used to change that account's server record in
     * place.
     */
    private String user;
    /**
     * Kept so the tests can build the masked forms of the phone that the screens display.
     */
    private String phone;

    /**
     * The account is added with hasFinishedExam already true, so the sign-in that follows is not
     * routed to the citizen exam.
     */
    @Before
    public void signIn() throws Exception {
        server = PlanetServer.start();
        Await.freshStart();
        // The suffix is padded to four digits, so the phone always has eleven digits, for example
        // "1360000" + "0003".
        phone = "1360000" + String.format("%04d", ++accounts);
        server.users.add(phone, "pw", "star" + accounts).hasFinishedExam = true;
        user = Await.signIn(phone, "pw").getUserId();
    }

    @Test
    public void explosionShowsTheLastTwoTheRankingAndTheOwnPlanet() {
        // Giving the user a planet id is what lets the own-planet row show; its name and rank come
        // from the server's data for that id.
        server.users.byId(user).starId = "3";
        // The two names recorded here are the ones the left header and the owner line are expected
        // to show.
        server.star.explode("灶神星", "赫菲斯托斯");
        PlanetExplosionActivity activity = Robolectric.buildActivity(PlanetExplosionActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The list, the own-planet row and the header can arrive separately, so the test waits for
        // all three before asserting any of them.
        Await.until(() -> rv.getAdapter().getItemCount() == 5 && activity.findViewById(R.id.ll_my_start).getVisibility() == View.VISIBLE
                && !text(activity, R.id.tv_left_planet_name).isEmpty());
        assertEquals("灶神星", text(activity, R.id.tv_left_planet_name));
        assertEquals("星主：赫拉", text(activity, R.id.tv_right_planet_ower_name));
        assertEquals("我的星球：火星", text(activity, R.id.tv_my_star_name));
        assertEquals("排名：3", text(activity, R.id.tv_my_star_ranking));
        // Position 2 is the third planet in the ranking, which is the user's own planet, ranked 3
        // in the row above.
        View third = row(rv, 2);
        assertEquals("火星", ((TextView) third.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("居民：81", ((TextView) third.findViewById(R.id.tv_resident)).getText().toString());
        // Force is expected with two decimals, as "30.50" and not "30.5".
        assertEquals("原力：30.50", ((TextView) third.findViewById(R.id.tv_force)).getText().toString());

        // The tv_right link must start the auction hall.
        click(activity.findViewById(R.id.tv_right));
        assertEquals(AuctionActivity.class.getName(), Await.nextStarted().getComponent().getClassName());
        server.users.byId(user).starId = null; // the planet's residents are counted by other tests too
    }

    /**
     * No planet id is set here, so the server cannot rank the user's planet and the screen shows
     * its failure toast instead.
     */
    @Test
    public void ownPlanetRowHidesWithoutAPlanet() {
        PlanetExplosionActivity activity = Robolectric.buildActivity(PlanetExplosionActivity.class).setup().get();
        // Waiting for the toast makes sure the failed reply has been handled before the row's
        // visibility is checked.
        Await.until(() -> "星球排名获取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_my_start).getVisibility());
    }

    @Test
    public void auctionHallOpensEnvelopesHistoryAndTransaction() {
        AuctionActivity activity = Robolectric.buildActivity(AuctionActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_social));
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The rates load asynchronously, so the test waits until the first row is bound.
        Await.until(() -> row(rv, 0) != null);
        assertEquals("1sto=0.01eth", ((TextView) row(rv, 0).findViewById(R.id.tv_value)).getText().toString());
        click(activity.findViewById(R.id.tv_eth));
        // Clicking tv_eth reverses the rate direction from sto→eth to eth→sto, and the test waits
        // for the reload to reach row 0.
        Await.until(() -> "1eth=0.01sto".equals(((TextView) row(rv, 0).findViewById(R.id.tv_value)).getText().toString()));

        // Clicking a row opens the envelope dialog, and its unit follows the ETH side chosen
        // above.
        click(row(rv, 1));
        Dialog envelope = ShadowDialog.getLatestDialog();
        assertEquals("ETH", ((TextView) envelope.findViewById(R.id.tv_unit)).getText().toString());
        click(envelope.findViewById(R.id.tv_history));
        assertEquals(DismantlingHistoryActivity.class.getName(), Await.nextStarted().getComponent().getClassName());

        // bt_confirm only records the start of TransactionActivity, so the test builds that screen
        // itself to check it.
        click(activity.findViewById(R.id.bt_confirm));
        assertEquals(TransactionActivity.class.getName(), Await.nextStarted().getComponent().getClassName());
        TransactionActivity transaction = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        // The available balance is the new account's server balance, 1000 STO.
        assertEquals("可用余额：1000 STO", text(transaction, R.id.tv_available_balance));
        click(transaction.findViewById(R.id.tv_eth));
        // After tv_eth, the amount unit is expected to read STO.
        assertEquals("STO", text(transaction, R.id.tv_number_unit));
        click(transaction.findViewById(R.id.bt_send));
        // Submitting in the dialog that bt_send opens must show the payment-confirm toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit));
        assertEquals("确认支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void starWarRanksByForceAndSocialBlockListsTheUsersBlocks() {
        // Records a force step for this user before the ranking loads, so the user's row shows
        // non-zero force.
        server.force.step(user, "关注别人");
        StarWarActivity activity = Robolectric.buildActivity(StarWarActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Waits for more than two items and a laid-out row 1, because row 0 alone only holds the
        // folded top three.
        Await.until(() -> rv.getAdapter().getItemCount() > 2 && row(rv, 1) != null);
        // Row 0 is a header that carries the first three ranks, with first, second and third
        // values of 400, 280 and 160. List position 1 is therefore rank 4 and position 2 is rank
        // 5.
        View top = row(rv, 0);
        assertEquals("星际旅人", ((TextView) top.findViewById(R.id.tv_first_name)).getText().toString());
        assertEquals("400", ((TextView) top.findViewById(R.id.tv_first_value)).getText().toString());
        assertEquals("280", ((TextView) top.findViewById(R.id.tv_second_value)).getText().toString());
        assertEquals("160", ((TextView) top.findViewById(R.id.tv_third_value)).getText().toString());
        assertEquals("4", ((TextView) row(rv, 1).findViewById(R.id.tv_ranking_num)).getText().toString());
        assertEquals("原力：40", ((TextView) row(rv, 1).findViewById(R.id.tv_value)).getText().toString());
        assertEquals("5", ((TextView) row(rv, 2).findViewById(R.id.tv_ranking_num)).getText().toString());
        // Reads the tab title at child path 0 → 0 → 1 under the magic indicator's view tree.
        assertEquals("星球骑士榜", ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup)
                ((android.view.ViewGroup) activity.findViewById(R.id.magic_indicator)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getText().toString());

        click(activity.findViewById(R.id.tv_right));
        assertEquals(SocialBlockActivity.class.getName(), Await.nextStarted().getComponent().getClassName());
        // Three blocks in total, two by this user and one by a second account. Of these, the block
        // tab must list only this user's two.
        server.star.block(user);
        // users.add returns the new record, and its numeric userId is turned into the string form
        // that block takes.
        server.star.block(String.valueOf(server.users.add("13999990000", "pw", "other").userId));
        server.star.block(user);
        SocialBlockActivity social = Robolectric.buildActivity(SocialBlockActivity.class).setup().get();
        // The social list comes from a fragment, so the test waits until its RecyclerView exists.
        Await.until(() -> social.findViewById(R.id.rv) != null);
        assertEquals(4, ((RecyclerView) social.findViewById(R.id.rv)).getAdapter().getItemCount());
        click(social.findViewById(R.id.tv_block));
        // blocks() is called again on each poll because BlockFragment has a view only after the
        // tab switch has run.
        Await.until(() -> blocks(social) != null && row(blocks(social), 1) != null);
        assertEquals(2, blocks(social).getAdapter().getItemCount());
        // The phone is masked as its first three digits, four stars, then the digits from index 8
        // on: 13600000001 becomes 136****001.
        assertEquals("由" + phone.substring(0, 3) + "****" + phone.substring(8) + "匹配",
                ((TextView) row(blocks(social), 1).findViewById(R.id.tv_right_desc)).getText().toString());
        // INVISIBLE, not GONE, so the left part of that row still takes its space.
        assertEquals(View.INVISIBLE, row(blocks(social), 1).findViewById(R.id.ll_left).getVisibility());
    }

    @Test
    public void socialBlockRecreatedShowsItsTabOnce() {
        ActivityController<SocialBlockActivity> controller = Robolectric.buildActivity(SocialBlockActivity.class).setup();
        // Recreating restores the fragments from saved state, so a screen that also adds its tab
        // again would end up with two visible tab fragments.
        controller.recreate();
        // Runs the pending fragment transactions so the restored fragments have views before they
        // are counted.
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        for (androidx.fragment.app.Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            // Only fragments that have a view and are not hidden count as shown; a duplicate tab
            // would appear twice in the list.
            if (fragment.getView() != null && !fragment.isHidden()) shown.add(fragment.getClass().getSimpleName());
        }
        assertEquals(List.of("SocialFragment"), shown);
    }

    /**
     * Returns the list inside BlockFragment, or null until that fragment has a view, so callers
     * poll on it.
     */
    private static RecyclerView blocks(SocialBlockActivity activity) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BlockFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv);
            }
        }
        return null;
    }

    @Test
    public void perpetualMotionCountsDownSharesAndOpensTheBonusRecord() {
        server.star.joined(phone); // as the registration does
        ActivityController<PerpetualMotionActivity> controller = Robolectric.buildActivity(PerpetualMotionActivity.class).setup();
        // The finally block makes sure the activity is destroyed even when an assertion fails.
        try {
            PerpetualMotionActivity activity = controller.get();
            RecyclerView rv = activity.findViewById(R.id.rv_list);
            // The list has one header row plus one row per record. The countdown must read
            // 01:mm:ss or 02:mm:ss, and the QR code must be drawn.
            Await.until(() -> rv.getAdapter().getItemCount() == server.star.records.size() + 1 && text(activity, R.id.tv_time_show).matches("0[12]:[0-5]\\d:[0-5]\\d")
                    && ((ImageView) activity.findViewById(R.id.iv_qrcode)).getDrawable() != null);
            assertEquals(server.star.records.size() + 1, rv.getAdapter().getItemCount());
            // The strings are fixed-width and zero-padded, so comparing them as strings orders
            // them as times.
            assertTrue(text(activity, R.id.tv_time_show), text(activity, R.id.tv_time_show).compareTo("02:00:00") <= 0);
            // The total is the record count times NEW_RESIDENT_BONUS with an "HZ" suffix; a single
            // record shows exactly one bonus.
            assertEquals(server.star.records.size() * StarApi.NEW_RESIDENT_BONUS + "HZ", text(activity, R.id.stcSum));
            assertEquals(server.star.records.size() * StarApi.NEW_RESIDENT_BONUS + "HZ", text(activity, R.id.tv_totalValue));
            // Row 0 is the column header, which is why the record rows start at position 1.
            assertEquals("居民ID", ((TextView) row(rv, 0).findViewById(R.id.tv_id)).getText().toString());
            // This screen masks the phone with five stars: 13600000001 becomes 136*****001.
            assertEquals(phone.substring(0, 3) + "*****" + phone.substring(8), ((TextView) row(rv, 1).findViewById(R.id.tv_mobile)).getText().toString());

            click(activity.findViewById(R.id.bt_share));
            AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
            // The share board is an AlertDialog list, and clicking item 0 must end with the
            // success toast.
            shadowOf(board.getListView()).performItemClick(0);
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

            click(activity.findViewById(R.id.rl_top_navigation));
            Intent rules = Await.nextStarted();
            // The rules page is passed as a "web_url" extra on the started Intent.
            assertEquals("http://203.0.113.20/server/prodoc/planetary_permanence_rules.html", rules.getStringExtra("web_url"));
            click(activity.findViewById(R.id.iv_bonus));
            assertEquals(PerpetualMotionRecordActivity.class.getName(), Await.nextStarted().getComponent().getClassName());

            // Started screens are only recorded, so the bonus record screen is built here.
            PerpetualMotionRecordActivity record = Robolectric.buildActivity(PerpetualMotionRecordActivity.class).setup().get();
            RecyclerView history = record.findViewById(R.id.rv_list);
            Await.until(() -> row(history, 0) != null);
            // The name shown is the account made in signIn, star plus the counter's value.
            assertEquals("star" + accounts, text(record, R.id.tv_name));
            assertEquals("100sto", text(record, R.id.tv_sto_count));
            assertEquals("+100", ((TextView) row(history, 0).findViewById(R.id.tv_desc_count)).getText().toString());
        } finally {
            controller.destroy(); // closes the countdown socket
        }
    }

    @Test
    public void rankingFoldsUpToThreeRowsIntoTheHeaderOnce() {
        // With two rows, both fold into a single header item, so the adapter holds one entry whose
        // item list has size 2.
        StartWarAdapter few = new StartWarAdapter(2);
        few.addData(rows(2));
        assertEquals(1, few.getData().size());
        assertEquals(2, few.getData().get(0).getItemList().size());

        StartWarAdapter many = new StartWarAdapter(2);
        // Five rows become one header holding three plus two simple items, which is 3 entries. A
        // later single row is added as simple and is not folded again, which makes 4.
        many.addData(rows(5));
        many.addData(rows(1));
        assertEquals(4, many.getData().size());
        assertEquals(StartWarAdapter.COMPLEX_ITEM, many.getData().get(0).getType());
        assertEquals(StarWarBean.SIMPLE_ITEM, many.getData().get(3).getType());
    }

    /**
     * The rows have empty UserRankingBean items, because folding here depends only on how many
     * rows are added.
     */
    private static List<StarWarBean> rows(int count) {
        List<StarWarBean> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(new StarWarBean().setItem(new UserRankingBean()));
        }
        return rows;
    }

    /** Clicks like a tap: ButterKnife's listeners take one click per frame, so the frame ends first. */
    private static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        // The second idle runs what the click posted, such as dialogs or started Intents, before
        // the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Casts straight to TextView, so an id that is not on the activity fails with an exception
     * rather than returning null.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the list at 1080×3200 px by hand so that holders get bound. It returns
     * null when no holder exists at that position, for example before data arrives or past the
     * end.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3200);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
