/*
 * Sets the trade password from the security centre and checks that the wallet opens only
 * afterwards. WalletSteps.open returns the message that blocks opening, or null once opening
 * succeeds. The trade screen is started for result and checked through fill, and its RESULT_OK is
 * handed back to the centre by hand.
 */
package com.lormelix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lormelix.wallet.ui.securityCenter.SecurityCenterActivity;
import com.lormelix.wallet.ui.transactionPwd.TransactionPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The security centre and the trade password screen, and the payment gate they open.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @Test
    public void tradePasswordSetOnItsScreenOpensTheWallet() throws Exception {
        String userId = WalletSteps.signIn();
        // Without a trade password, opening the wallet is refused with a message pointing to the
        // security centre.
        assertEquals("请先前往安全中心设置交易密码", WalletSteps.open(userId));

        SecurityCenterActivity centre = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        TextView trade = centre.findViewById(R.id.tv_transaction_password);
        TextView gesture = centre.findViewById(R.id.tv_gesture_password);
        WalletSteps.until(() -> trade.getText().length() > 0 && gesture.getText().length() > 0);
        assertEquals("未设置", trade.getText().toString());
        assertEquals("未开启", gesture.getText().toString());

        trade.performClick();
        Intent intent = shadowOf(centre).getNextStartedActivityForResult().intent;
        TransactionPwdActivity screen = Robolectric.buildActivity(TransactionPwdActivity.class, intent).setup().get();
        // Checks run in order: five digits fail the length rule before anything else is compared,
        // then an unequal confirmation fails, then a wrong code.
        fill(screen, "12345", "12345", "1234", "hint");
        assertEquals("密码长度不能小于6位", ShadowToast.getTextOfLatestToast());
        fill(screen, "123456", "123457", "1234", "hint");
        assertEquals("两次的密码填写不同", ShadowToast.getTextOfLatestToast());
        fill(screen, "123456", "123456", "12", "hint");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Six equal digits with the code 1234 pass every check and finish the screen.
        fill(screen, "123456", "123456", "1234", "hint");
        WalletSteps.until(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(centre).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("修改", trade.getText().toString());

        // Opening succeeds now, and a second open succeeds as well.
        assertNull(WalletSteps.open(userId));
        assertNull(WalletSteps.open(userId));
    }

    private static void fill(TransactionPwdActivity screen, String pwd, String confirm, String code, String hint) {
        ((EditText) screen.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) screen.findViewById(R.id.et_confirm_pwd)).setText(confirm);
        ((EditText) screen.findViewById(R.id.et_verification_code)).setText(code);
        ((EditText) screen.findViewById(R.id.et_password_hint)).setText(hint);
        // The right-hand button of the top bar submits the form.
        screen.findViewById(R.id.top_navigation_tv_right).performClick();
    }
}
