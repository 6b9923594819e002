/*
 * Checks the wallet home and the screens its coin cards start, for a signed-in user whose wallet
 * is opened through WalletSteps and funded by the server's wallet.deposit. openHome starts the
 * home through its ARouter path and waits for both coin rows. withdraw fills the extract form,
 * types the password on the dialog's keyboard key by key and waits for a toast. Each withdrawal
 * attempt resets the toasts first, so every assertion reads the toast of that attempt.
 */
package com.lormelix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elbelor.extension.GlideExtensionKt;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.planet.Await;
import com.lormelix.wallet.ui.extract.ExtractActivity;
import com.lormelix.wallet.ui.home.WalletHomeActivity;
import com.lormelix.wallet.ui.recharge.RechargeActivity;
import com.lormelix.wallet.ui.recording.CurrencyRecordingActivity;
import com.lormelix.wallet.widget.TransactionPwdKeyboard;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import planet.server.PlanetServer;

/**
 * The wallet home with its coins, and the screens its cards open: deposit address, withdraw and
 * records.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletHomeTest {

    @Test
    public void homeShowsCoinsAndTheSwitchHidesEmptyOnes() throws Exception {
        String userId = WalletSteps.signIn();
        String address = WalletSteps.openWallet(userId, "123456");
        // Funds the new wallet with 1.5 of coin 1, which the home then shows as ETH in its first
        // row.
        PlanetServer.start().wallet.deposit(address, 1, new BigDecimal("1.5"));

        WalletHomeActivity home = openHome(userId);
        // Amounts show with four decimals, and the money line is 1000 times the balance here: 1.5
        // gives ≈ ¥1500.0000.
        assertEquals("1.5000", text(home, R.id.tv_total_assets));
        assertEquals("≈ ¥1500.0000", text(home, R.id.tv_total_assets_money));
        RecyclerView coins = home.findViewById(R.id.rv_currencies);
        assertEquals(2, coins.getAdapter().getItemCount());
        assertEquals("1.5000 ETH", text(coins.getChildAt(0), R.id.tv_available));

        // The switch hides coins with nothing available, leaving the one funded row of the two.
        home.findViewById(R.id.sw).performClick();
        assertEquals(1, coins.getAdapter().getItemCount());
    }

    /**
     * Under the German locale, whose decimal separator is a comma, the row must still read 1.5000
     * with a point.
     */
    @Test
    @Config(qualifiers = "de")
    public void coinRowsShowUnderACommaDecimalLocale() throws Exception {
        String userId = WalletSteps.signIn();
        String address = WalletSteps.openWallet(userId, "123456");
        PlanetServer.start().wallet.deposit(address, 1, new BigDecimal("1.5"));
        RecyclerView coins = openHome(userId).findViewById(R.id.rv_currencies);
        assertEquals("1.5000 ETH", text(coins.getChildAt(0), R.id.tv_available));
    }

    @Test
    public void depositAddressShowsAndCopies() throws Exception {
        String address = WalletSteps.openWallet(WalletSteps.signIn(), "123456");
        ImageView avatar = new ImageView(RuntimeEnvironment.getApplication()); // a 48 px load first, as the Mine tab's
        avatar.layout(0, 0, 48, 48);
        GlideExtensionKt.load(avatar, (String) null);
        Intent intent = new Intent().putExtra("key_wallet_address", address);
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        assertEquals(address, text(screen, R.id.tv_wallet_address));
        ImageView qr = screen.findViewById(R.id.iv_qrcode);
        // The QR image is drawn at the view's own width; the wait ends once the loaded drawable
        // matches it.
        Await.until(() -> qr.getDrawable() != null && qr.getDrawable().getIntrinsicWidth() == qr.getWidth());
        assertEquals(qr.getWidth(), qr.getDrawable().getIntrinsicWidth());
        screen.findViewById(R.id.bt_copy_address).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the exact address on the clipboard and confirms with a toast.
        assertEquals(address, clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawMovesValueToTheReceiverAndBecomesRecords() throws Exception {
        // The first sign-in only provides a receiving address with its own password; the second
        // user sends from a wallet funded with 2.
        String receiver = WalletSteps.openWallet(WalletSteps.signIn(), "654321");
        String userId = WalletSteps.signIn();
        String address = WalletSteps.openWallet(userId, "123456");
        PlanetServer.start().wallet.deposit(address, 1, new BigDecimal("2"));
        WalletHomeActivity home = openHome(userId);
        RecyclerView coins = home.findViewById(R.id.rv_currencies);

        coins.getChildAt(0).findViewById(R.id.cv_withdraw).performClick();
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        ExtractActivity extract = Robolectric.buildActivity(ExtractActivity.class, intent).setup().get();
        // The attempts are refused in order, each with its own toast: an amount that does not
        // parse, an amount below the minimum, an address missing its first character, a wrong
        // password on the dialog, and 3 against a balance of 2.
        withdraw(extract, ".", receiver, null);
        assertEquals("金额格式错误", ShadowToast.getTextOfLatestToast());
        withdraw(extract, "0.00001", receiver, null);
        assertEquals("金额太小", ShadowToast.getTextOfLatestToast());
        withdraw(extract, "0.5", receiver.substring(1), null);
        assertEquals("收款地址错误", ShadowToast.getTextOfLatestToast());
        withdraw(extract, "0.5", receiver, "111111");
        assertEquals("交易密码错误", ShadowToast.getTextOfLatestToast());
        withdraw(extract, "3", receiver, "123456");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // 0.5 passes every check, so the screen finishes with RESULT_OK.
        withdraw(extract, "0.5", receiver, "123456");
        assertEquals("转账成功", ShadowToast.getTextOfLatestToast());
        assertTrue(extract.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(extract).getResultCode());

        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, null);
        // Once the result reaches the home, the total reloads as 2 − 0.5 = 1.5000.
        WalletSteps.until(() -> "1.5000".equals(text(home, R.id.tv_total_assets)));
        assertEquals("1.5000", text(home, R.id.tv_total_assets));

        coins.getChildAt(0).findViewById(R.id.cv_recording).performClick();
        CurrencyRecordingActivity records = Robolectric.buildActivity(CurrencyRecordingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_recording);
        // Records list newest first, the withdrawal to the receiver and then the deposit; their
        // amounts show unpadded, as -0.5 and +2.
        WalletSteps.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("-0.5 ETH", text(list.getChildAt(0), R.id.tv_recording_value));
        assertEquals(receiver, text(list.getChildAt(0), R.id.tv_recording_address));
        assertEquals("+2 ETH", text(list.getChildAt(1), R.id.tv_recording_value));
    }

    @Test
    public void recordsOfANewWalletShowTheEmptyView() throws Exception {
        String userId = WalletSteps.signIn();
        WalletSteps.openWallet(userId, "123456");
        WalletHomeActivity home = openHome(userId);
        ((RecyclerView) home.findViewById(R.id.rv_currencies)).getChildAt(0).findViewById(R.id.cv_recording).performClick();
        CurrencyRecordingActivity records = Robolectric.buildActivity(CurrencyRecordingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_recording);
        // A wallet with no records shows one row, the empty view, and its first child holds the
        // text.
        WalletSteps.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("暂无数据", ((TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    /** Opens the home the way the Mine tab does once onOpenService completes. */
    private static WalletHomeActivity openHome(String userId) {
        // The start through ARouter is recorded on the application, and the activity is built from
        // that intent.
        ARouter.getInstance().build("/Wallet/WalletHomeActivity").withString("key_user_id", userId).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WalletHomeActivity home = Robolectric.buildActivity(WalletHomeActivity.class, intent).setup().get();
        RecyclerView coins = home.findViewById(R.id.rv_currencies);
        // Both coin rows must arrive before callers read them.
        WalletSteps.until(() -> coins.getAdapter().getItemCount() == 2);
        return home;
    }

    /** Fills the form, taps extract and, when a password is given, types it on the dialog's keyboard. */
    private static void withdraw(ExtractActivity extract, String amount, String to, String password) {
        // Clears earlier toasts so the wait below ends only on this attempt's toast.
        ShadowToast.reset();
        ((EditText) extract.findViewById(R.id.et_amount)).setText(amount);
        ((EditText) extract.findViewById(R.id.et_receipt_address)).setText(to);
        extract.findViewById(R.id.bt_extract).performClick();
        // A null password skips the keyboard, for attempts refused before the password step.
        if (password != null) {
            TransactionPwdKeyboard keyboard = ShadowDialog.getLatestDialog().findViewById(R.id.keyboard);
            for (char digit : password.toCharArray()) {
                // Each digit reaches the keyboard as a key release.
                keyboard.onRelease(digit);
            }
        }
        WalletSteps.until(() -> ShadowToast.shownToastCount() > 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
