/*
 * Drives the chat screens as the signed-in user me, with friend on the other side. setUp starts
 * PlanetServer, resets the app, creates both users, makes them follow each other and signs me in.
 * Messages are read back from the UIKit message list through lastMessage, and actions are found by
 * their title through action. Red envelopes are sent either through SendRedEnvelopeActivity or as
 * friend, by logging the IM in as friend and back again. Each screen change is read from the next
 * started Intent, and the new screen is built from that Intent. Results are checked on the views,
 * on PlanetServer's records and on NimCloud.
 */
package com.lormelix.language;

import com.baidu.location.LocationClient;

import com.lormelix.planet.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.box.route.provider.NeteaseImService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.language.ui.groupChat.CreateGroupChatActivity;
import com.lormelix.language.ui.groupSetting.GroupRemoveMemberActivity;
import com.lormelix.language.ui.groupSetting.GroupSettingActivity;
import com.lormelix.language.ui.redEnvelopeDetail.RedEnvelopeDetailFromPersonalActivity;
import com.lormelix.language.ui.redEnvelopeDetail.RedEnvelopeDetailFromSelfActivity;
import com.lormelix.language.ui.selector.SelectorContactActivity;
import com.lormelix.language.ui.sendRedEnvelope.SendRedEnvelopeActivity;
import com.lormelix.language.ui.session.P2PMessageActivity;
import com.lormelix.language.ui.session.RemarkPeopleActivity;
import com.lormelix.language.ui.session.TeamMessageActivity;
import com.netease.box.session.extension.LuckyMoneyAttachment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import planet.server.LanguageApi;
import planet.server.PlanetServer;
import planet.server.Users;

/**
 * The chat screens through the app's start, the server stand-in and the IM stand-in: one-to-one and
 * team chat with their actions, red envelopes sent and grabbed, the remark, group creation and
 * the removal of group members.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private PlanetServer server;
    private Users.User me;
    private Users.User friend;

    @Before
    public void setUp() throws Exception {
        server = PlanetServer.start();
        Await.freshStart();
        // nanoTime modulo 100000000 keeps at most eight digits, and both phone numbers share that
        // tag after their 135 or 134 prefix.
        String tag = String.valueOf(System.nanoTime() % 100000000);
        me = server.users.add("135" + tag, "pw", "我" + tag);
        me.hasFinishedExam = true;
        friend = server.users.add("134" + tag, "pw", "友" + tag);
        server.language.follow(me.userId, friend.userId);
        server.language.follow(friend.userId, me.userId);
        Await.signIn(me.userName, me.password);
    }

    @Test
    public void p2pChatSendsTextShowsGiftsGrabsAFriendsEnvelopeAndTheRemarkTitlesIt() {
        // Every one-to-one test passes the same extras: the friend's IM account and the UIKit's
        // common one-to-one customization.
        P2PMessageActivity chat = openChat(P2PMessageActivity.class, new Intent()
                .putExtra("account", friend.accid).putExtra("customization", NimUIKitImpl.getCommonP2PSessionCustomization()));
        send(chat, "你好");
        assertEquals("你好", lastMessage(chat).getContent());

        // The gift action opens a popup window, not an activity, so the wait watches the
        // application's latest popup.
        action(chat, "礼物").performClick();
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow gifts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewPager pages = gifts.getContentView().findViewById(R.id.vp_menu);
        // If the pager has not laid out a page yet, instantiateItem on a spare FrameLayout builds
        // page 0 directly; either way, the first page's grid should hold two gifts.
        GridView grid = (GridView) (pages.getChildCount() > 0 ? pages.getChildAt(0)
                : pages.getAdapter().instantiateItem(new android.widget.FrameLayout(chat), 0));
        assertEquals(2, grid.getAdapter().getCount());

        // the friend sends an envelope; I grab it: the server records it, the detail screen opens
        friendSendsAnEnvelope(chat, "E1");
        // grab opens the last message, so it must run right after the envelope arrives.
        grab(chat);
        assertEquals(RedEnvelopeDetailFromPersonalActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(server.language.grabbedBy("E1").contains(me.userId));

        chat.findViewById(R.id.tv_remarks).performClick();
        Intent remark = started();
        assertEquals(RemarkPeopleActivity.class.getName(), remark.getComponent().getClassName());
        RemarkPeopleActivity remarks = Robolectric.buildActivity(RemarkPeopleActivity.class, remark).setup().get();
        ((TextView) remarks.findViewById(R.id.edt_remark)).setText("老友");
        // The save button is the right-hand text of the top navigation bar; its id comes from
        // another package's R class, so it is found through the bar's layout.
        remarks.findViewById(R.id.top_navigation_lay).findViewById(com.lormelix.basic.R.id.tv_right).performClick();
        // After saving, the alias is read straight from NimCloud, not from the screen.
        assertEquals("老友", NimCloud.get().getAlias(friend.accid));
        // Saving starts a new one-to-one chat; building it from that Intent shows the alias as its
        // title.
        P2PMessageActivity titled = Robolectric.buildActivity(P2PMessageActivity.class, started()).setup().get();
        assertEquals("老友", ((TextView) titled.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void p2pChatOpensAFriendsEnvelopeAsAFriendsAfterOpeningMyOwn() {
        P2PMessageActivity chat = openChat(P2PMessageActivity.class, new Intent()
                .putExtra("account", friend.accid).putExtra("customization", NimUIKitImpl.getCommonP2PSessionCustomization()));
        // My own envelope first: grabbing it opens the self detail screen.
        sendAnEnvelope(chat);
        grab(chat);
        assertEquals(RedEnvelopeDetailFromSelfActivity.class.getName(), started().getComponent().getClassName());

        // Then an envelope from friend in the same chat: the detail screen depends on the sender,
        // not on the chat.
        friendSendsAnEnvelope(chat, "E2");
        grab(chat);
        assertEquals(RedEnvelopeDetailFromPersonalActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aBlankRemarkKeepsTheAlias() {
        // The alias is set on the IM side first, so the test can see that a blank save leaves it
        // unchanged.
        NIMClient.getService(FriendService.class).updateFriendFields(friend.accid, Collections.singletonMap(FriendFieldEnum.ALIAS, "老友"));
        RemarkPeopleActivity remarks = Robolectric.buildActivity(RemarkPeopleActivity.class, new Intent().putExtra("account", friend.accid)).setup().get();
        ((TextView) remarks.findViewById(R.id.edt_remark)).setText("   ");
        // Spaces alone count as blank: the screen shows a toast and does not update the alias.
        remarks.findViewById(R.id.top_navigation_lay).findViewById(com.lormelix.basic.R.id.tv_right).performClick();
        assertEquals("请输入备注", Await.toast());
        assertEquals("老友", NimCloud.get().getAlias(friend.accid));
    }

    @Test
    public void teamChatSendsTextAndATeamEnvelopeAndItsSettingsRemoveTheMarkedMember() {
        // A third group member, numbered 133 followed by me.userName after its first three
        // characters.
        Users.User cang = server.users.add("133" + me.userName.substring(3), "pw", "苍老师");
        // Made on the server for me, with friend and cang as members; the tests use its id, as
        // text, as the team's IM account.
        LanguageApi.Group group = server.language.group(me.userId, "星语群", "介绍", "杭州", friend.userId, cang.userId);
        TeamMessageActivity chat = openChat(TeamMessageActivity.class, new Intent().putExtra("account", String.valueOf(group.id)));
        send(chat, "大家好");
        // The session type shows that the message went to the team, not to a one-to-one chat.
        assertEquals(SessionTypeEnum.Team, lastMessage(chat).getSessionType());

        sendAnEnvelope(chat);
        assertEquals(SessionTypeEnum.Team, lastMessage(chat).getSessionType());
        grab(chat);
        assertEquals(RedEnvelopeDetailFromSelfActivity.class.getName(), started().getComponent().getClassName());

        chat.findViewById(R.id.iv_set_up).performClick();
        Intent settingsIntent = started();
        assertEquals(GroupSettingActivity.class.getName(), settingsIntent.getComponent().getClassName());
        GroupSettingActivity settings = Robolectric.buildActivity(GroupSettingActivity.class, settingsIntent).setup().get();
        RecyclerView tiles = settings.findViewById(R.id.rv_ground);
        // The last tile opens the removal screen; getChildAt with the adapter's last position
        // assumes every tile is laid out as a child.
        tiles.getChildAt(tiles.getAdapter().getItemCount() - 1).performClick();
        Intent removeIntent = started();
        assertEquals(GroupRemoveMemberActivity.class.getName(), removeIntent.getComponent().getClassName());
        GroupRemoveMemberActivity remove = Robolectric.buildActivity(GroupRemoveMemberActivity.class, removeIntent).setup().get();
        RecyclerView members = remove.findViewById(R.id.rv_members);
        int before = members.getAdapter().getItemCount();
        // Marks the first member row; the asserts below need it to be cang, since friend must
        // remain.
        members.getChildAt(0).performClick();
        remove.findViewById(R.id.top_navigation).findViewById(com.lormelix.basic.R.id.tv_right).performClick();
        // The list shrinks only once the removal goes through, so the wait comes before the exact
        // count check.
        Await.until(() -> members.getAdapter().getItemCount() < before);
        assertEquals(before - 1, members.getAdapter().getItemCount());
        // The removal reaches both the server's group and the IM team.
        assertFalse(server.language.group(group.id).members.contains(cang.userId));
        assertFalse(NimCloud.get().getTeamMembers(String.valueOf(group.id)).contains(cang.accid));
        assertTrue(NimCloud.get().getTeamMembers(String.valueOf(group.id)).contains(friend.accid));
    }

    @Test
    public void createGroupSendsNameIntroLocationAndPickedMembersAndTheTeamHoldsThem() {
        // The location permission lets the screen read the position set on LocationClient next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The last argument is the city, which the address field is expected to show.
        LocationClient.setDevicePosition(22.5431, 114.0579, "广东省深圳市南山区科技园", "深圳市");
        CreateGroupChatActivity create = Robolectric.buildActivity(CreateGroupChatActivity.class).setup().get();
        TextView address = create.findViewById(R.id.tv_address);
        Await.until(() -> address.getText().length() > 0);
        assertEquals("深圳市", address.getText().toString());
        ((TextView) create.findViewById(R.id.tv_name)).setText("新群");
        ((TextView) create.findViewById(R.id.et_group_chat_intro)).setText("新群介绍");
        create.findViewById(R.id.bt_next).performClick();
        Intent pick = started();
        assertEquals(SelectorContactActivity.class.getName(), pick.getComponent().getClassName());

        SelectorContactActivity selector = Robolectric.buildActivity(SelectorContactActivity.class, pick).setup().get();
        RecyclerView residents = residents(selector);
        // Picks the first resident, friend, as the only member.
        residents.getChildAt(0).performClick();
        // Runs the main looper's queued work from the tap before the confirm button reads the
        // selection.
        ShadowLooper.idleMainLooper();
        selector.findViewById(R.id.top_navigation).findViewById(com.lormelix.basic.R.id.tv_right).performClick();
        LanguageApi.Group[] made = new LanguageApi.Group[1];
        // The new group's id is not handed to the test, so lastGroupId finds it; the wait repeats
        // until that group exists with the new name.
        Await.until(() -> (made[0] = server.language.group(lastGroupId())) != null && "新群".equals(made[0].tname));
        assertEquals("新群介绍", made[0].announcement);
        assertEquals("深圳市", made[0].location);
        assertTrue(made[0].members.contains(friend.userId));
        // The team is created on the IM side too, with friend in it.
        assertNotNull(NimCloud.get().getTeam(String.valueOf(made[0].id)));
        assertTrue(NimCloud.get().getTeamMembers(String.valueOf(made[0].id)).contains(friend.accid));
    }

    @Test
    public void createGroupKeepsGoingAfterAPickWithNoImage() {
        // Storage and camera permissions are granted, so a tap on the avatar goes straight to
        // starting the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CreateGroupChatActivity create = Robolectric.buildActivity(CreateGroupChatActivity.class).setup().get();
        create.findViewById(R.id.iv_avatar).performClick();
        Intent[] pick = new Intent[1];
        Await.until(() -> (pick[0] = shadowOf(create).getNextStartedActivity()) != null);
        // An OK result with an empty Intent is a pick that carries no image; the screen must still
        // move on.
        shadowOf(create).receiveResult(pick[0], Activity.RESULT_OK, new Intent());
        create.findViewById(R.id.bt_next).performClick();
        assertEquals(SelectorContactActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void blackListModeReturnsThePickedNumbers() {
        // In blackList mode the selector returns the picked numbers as its result instead of
        // creating a group.
        SelectorContactActivity selector = Robolectric.buildActivity(SelectorContactActivity.class,
                new Intent().putExtra("action_type", "blackList")).setup().get();
        residents(selector).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        selector.findViewById(R.id.top_navigation).findViewById(com.lormelix.basic.R.id.tv_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        // The numbers come back as the text of a list: here, the one picked number in brackets.
        assertEquals("[" + friend.userName + "]", shadowOf(selector).getResultIntent().getStringExtra("key_phone_numbers"));
    }

    private static <T extends Activity> T openChat(Class<T> type, Intent intent) {
        T chat = Robolectric.buildActivity(type, intent).setup().get();
        // The wait ends when the UIKit input box exists, which the send helper needs.
        Await.until(() -> chat.findViewById(com.netease.nim.uikit.R.id.editTextMessage) != null);
        return chat;
    }

    private static void send(Activity chat, String text) {
        ((TextView) chat.findViewById(com.netease.nim.uikit.R.id.editTextMessage)).setText(text);
        chat.findViewById(com.netease.nim.uikit.R.id.buttonSendMessage).performClick();
        // Waits for the message to come back through the list before the caller reads it.
        Await.until(() -> text.equals(lastMessage(chat).getContent()));
    }

    /** I send an envelope from the chat's 红包 action; it shows as the chat's last message. */
    private static void sendAnEnvelope(Activity chat) {
        action(chat, "红包").performClick();
        // The envelope action starts SendRedEnvelopeActivity for a result. The test builds that
        // screen from the same Intent, taps send, and hands the result back to the chat itself.
        Intent asked = shadowOf(chat).getNextStartedActivity();
        SendRedEnvelopeActivity envelope = Robolectric.buildActivity(SendRedEnvelopeActivity.class, asked).setup().get();
        envelope.findViewById(R.id.bt_send).performClick();
        shadowOf(chat).receiveResult(asked, Activity.RESULT_OK, shadowOf(envelope).getResultIntent());
        Await.until(() -> "快来抢红包吧".equals(lastMessage(chat).getContent()));
    }

    /** The friend sends me an envelope with this id; it shows as the chat's last message. */
    private void friendSendsAnEnvelope(Activity chat, String id) {
        // Sends as friend by logging the IM in as friend; blockingFirst waits for the login's
        // first emission before the send.
        NeteaseImService im = ARouter.getInstance().navigation(NeteaseImService.class);
        im.onLogin("", friend.accid, friend.token).blockingFirst();
        // The custom message goes to my account in a one-to-one session, with a
        // LuckyMoneyAttachment carrying the given id.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(me.accid, SessionTypeEnum.P2P,
                "恭喜发财", new LuckyMoneyAttachment(2, id, false, "恭喜发财")), false);
        // Logs back in as me before the wait, so the rest of the test acts as me.
        im.onLogin("", me.accid, me.token).blockingFirst();
        Await.until(() -> "恭喜发财".equals(lastMessage(chat).getContent()));
    }

    private static IMMessage lastMessage(Activity chat) {
        ListView list = chat.findViewById(com.netease.nim.uikit.R.id.messageListView);
        // An empty list gives a blank text message, so callers can read getContent without a null
        // check.
        return list.getCount() == 0 ? MessageBuilder.createTextMessage("", SessionTypeEnum.P2P, "")
                : (IMMessage) list.getAdapter().getItem(list.getCount() - 1);
    }

    private static View action(Activity chat, String title) {
        ViewGroup actions = chat.findViewById(com.netease.nim.uikit.R.id.actionsLayout);
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (title.equals(((TextView) actions.getChildAt(i)).getText().toString())) {
                return actions.getChildAt(i);
            }
        }
        // A missing action fails the test with its title.
        throw new AssertionError("no action " + title);
    }

    /** Taps the last message (a red envelope) and opens it in the grab dialog. */
    private static void grab(Activity chat) {
        ListView list = chat.findViewById(com.netease.nim.uikit.R.id.messageListView);
        // A null view is enough for performItemClick; the last position is the newest message.
        list.performItemClick(null, list.getCount() - 1, 0);
        // The tap shows a dialog, which is read from the shadows as the latest one.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_red_package_open).performClick();
    }

    private static RecyclerView residents(SelectorContactActivity selector) {
        ViewPager pager = selector.findViewById(R.id.vp);
        RecyclerView[] list = new RecyclerView[1];
        Await.until(() -> {
            // Re-reads the first fragment's view on every pass, since it stays null until the
            // fragment has made it; the list must also have rows.
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
            list[0] = page == null ? null : page.findViewById(R.id.rv_list);
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    private long lastGroupId() {
        // Scans ids from 1 for as long as the next one exists. With groups 1, 2 and 3 it returns
        // 3; with none it returns 1, which the caller's wait rejects until a group appears. It
        // needs the ids to run without gaps.
        long id = 1;
        while (server.language.group(id + 1) != null) {
            id++;
        }
        return id;
    }

    private static Intent started() {
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = Await.nextStarted()) != null);
        return next[0];
    }
}
