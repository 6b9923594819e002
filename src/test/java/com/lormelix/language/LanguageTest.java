/*
 * Each test starts the server fresh and adds four users whose phone numbers and names end in one
 * run-specific tag. It then wires a follow graph and two groups through LanguageApi and signs in
 * as me. The tests drive Robolectric activities and poll with Await.until until asynchronous data
 * reach the views. The two waitForRows helpers do this for plain activities and for ViewPager
 * fragment pages. Launches made from the application context are read through started(); launches
 * made by an activity are read from that activity's shadow.
 */
package com.lormelix.language;

import com.lormelix.planet.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.box.route.provider.NeteaseImService;
import com.lormelix.language.ui.add.SearchForAddActivity;
import com.lormelix.language.ui.add.SearchResultActivity;
import com.lormelix.language.ui.addressBook.AddressBookActivity;
import com.lormelix.language.ui.groupChat.ApplyJoinGroupActivity;
import com.lormelix.language.ui.message.MessageActivity;
import com.lormelix.language.ui.session.TeamMessageActivity;
import com.lormelix.planet.MainActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import planet.server.LanguageApi;
import planet.server.PlanetServer;
import planet.server.Users;

/**
 * The language area through the app's start, the server stand-in and the IM stand-in: the language
 * tab's recent sessions, the address book's four lists, search and add, and the message centre.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    private PlanetServer server;
    private Users.User me;
    private Users.User friend;
    private Users.User star;
    private Users.User fan;
    private LanguageApi.Group ourGroup;

    @Before
    public void setUp() throws Exception {
        server = PlanetServer.start();
        Await.freshStart();
        // The tag is nanoTime modulo 100000000, so it has at most eight digits. For example,
        // 123456789012 gives 56789012, so me's phone is "13956789012". The tests later recover the
        // tag as me.userName.substring(3), which drops the three-digit prefix.
        String tag = String.valueOf(System.nanoTime() % 100000000);
        me = server.users.add("139" + tag, "pw", "阿语" + tag);
        me.hasFinishedExam = true;
        friend = server.users.add("138" + tag, "pw", "好友" + tag);
        star = server.users.add("137" + tag, "pw", "明星" + tag);
        fan = server.users.add("136" + tag, "pw", "粉丝" + tag);
        LanguageApi language = server.language;
        // me and friend follow each other, me follows star, and fan follows me. The address book
        // test expects friend on the friends page, friend and star under attention, and friend and
        // fan under fans.
        language.follow(me.userId, friend.userId);
        language.follow(friend.userId, me.userId);
        language.follow(me.userId, star.userId);
        language.follow(fan.userId, me.userId);
        // ourGroup is owned by me with friend as its member. star's group below holds friend and
        // fan but not me, so the address book's group page lists only ourGroup, while a search for
        // "群" plus the tag finds both.
        ourGroup = language.group(me.userId, "星语群" + tag, "一起聊星座", "杭州", friend.userId);
        // star plus friend and fan make the three members that the search test expects on this
        // group's card.
        language.group(star.userId, "追星群" + tag, "明星的群", "上海", friend.userId, fan.userId);
        Await.signIn(me.userName, me.password);
    }

    @Test
    public void languageTabShowsRecentSessionsAndReadAllClearsTheirBadges() {
        // The IM is signed in as friend to send me a P2P text and to post in a new group that me
        // is not in. It then signs back in as me, so the session list sees one unread message from
        // friend. blockingFirst makes each login finish before the next step.
        NeteaseImService im = ARouter.getInstance().navigation(NeteaseImService.class);
        im.onLogin("", friend.accid, "t2").blockingFirst();
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(me.accid, SessionTypeEnum.P2P, "在吗"), false);
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(String.valueOf(server.language.group(star.userId, "粉丝群", "", "", friend.userId).id), SessionTypeEnum.Team, "大家好"), false);
        im.onLogin("", me.accid, me.token).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.lormelix.planet.R.id.ll_language).performClick();
        // The list must have at least one row both in its adapter and laid out, because getChildAt
        // only returns laid-out children.
        RecyclerView sessions = waitForRows(main, R.id.rv_msg, 1);
        View row = sessions.getChildAt(0);
        assertEquals("在吗", text(row, R.id.tv_content));
        assertEquals("1", text(row, R.id.tv_msg_num));

        main.findViewById(R.id.read_message_img_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The content view's first child is the dialog layout. The click goes to the second child
        // of its last row.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) buttons.getChildAt(buttons.getChildCount() - 1)).getChildAt(1).performClick();
        // A one-element array lets the callback write the count. The assertion reads it right
        // after the call without waiting, so a callback that has not run leaves -1 and fails the
        // test.
        int[] unread = {-1};
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<java.util.List<com.netease.nimlib.sdk.msg.model.RecentContact>>() {
            @Override
            public void onResult(int code, java.util.List<com.netease.nimlib.sdk.msg.model.RecentContact> result, Throwable e) {
                unread[0] = result.get(0).getUnreadCount();
            }
        });
        assertEquals(0, unread[0]);

        main.findViewById(R.id.iv_address_book).performClick();
        // The address book is started without an activity context, so its intent is read through
        // started().
        assertEquals(AddressBookActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void addressBookListsFriendsAttentionFansAndGroupsAndItsTopBarOpensSearch() {
        // indexshow 0 opens the book on its first page, the friends list.
        Intent open = new Intent().putExtra("indexshow", 0);
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class, open).setup().get();
        assertNames(book, 0, friend.name);
        book.findViewById(R.id.tv_attention).performClick();
        assertNames(book, 1, friend.name, star.name);
        book.findViewById(R.id.tv_fans).performClick();
        assertNames(book, 2, friend.name, fan.name);
        book.findViewById(R.id.tv_group_chat).performClick();
        // The group name is rebuilt from me's phone minus its "139" prefix, which is the tag from
        // setUp.
        assertNames(book, 3, "星语群" + me.userName.substring(3));
        RecyclerView groups = waitForRows((androidx.viewpager.widget.ViewPager) book.findViewById(R.id.vp), R.id.rv_list, 3, 1);
        ((View) groups.getChildAt(0).findViewById(R.id.tv_name).getParent()).performClick(); // the row inside its swipe menu
        Intent team = started();
        assertEquals(TeamMessageActivity.class.getName(), team.getComponent().getClassName());
        // The team screen receives the group id as a string in the "account" extra.
        assertEquals(String.valueOf(ourGroup.id), team.getStringExtra("account"));

        book.findViewById(R.id.top_navigation).performClick();
        assertEquals(SearchForAddActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void searchFindsGroupsAndAGroupOpensItsCard() {
        SearchForAddActivity search = Robolectric.buildActivity(SearchForAddActivity.class).setup().get();
        // At least one recommended person must be laid out before the nearby header's visibility
        // is checked.
        RecyclerView persons = waitForRows(search, R.id.rv_recommend_person, 1);
        assertTrue(persons.getAdapter().getItemCount() >= 1);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_nearby_head).getVisibility());

        String tag = me.userName.substring(3);
        ((TextView) search.findViewById(R.id.et_input)).setText("群" + tag);
        search.findViewById(R.id.tv_find_group).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        RecyclerView groups = waitForRows(result, R.id.rv_list, 2);
        assertEquals(2, groups.getAdapter().getItemCount());
        // The second result is star's group, as the name check on the card confirms.
        groups.getChildAt(1).performClick();
        Intent card = shadowOf(result).getNextStartedActivity();
        assertEquals(ApplyJoinGroupActivity.class.getName(), card.getComponent().getClassName());

        ApplyJoinGroupActivity apply = Robolectric.buildActivity(ApplyJoinGroupActivity.class, card).setup().get();
        // The card loads asynchronously, so the test waits until the name field is filled before
        // comparing.
        Await.until(() -> text(apply.getWindow().getDecorView(), R.id.tv_name).length() > 0);
        assertEquals("追星群" + tag, text(apply.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("3人", text(apply.getWindow().getDecorView(), R.id.tv_num_of_member));
        apply.findViewById(R.id.iv_back).performClick();
        assertTrue(apply.isFinishing());
    }

    @Test
    public void messageCentreTabsTurnItsPages() {
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = centre.findViewById(R.id.vp);
        assertEquals(4, pager.getAdapter().getCount());
        centre.findViewById(R.id.tv_reply).performClick();
        // The reply tab selects page index 2 of the four pages.
        assertEquals(2, pager.getCurrentItem());
        RecyclerView replies = waitForRows(pager, R.id.recyclerview, 2, 1);
        assertEquals("回复", text(replies.getChildAt(0), R.id.tv_name));
    }

    /** The next activity the app started from its own context (ARouter without an activity). */
    private static Intent started() {
        Intent[] next = new Intent[1];
        // The lambda assigns the polled intent into the array, so the value that ended the wait is
        // the one returned.
        Await.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void assertNames(Activity activity, int page, String... names) {
        // The count must equal the number of names exactly, and each row's name must match in
        // order.
        RecyclerView list = waitForRows(((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.vp)), R.id.rv_list, page, names.length);
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(list.getChildAt(i), R.id.tv_name));
        }
    }

    private static RecyclerView waitForRows(Activity activity, int listId, int rows) {
        Await.until(() -> {
            RecyclerView list = activity.findViewById(listId);
            // The list is looked up again on every poll because it may not be inflated yet. A
            // non-null adapter and both the item count and the laid-out child count must reach
            // rows.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= rows && list.getChildCount() >= rows;
        });
        return activity.findViewById(listId);
    }

    private static RecyclerView waitForRows(androidx.viewpager.widget.ViewPager pager, int listId, int page, int rows) {
        RecyclerView[] list = new RecyclerView[1];
        Await.until(() -> {
            androidx.fragment.app.Fragment fragment = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
            // A fragment's view is null until its page is created, so the list is looked up only
            // after that.
            list[0] = fragment.getView() == null ? null : fragment.getView().findViewById(listId);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= rows && list[0].getChildCount() >= rows;
        });
        return list[0];
    }


    private static String text(View root, int id) {
        // The view under id must be a TextView, or the cast throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
