/*
 * Takes the gesture password through its whole life for a signed-in user. The security centre
 * opens the gesture page, and that page's next button and switch start ModifyGesturePwdActivity
 * for result to create or delete the pattern. Robolectric does not pass results between
 * activities, so the test builds each started screen from its recorded intent and hands RESULT_OK
 * back with receiveResult, innermost screen first. A second test opens the remaining wallet
 * screens directly and checks one visible effect of each.
 */
package com.lormelix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lormelix.wallet.ui.auction.AuctionHistoryActivity;
import com.lormelix.wallet.ui.auction.AuctionTransactionActivity;
import com.lormelix.wallet.ui.bindingPhone.BindingPhoneActivity;
import com.lormelix.wallet.ui.gesturePwd.GesturePwdActivity;
import com.lormelix.wallet.ui.gesturePwd.ModifyGesturePwdActivity;
import com.lormelix.wallet.ui.loginPwd.LoginPwdActivity;
import com.lormelix.wallet.ui.recharge.RechargeActivity2;
import com.lormelix.wallet.ui.securityCenter.SecurityCenterActivity;
import com.lormelix.wallet.widget.ShSwitchView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The gesture password from the security centre: created (drawn twice, equal, four dots at
 * least), then deleted; and the screens nothing else reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureTest {

    @Test
    public void gestureIsCreatedThenDeletedAndTheCentreFollows() throws Exception {
        WalletSteps.signIn();
        SecurityCenterActivity centre = openCentre();
        // A new account shows the gesture as not enabled.
        assertEquals("未开启", text(centre, R.id.tv_gesture_password));
        GesturePwdActivity page = openGesturePage(centre);
        ShSwitchView sw = page.findViewById(R.id.switch_view);
        assertFalse(sw.isOn());

        page.findViewById(R.id.iv_next).performClick();
        Intent first = shadowOf(page).getNextStartedActivityForResult().intent;
        ModifyGesturePwdActivity create1 = Robolectric.buildActivity(ModifyGesturePwdActivity.class, first).setup().get();
        // Three dots are refused with a length toast, and no next screen starts.
        WalletSteps.draw(create1.findViewById(R.id.patter_lock_view), 0, 1, 2);
        assertEquals("手势密码长度不能小于4个点", ShadowToast.getTextOfLatestToast());
        // Four dots are accepted and start the confirming screen for result.
        WalletSteps.draw(create1.findViewById(R.id.patter_lock_view), 0, 3, 6, 7);
        WalletSteps.until(() -> shadowOf(create1).peekNextStartedActivityForResult() != null);
        Intent second = shadowOf(create1).getNextStartedActivityForResult().intent;
        ModifyGesturePwdActivity create2 = Robolectric.buildActivity(ModifyGesturePwdActivity.class, second).setup().get();
        // A different last dot makes the second drawing unequal and gives the mismatch toast; the
        // same screen then accepts the matching pattern.
        WalletSteps.draw(create2.findViewById(R.id.patter_lock_view), 0, 3, 6, 8);
        WalletSteps.until(() -> "两次输入不一致,请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("两次输入不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        WalletSteps.draw(create2.findViewById(R.id.patter_lock_view), 0, 3, 6, 7);
        WalletSteps.until(create2::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create2).getResultCode());
        // Results go back innermost first: create2's success finishes create1, whose success turns
        // the page's switch on.
        shadowOf(create1).receiveResult(second, Activity.RESULT_OK, null);
        assertTrue(create1.isFinishing());
        shadowOf(page).receiveResult(first, Activity.RESULT_OK, null);
        assertTrue(sw.isOn());

        page.findViewById(R.id.top_navigation_iv_left).performClick();
        // Leaving the page through the top-left button reports open=true to its caller.
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("open", false));

        centre = openCentre();
        // A reopened centre reads the stored gesture and offers to change it.
        assertEquals("修改", text(centre, R.id.tv_gesture_password));
        page = openGesturePage(centre);
        ShSwitchView on = page.findViewById(R.id.switch_view);
        assertTrue(on.isOn());
        // With the switch on, a tap starts the checking screen that deletes the pattern.
        on.performClick();
        Intent delete = shadowOf(page).getNextStartedActivityForResult().intent;
        ModifyGesturePwdActivity remove = Robolectric.buildActivity(ModifyGesturePwdActivity.class, delete).setup().get();
        // A pattern other than the stored one is refused with a toast, and the screen stays open
        // for another try.
        WalletSteps.draw(remove.findViewById(R.id.patter_lock_view), 4, 5, 8, 7);
        WalletSteps.until(() -> "手势密码错误,请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("手势密码错误,请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(remove.isFinishing());
        WalletSteps.draw(remove.findViewById(R.id.patter_lock_view), 0, 3, 6, 7);
        WalletSteps.until(remove::isFinishing);
        shadowOf(page).receiveResult(delete, Activity.RESULT_OK, null);
        assertFalse(on.isOn());
        // The deletion reaches the centre as well: a new centre shows not enabled again.
        assertEquals("未开启", text(openCentre(), R.id.tv_gesture_password));
    }

    @Test
    public void unreachedScreensOpen() throws Exception {
        WalletSteps.signIn();
        SecurityCenterActivity centre = openCentre();
        centre.findViewById(R.id.tv_login_password).performClick();
        Intent login = shadowOf(centre).getNextStartedActivity();
        assertEquals(LoginPwdActivity.class.getName(), login.getComponent().getClassName());
        Robolectric.buildActivity(LoginPwdActivity.class, login).setup();
        centre.findViewById(R.id.tv_binding_phone).performClick();
        // The signed-in account already has a phone, so the binding entry only shows a toast.
        assertEquals("已经绑定手机", ShadowToast.getTextOfLatestToast());

        Robolectric.buildActivity(BindingPhoneActivity.class).setup();
        AuctionHistoryActivity history = Robolectric.buildActivity(AuctionHistoryActivity.class).setup().get();
        // The history screen fills its list with ten rows.
        assertEquals(10, ((RecyclerView) history.findViewById(R.id.rv_history)).getAdapter().getItemCount());
        AuctionTransactionActivity auction = Robolectric.buildActivity(AuctionTransactionActivity.class).setup().get();
        auction.findViewById(R.id.bt_envelopes).performClick();
        assertEquals("立即发红包", ShadowToast.getTextOfLatestToast());
        RechargeActivity2 recharge = Robolectric.buildActivity(RechargeActivity2.class,
                new Intent().putExtra("key_wallet_address", "0xabc")).setup().get();
        // The recharge screen shows whatever address arrives in key_wallet_address.
        assertEquals("0xabc", text(recharge, R.id.tv_wallet_address));
    }

    private static SecurityCenterActivity openCentre() {
        SecurityCenterActivity centre = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        // Waits until the gesture status has loaded, so callers can read it at once.
        WalletSteps.until(() -> text(centre, R.id.tv_gesture_password).length() > 0);
        return centre;
    }

    private static GesturePwdActivity openGesturePage(SecurityCenterActivity centre) {
        centre.findViewById(R.id.tv_gesture_password).performClick();
        // The gesture page is started for result from the centre and built from that recorded
        // intent.
        Intent intent = shadowOf(centre).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(GesturePwdActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
