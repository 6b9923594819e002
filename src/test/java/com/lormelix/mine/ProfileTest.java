/*
 * Signs a new account in before each test and builds one screen per test: profile edit, real-name
 * submission and its status page, planet choice, invitation, and the login page's agreement link.
 * Each test drives the screen with taps, typed text, list dialogs and activity results, then
 * checks the server's user record, the IM user or the started intent. Multi-column pickers show
 * one list dialog per column and are answered by clicking items in the latest AlertDialog.
 */
package com.lormelix.mine;

import static com.lormelix.mine.MineTabTest.tap;
import static com.lormelix.mine.MineTabTest.text;
import static com.lormelix.planet.Await.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.lormelix.mine.ui.certificate.CertificationActivity;
import com.lormelix.mine.ui.certificate.HadCertificationActivity;
import com.lormelix.mine.ui.invate.InvatePersonActivity;
import com.lormelix.mine.ui.login.LoginActivity;
import com.lormelix.mine.ui.personal.PersonalActivity;
import com.lormelix.mine.ui.star.StarActivity;
import com.lormelix.planet.Await;
import com.netease.nimlib.sdk.NimCloud;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import planet.server.PlanetServer;
import planet.server.Users;

/**
 * The user's own pages through the app's start and the server stand-in: profile edit, real name,
 * planet, invitation, and the agreement page that the login screen links.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ProfileTest {

    /**
     * Counter put into the phone number and nickname; signIn increments it first, so starting from
     * 0 the account is 13300000001 named me1.
     */
    private static int accounts;
    private PlanetServer server;
    private Users.User me;

    @Before
    public void signIn() throws Exception {
        server = PlanetServer.start();
        Await.freshStart();
        String phone = "1330000" + String.format("%04d", ++accounts);
        me = server.users.add(phone, "pw", "me" + accounts);
        me.hasFinishedExam = true;
        Await.signIn(phone, "pw");
        // Granted before any screen is built, for the tests that pick or take photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void profileEditSavesNameSignAndCity() {
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // Waits until the loaded nickname is shown, so the edits below come after the profile has
        // loaded.
        Await.until(() -> ("me" + accounts).equals(text(personal, R.id.edt_nickname)));
        ((EditText) personal.findViewById(R.id.edt_nickname)).setText("新名字");
        ((EditText) personal.findViewById(R.id.edt_des)).setText("喜欢看星星");
        tap(personal, R.id.tv_city);
        // Each click opens the next column's dialog, which is why the latest dialog is read on
        // every pass; choosing 1, then 0, then 0 yields 上海市-黄浦区.
        for (int column = 0; column < 3; column++) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(column == 0 ? 1 : 0);
        }
        assertEquals("上海市-黄浦区", text(personal, R.id.tv_city));
        // Saving finishes the activity, after which the server's record holds all three edits.
        tap(personal, R.id.iv_right);
        Await.until(personal::isFinishing);
        assertEquals("新名字", me.name);
        assertEquals("喜欢看星星", me.introduce);
        assertEquals("上海市-黄浦区", me.address);
    }

    @Test
    public void profileSaveWithTwoPhotosGivesTheImTheFirstAsAvatar() {
        // headUrl holds a comma-separated list of photo URLs.
        me.headUrl = "http://oss.example/a.png,http://oss.example/b.png";
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        Await.until(() -> ("me" + accounts).equals(text(personal, R.id.edt_nickname)));
        tap(personal, R.id.iv_right);
        Await.until(personal::isFinishing);
        // The IM user's avatar becomes the first URL of that list, a.png.
        assertEquals("http://oss.example/a.png", NimCloud.get().getUser(me.accid).getAvatar());
    }

    @Test
    public void realNameIsSentWithItsPhotoAndShownWithItsReviewState() throws Exception {
        CertificationActivity certification = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        ((EditText) certification.findViewById(R.id.id_et_userName)).setText("王小明");
        ((EditText) certification.findViewById(R.id.id_et_idnum)).setText("11010119900512301X");
        // Submitting before a photo is chosen only raises the toast asking for the ID card image.
        tap(certification, R.id.id_btn_submit);
        assertEquals(certification.getString(R.string.mine_edit_idcard_img_plase), toast());

        // A small file in the cache whose file URI is handed back as the picked photo.
        File photo = new File(certification.getCacheDir(), "id.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        tap(certification, R.id.imv_idcard);
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Await.until(() -> shadowOf(certification).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(certification).getNextStartedActivityForResult().intent;
        // receiveResult delivers RESULT_OK with the photo's URI as if the picker had returned it.
        shadowOf(certification).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        tap(certification, R.id.id_btn_submit);
        Await.until(certification::isFinishing);
        // The server keeps the submitted real-name form per userId; imgUrls is the URL of the
        // uploaded photo.
        Map<String, Object> sent = server.mine.realNames.get(me.userId);
        assertEquals("王小明", sent.get("name"));
        assertTrue(((String) sent.get("imgUrls")).startsWith("http://files.example/"));

        HadCertificationActivity had = Robolectric.buildActivity(HadCertificationActivity.class).setup().get();
        Await.until(() -> "王小明".equals(text(had, R.id.id_tx_userName)));
        // A fresh submission is shown with the state0 review text.
        assertEquals(had.getString(R.string.mine_url_idcard_state0), text(had, R.id.tv_state_name));
    }

    @Test
    public void planetIsNoneYetThenChosen() {
        // With no planet, the screen shows the chooser container instead of the planet details.
        me.starId = null;
        StarActivity star = Robolectric.buildActivity(StarActivity.class).setup().get();
        Await.until(() -> star.findViewById(R.id.ll_star_choice_container).getVisibility() == android.view.View.VISIBLE);
        tap(star, R.id.ll_star_choice);
        Await.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Item index 2 is stored as starId 3, named 火星, and the details container replaces the
        // chooser.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Await.until(() -> "3".equals(me.starId) && "火星".equals(text(star, R.id.tv_star_name))
                && star.findViewById(R.id.ll_star_container).getVisibility() == android.view.View.VISIBLE);
        // The resident count comes from the server's tally for planet 3, formatted through
        // mine_star_people_num.
        assertEquals(star.getString(R.string.mine_star_people_num, String.valueOf(server.star.residents(3))), text(star, R.id.tv_star_people_num));
        me.starId = null; // the planet's residents are counted by other tests too
    }

    @Test
    public void invitationShowsTheCodeSharesAndCopies() {
        InvatePersonActivity invite = Robolectric.buildActivity(InvatePersonActivity.class).setup().get();
        // Waiting for the count 0 makes sure the invitation data has loaded before tapping.
        Await.until(() -> "0".equals(text(invite, R.id.tv_invate_count)));
        // Share count before tapping, so the check below needs exactly one new share whatever
        // earlier tests added.
        int shared = ShareAction.SHARED.size();
        tap(invite, R.id.bt_invate_friend);
        Await.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(shared + 1, ShareAction.SHARED.size());
        assertEquals("分享成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tap(invite, R.id.bt_invate_copy);
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends in P followed by 100000 plus the userId, so userId 7 gives
        // recommendCode=P100007.
        assertEquals("http://www.invite-host.example/server/register/register.html?recommendCode=P" + (100000 + me.userId),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void loginAgreementOpensTheWebPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // tv_protocol3 opens the web page screen, named here by class name, with its title and URL
        // as extras.
        login.findViewById(R.id.tv_protocol3).performClick();
        Intent page = Await.nextStarted();
        assertEquals("com.lormelix.force.ui.web.DetailWebviewActivity", page.getComponent().getClassName());
        assertEquals("隐私协议", page.getStringExtra("web_title_show"));
        assertEquals("http://203.0.113.10/server/prodoc/privacy_protocol.html", page.getStringExtra("web_url"));
    }
}
