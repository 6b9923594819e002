/*
 * Robolectric tests that reach the IM service through ARouter and check what it does against the
 * NIM SDK: login results and refusal messages, an account persisted and picked up again by
 * register, a text sent from a MessageFragment hosted in a bare FragmentActivity, and custom
 * attachments sent and then read back from history. Tests that send or read messages log in as im1
 * first. The private helpers hand SDK callbacks a wrapper that appends into a plain list, and the
 * tests read those lists right after the call, so they expect the results to be delivered by the
 * time the call returns.
 */
package com.netease.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import cn.elbelor.api.throwable.LocalException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.box.route.provider.ExtraCompoentRegister;
import com.box.route.provider.NeteaseImService;
import com.netease.box.session.extension.CustomAttachParser;
import com.netease.box.session.extension.GiftAttachment;
import com.netease.box.session.extension.LuckyMoneyAttachment;
import com.netease.box.session.extension.StickerAttachment;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * IM through the app's start: login, logout and the stored account of NeteaseImService (found by
 * ARouter), a message sent from the chat pane, and the app's custom payloads.
 */
@RunWith(RobolectricTestRunner.class)
public class ImTest {

    private NeteaseImService im;

    @Before
    public void setUp() {
        // The tests later cast this same object to ExtraCompoentRegister, so the implementation
        // ARouter returns must implement both interfaces.
        im = ARouter.getInstance().navigation(NeteaseImService.class);
    }

    @Test
    public void loginPassesTheCallOnAndMapsRefusalsToMessages() {
        // The first argument comes back unchanged as the observable's first item, and
        // blockingFirst waits for it, so the account is set before the next assertion.
        assertEquals("next", im.onLogin("next", "im1", "token1").blockingFirst());
        assertEquals("im1", NimUIKit.getAccount());

        // A wrong token for im1 and an empty token for im2 give the same message. An empty account
        // gives a different one, so the account is judged before the token.
        assertEquals("账户密码错误", loginError("im1", "another token"));
        assertEquals("账户密码错误", loginError("im2", ""));
        assertEquals("云信登录失败", loginError("", "token2"));
    }

    @Test
    public void persistedAccountLogsBackInAtTheNextStartUntilLogout() {
        // Nothing logs in here: register alone must read the persisted im1/token1 and sign in with
        // them.
        im.onPersistent("im1", "token1");
        ((ExtraCompoentRegister) im).register(RuntimeEnvironment.getApplication());
        assertEquals("im1", NimUIKit.getAccount());

        // Logout must also clear the persisted account, because the second register below must
        // leave no account signed in.
        im.onLoginOut();
        assertNull(NimUIKit.getAccount());
        ((ExtraCompoentRegister) im).register(RuntimeEnvironment.getApplication());
        assertNull(NimUIKit.getAccount());
    }

    @Test
    public void textSentFromTheChatPaneReachesObserversRecentContactsAndHistory() {
        im.onLogin("", "im1", "token1").blockingFirst();
        List<IMMessage> received = new ArrayList<>();
        // The observer is added before the send, and the assertions below expect the outgoing
        // message to im2 to be reported to it, with im1 as sender.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(received::addAll, true);

        // These are the keys MessageFragment reads: the peer account, the session type and the P2P
        // customization.
        Bundle arguments = new Bundle();
        arguments.putString("account", "im2");
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putSerializable("customization", NimUIKitImpl.getCommonP2PSessionCustomization());
        MessageFragment pane = new MessageFragment();
        pane.setArguments(arguments);
        // setup brings the activity to resumed and commitNow attaches the fragment at once, so its
        // views exist for findViewById below.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pane).commitNow();

        EditText text = activity.findViewById(R.id.editTextMessage);
        text.setText("你好");
        activity.findViewById(R.id.buttonSendMessage).performClick();

        // After a send the input is emptied and the list holds exactly one message.
        assertEquals("", text.getText().toString());
        assertEquals(1, ((ListView) activity.findViewById(R.id.messageListView)).getAdapter().getCount());
        assertEquals(1, received.size());
        assertEquals("你好", received.get(0).getContent());
        assertEquals("im1", received.get(0).getFromAccount());

        List<RecentContact> recents = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(result(recents));
        assertEquals(1, recents.size());
        assertEquals("im2", recents.get(0).getContactId());
        assertEquals("你好", recents.get(0).getContent());
        // The message was sent from this side, so the recent contact for im2 has no unread count.
        assertEquals(0, recents.get(0).getUnreadCount());
        assertEquals("你好", history("im2").get(0).getContent());
    }

    @Test
    public void giftLuckyMoneyAndStickerPackAndParseBack() {
        im.onLogin("", "im1", "token1").blockingFirst();
        // History is read by index in send order (gift 0, lucky money 1, sticker 2).
        // BigDecimal.equals also compares scale, so the value must come back as 100 and not as
        // 100.0.
        send(new GiftAttachment(new BigDecimal(100), "送礼物", "求认识").setType(2));
        send(new LuckyMoneyAttachment(2, "packet-1", false, "恭喜发财"));
        send(new StickerAttachment("ajmd", "ajmd001"));

        List<IMMessage> history = history("im2");
        GiftAttachment gift = (GiftAttachment) history.get(0).getAttachment();
        assertEquals(new BigDecimal(100), gift.getValue());
        assertEquals("求认识", gift.getContent());
        assertEquals(2, gift.getType());
        LuckyMoneyAttachment money = (LuckyMoneyAttachment) history.get(1).getAttachment();
        assertEquals("packet-1", money.getRedPacketID());
        assertEquals("恭喜发财", money.getDescribeOfRedPacket());
        StickerAttachment sticker = (StickerAttachment) history.get(2).getAttachment();
        assertEquals("ajmd001", sticker.getName());
    }

    @Test
    public void luckyMoneyWithoutGrabbedFlagKeepsItsDescription() {
        // The cast expects a payload whose type is 5 to parse as a LuckyMoneyAttachment. The data
        // has no grabbed flag, so isGrabed must fall back to false while the description is still
        // read.
        LuckyMoneyAttachment money = (LuckyMoneyAttachment) new CustomAttachParser()
                .parse("{\"type\":5,\"data\":{\"redPacketID\":\"p\",\"describeOfRedPacket\":\"d\"}}");
        assertEquals("d", money.getDescribeOfRedPacket());
        assertFalse(money.isGrabed());
    }

    private String loginError(String account, String token) {
        // If the login succeeds, errors() is empty and get(0) throws, which fails the test. An
        // error of another class fails at the cast.
        Throwable error = im.onLogin("next", account, token).test().errors().get(0);
        return ((LocalException) error).getErrorMessage();
    }

    private static void send(MsgAttachment attachment) {
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createCustomMessage("im2", SessionTypeEnum.P2P, "", attachment), false);
    }

    private static List<IMMessage> history(String sessionId) {
        List<IMMessage> history = new ArrayList<>();
        NIMClient.getService(MsgService.class)
                .pullMessageHistory(MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0), 100, true)
                .setCallback(result(history));
        return history;
    }

    /**
     * The code and the exception are ignored. A null result would make addAll throw
     * NullPointerException.
     */
    private static <T> RequestCallbackWrapper<List<T>> result(List<T> into) {
        return new RequestCallbackWrapper<List<T>>() {
            @Override
            public void onResult(int code, List<T> result, Throwable exception) {
                into.addAll(result);
            }
        };
    }
}
