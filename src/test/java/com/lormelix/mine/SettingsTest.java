/*
 * Signs a new account in before each test, then drives the app settings, feedback and report
 * screens with taps, typed text, dialog items and a picked image. Results are read from screen
 * text, the latest toast, the intent the settings screen starts, and the complaints and files
 * lists the PlanetServer keeps. Feedback and report both land in the same complaints list, told
 * apart by their type field.
 */
package com.lormelix.mine;

import static com.lormelix.mine.MineTabTest.tap;
import static com.lormelix.mine.MineTabTest.text;
import static com.lormelix.planet.Await.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.box.route.provider.UserInfoService;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.mine.ui.report.ReportActivity;
import com.lormelix.mine.ui.setting.AdviceActivity;
import com.lormelix.mine.ui.setting.AppSettingActivity;
import com.lormelix.planet.Await;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import planet.server.PlanetServer;

/**
 * Settings (cache, logout), feedback and report through the app's start and the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SettingsTest {

    /**
     * Counter in the phone number and nickname, incremented first, so starting from 0 the account
     * is 13500000001 named set1.
     */
    private static int accounts;
    private PlanetServer server;

    @Before
    public void signIn() throws Exception {
        server = PlanetServer.start();
        Await.freshStart();
        String phone = "1350000" + String.format("%04d", ++accounts);
        server.users.add(phone, "pw", "set" + accounts).hasFinishedExam = true;
        Await.signIn(phone, "pw");
    }

    @Test
    public void settingsShowAndClearTheCacheAndLogoutReturnsToTheJoinPage() throws Exception {
        // A 3 MiB file in the app's cache makes the displayed size end in MB.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "big"))) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        assertTrue(text(settings, R.id.tv_cache_size).endsWith("MB"));
        tap(settings, R.id.ll_clear_cache);
        // Clearing the cache resets the shown size to 0K.
        assertEquals("0K", text(settings, R.id.tv_cache_size));

        tap(settings, R.id.bt_login_out);
        // One-element array so the lambda can store the intent it polled.
        Intent[] next = {null};
        // Polls the settings activity's own started-intent queue until logout has started the next
        // screen.
        Await.until(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals("com.lormelix.mine.ui.joinPage.JoinPageActivity", next[0].getComponent().getClassName());
        // After logout the session provider reports no login.
        assertFalse(ARouter.getInstance().navigation(UserInfoService.class).checkLoginState());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsText() throws Exception {
        // Complaint count before the test, so the new entry is found at this index.
        int before = server.mine.complaints.size();
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        TopNavigationView top = advice.findViewById(R.id.top_navigation);
        // Sending with empty text gives the toast and adds no complaint.
        top.findViewById(com.lormelix.basic.R.id.tv_right).performClick();
        assertEquals(advice.getString(R.string.mine_edit_report_id_msg), toast());
        assertEquals(before, server.mine.complaints.size());

        ((EditText) advice.findViewById(R.id.edt_report)).setText("页面卡顿");
        Thread.sleep(510); // the debounce window of the right button
        top.findViewById(com.lormelix.basic.R.id.tv_right).performClick();
        Await.until(advice::isFinishing);
        // The new complaint sits at the old count's index; feedback is sent with type 7.
        Map<String, String> sent = server.mine.complaints.get(before);
        assertEquals("7", sent.get("type"));
        assertEquals("页面卡顿", sent.get("complaintContent"));
    }

    @Test
    public void reportNeedsATypeAndAnImageThenIsSent() throws Exception {
        // key_user_id 7 is the user the report is about.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, new Intent().putExtra("key_user_id", 7)).setup().get();
        ((EditText) report.findViewById(R.id.edt_report)).setText("骗子");
        tap(report, R.id.iv_right);
        // The report is refused first for lacking a type, then, once a type is chosen, for lacking
        // an image.
        assertEquals(report.getString(R.string.mine_edit_report_type_error), toast());

        tap(report, R.id.lay_type);
        // Item index 4 is 诈骗 and is sent as type 4.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals("诈骗", text(report, R.id.tv_type));
        tap(report, R.id.iv_right);
        assertEquals(report.getString(R.string.mine_edit_report_imr_error), toast());

        File image = new File(report.getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        RecyclerView media = report.findViewById(R.id.recycler_view);
        // Clicking the first cell of the media list starts the image picker for a result.
        media.getChildAt(0).performClick();
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        tap(report, R.id.iv_right);
        Await.until(report::isFinishing);
        Map<String, String> sent = server.mine.complaints.get(server.mine.complaints.size() - 1);
        assertEquals("4", sent.get("type"));
        // The report text is sent in the idCard field.
        assertEquals("骗子", sent.get("idCard"));
        assertTrue(sent.get("imgUrls").startsWith("http://media-bucket.oss.example/"));
        // The uploaded image is stored on the server under the path of its URL.
        assertNotEquals(null, server.mine.files.get(Uri.parse(sent.get("imgUrls")).getPath()));
    }
}
