/*
 * Exercises the article and video detail screens as a signed-in user. Each test opens a detail by
 * tapping the first matching feed row, acts on the screen, and waits through SkyTest.await until
 * the screen shows the server's reply. Shared helpers read TextViews, count adapter rows, type
 * into the latest comment dialog and collect the names on the address book's attention page.
 * Before each test, SkyTest's setup starts the server, a new user is added with its exam marked
 * finished, and that user signs in.
 */
package com.lormelix.sky;

import com.lormelix.planet.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormelix.basic.bean.ArticleCommentBean;
import com.lormelix.force.ui.home.FroceActivity;
import com.lormelix.language.ui.addressBook.AddressBookActivity;
import com.lormelix.language.ui.addressBook.page.AttentionFragment;
import com.lormelix.planet.MainActivity;
import com.lormelix.sky.adapter.home.HomePageRecylerAdapter;
import com.lormelix.sky.pojo.ArticleBean;
import com.lormelix.sky.ui.detail.CommonContentDetailActivity;
import com.lormelix.sky.ui.detail.VideoContentDetailActivity;
import com.lormelix.sky.widget.CommentDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import planet.server.PlanetServer;

/**
 * The article and video detail of a signed-in user, opened from the feed: like and unlike, follow
 * and unfollow the author, comment and reply, each shown after the reload.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * Counts sign-ins across this class's tests so each test registers its own phone number.
     */
    private static int accounts;

    @Before
    public void signIn() throws Exception {
        new SkyTest().startServer();
        // Pads the counter to four digits, so the first test signs in as 13200600001 and the
        // second as 13200600002; past 9999 the number grows by a digit.
        String phone = "1320060" + String.format("%04d", ++accounts);
        // users.add returns the new user, whose hasFinishedExam is set before the sign-in.
        PlanetServer.start().users.add(phone, "secret", "Sky").hasFinishedExam = true;
        Await.signIn(phone, "secret");
    }

    /** The intent a tap on the first feed row of this type starts. */
    private static Intent open(int type) {
        // Fails with an AssertionError when the first page of the feed has no row of the type.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_sky).performClick();
        // Waits for the first page and lays it out so the matching row has a view holder to click.
        RecyclerView rv = SkyTest.feed(main);
        List<ArticleBean.SkyArticleBean> rows = ((HomePageRecylerAdapter) rv.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getType() == type) {
                rv.findViewHolderForAdapterPosition(i).itemView.performClick();
                // Lets the click's posted work run, so the started detail is recorded on the
                // application before it is read.
                ShadowLooper.idleMainLooper();
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row of type " + type);
    }

    private static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static void send(String content) {
        // Runs pending work first, so the dialog opened by the preceding tap is the latest one
        // when its field is filled.
        ShadowLooper.idleMainLooper();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText(content);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_send).performClick();
    }

    /** The names on the address book's attention page. */
    private static List<String> attention(AddressBookActivity book) {
        List<String> names = new ArrayList<>();
        for (Fragment page : book.getSupportFragmentManager().getFragments()) {
            // Pages whose view is not created yet are skipped, so the result is empty while the
            // address book is still loading; only rows that currently have child views are read.
            if (page instanceof AttentionFragment && page.getView() != null) {
                RecyclerView list = page.getView().findViewById(R.id.rv_list);
                for (int i = 0; i < list.getChildCount(); i++) {
                    names.add(text(list.getChildAt(i), R.id.tv_name));
                }
            }
        }
        return names;
    }

    @Test
    public void articleDetailLikesFollowsAndCommentsThenShowsTheReload() {
        CommonContentDetailActivity detail = Robolectric.buildActivity(CommonContentDetailActivity.class, open(0)).setup().get();
        // A non-empty author name marks the detail as loaded, so the like count read next is the
        // one from the server.
        SkyTest.await(() -> !text(detail, R.id.tv_name).isEmpty());
        int likes = Integer.parseInt(text(detail, R.id.tv_praise_num));

        detail.findViewById(R.id.iv_like).performClick();
        // Likes toggle: the first tap raises the count by one and the second brings it back.
        SkyTest.await(() -> text(detail, R.id.tv_praise_num).equals(String.valueOf(likes + 1)));
        detail.findViewById(R.id.iv_like).performClick();
        SkyTest.await(() -> text(detail, R.id.tv_praise_num).equals(String.valueOf(likes)));

        TextView follow = detail.findViewById(R.id.bt_attention);
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertEquals("关注+", follow.getText().toString());
        follow.performClick();
        SkyTest.await(() -> follow.getText().toString().equals("已关注"));
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class, new Intent().putExtra("indexshow", 1)).setup().get();
        // The followed author must appear on the attention page, opened with indexshow 1, before
        // the unfollow.
        SkyTest.await(() -> attention(book).contains(text(detail, R.id.tv_name)));
        follow.performClick();
        SkyTest.await(() -> follow.getText().toString().equals("关注+"));

        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        // The new comment is expected at the end of the list, at adapter position count.
        int count = rows(comments);
        detail.findViewById(R.id.input_btn).performClick();
        send("好看");
        SkyTest.await(() -> rows(comments) == count + 1);

        // Tapping the new comment's row opens a reply dialog for it, and the reply then shows as
        // that comment's only child.
        SkyTest.layOut(comments).findViewHolderForAdapterPosition(count).itemView.performClick();
        send("谢谢");
        SkyTest.await(() -> {
            List<ArticleCommentBean.ChildrenBean> children = ((ArticleCommentBean) ((BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().get(count)).getChildren();
            return children.size() == 1 && children.get(0).getContent().equals("谢谢");
        });
        SkyTest.await(() -> text(detail, R.id.tv_comments_num2).startsWith("全部评论"));

        // Positions 3 to 5 of the task list show counters of this user's actions: two like taps
        // and a follow then unfollow each read 1, while one comment plus one reply read 2/2.
        FroceActivity force = Robolectric.buildActivity(FroceActivity.class).setup().get();
        RecyclerView tasks = force.findViewById(R.id.rv_tasks);
        // Position 5 only gets a holder once the tall layout has its rows, so this waits for the
        // task list to arrive.
        SkyTest.await(() -> SkyTest.layOut(tasks).findViewHolderForAdapterPosition(5) != null);
        assertEquals("点赞1/3", text(tasks.findViewHolderForAdapterPosition(3).itemView, R.id.tv_name));
        assertEquals("评论与回复2/2", text(tasks.findViewHolderForAdapterPosition(4).itemView, R.id.tv_name));
        assertEquals("关注别人1/1", text(tasks.findViewHolderForAdapterPosition(5).itemView, R.id.tv_name));
    }

    @Test
    public void videoDetailPlaysWhileShownAndOpensItsCommentPanelLikesAndComments() {
        // A type 3 row opens the video detail.
        ActivityController<VideoContentDetailActivity> screen = Robolectric.buildActivity(VideoContentDetailActivity.class, open(3)).setup();
        VideoContentDetailActivity video = screen.get();
        SkyTest.await(() -> !text(video, R.id.tv_name).isEmpty() && video.findViewById(R.id.video) != null);
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.video));
        // Playback follows the activity lifecycle: started after setup, paused by onPause and
        // started again by onResume.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        screen.pause();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        screen.resume();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertTrue(video.findViewById(R.id.bt_attention_vedio).isEnabled());

        int likes = Integer.parseInt(text(video, R.id.tv_praise_num));
        video.findViewById(R.id.iv_praise_num).performClick();
        SkyTest.await(() -> text(video, R.id.tv_praise_num).equals(String.valueOf(likes + 1)));

        video.findViewById(R.id.tv_comments_num).performClick();
        assertEquals(View.VISIBLE, video.findViewById(R.id.comment_body_show).getVisibility());
        RecyclerView comments = video.findViewById(R.id.rv_comment);
        // The wait for exactly one row below means the comment list starts empty, so the first
        // comment sent makes one row.
        ShadowLooper.idleMainLooper();
        video.findViewById(R.id.input_btn).performClick();
        send("酷");
        SkyTest.await(() -> rows(comments) == 1);

        // While the panel is shown, Back closes it and keeps the activity open.
        video.onBackPressed();
        assertEquals(View.GONE, video.findViewById(R.id.comment_body_show).getVisibility());
        assertFalse(video.isFinishing());
    }

    @Test
    public void aRemovedArticleToastsAndItsLikeAndInputDoNothing() {
        // An id the server has no article for; the detail answers with the toast checked next.
        Intent removed = new Intent().putExtra("key_sky_dynamic", "{\"id\":99999}");
        CommonContentDetailActivity detail = Robolectric.buildActivity(CommonContentDetailActivity.class, removed).setup().get();
        SkyTest.await(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.iv_like).performClick();
        detail.findViewById(R.id.input_btn).performClick();
        // Neither tap opens a CommentDialog; a null latest dialog also passes, since instanceof is
        // false for null.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommentDialog);
    }
}
