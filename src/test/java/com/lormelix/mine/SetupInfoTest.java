/*
 * Signs in an account that has not passed the citizen exam, so signIn ends on the exam screen,
 * then builds the setup-info step with the phone as key_user_name. Next is tapped while fields are
 * still empty to check the toast for the first missing one, birthday and later avatar, between
 * filling the pickers, the planet dialog and an avatar upload. The final tap starts the hobby
 * step, whose parcelable UserInfoModel must hold every choice made here.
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
import android.content.Intent;
import android.net.Uri;

import com.lormelix.mine.pojo.user.UserInfoModel;
import com.lormelix.mine.ui.citizenTest.CitizenTestSetupInfoActivity;
import com.lormelix.planet.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import planet.server.PlanetServer;

/**
 * The citizen exam's setup-info step: birthday, area and planet pickers, the avatar upload, and
 * the checks before the hobby step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SetupInfoTest {

    @Test
    public void pickersAndAvatarFillTheModelHandedToTheHobbyStep() throws Exception {
        PlanetServer server = PlanetServer.start();
        Await.freshStart();
        // No exam flag is set, so signIn waits for CitizenTestDescActivity to start rather than
        // for onSuccess.
        server.users.add("13200000001", "pw", "exam");
        Await.signIn("13200000001", "pw");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CitizenTestSetupInfoActivity setup = Robolectric.buildActivity(CitizenTestSetupInfoActivity.class,
                new Intent().putExtra("key_user_name", "13200000001")).setup().get();
        tap(setup, R.id.bt_next);
        assertEquals(setup.getString(R.string.mine_birthday_can_not_be_null), toast());

        tap(setup, R.id.ll_birthday);
        // Each birthday column is a list dialog, so the item is found by its text; 1990, 5 and 12
        // become the birthday 1990-5-12 without zero padding.
        for (String choice : new String[]{"1990", "5", "12"}) {
            java.util.List<CharSequence> items = java.util.Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(items.indexOf(choice));
        }
        assertEquals("1990年", text(setup, R.id.tv_year));
        tap(setup, R.id.ll_area);
        // Area choices 0, 0, then 1 give 北京市-北京市-西城区.
        for (int column = 0; column < 3; column++) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(column == 2 ? 1 : 0);
        }
        assertEquals("西城区", text(setup, R.id.tv_region));
        tap(setup, R.id.bt_next);
        assertEquals(setup.getString(R.string.mine_head_can_not_be_null), toast());

        ShadowLooper.idleMainLooper();
        tap(setup, R.id.ll_planet);
        Await.until(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Item index 1 is 金星, passed on as starId 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("金星", text(setup, R.id.tv_planet));

        File avatar = new File(setup.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            out.write(new byte[]{1, 2, 3});
        }
        // File count before the pick, so the upload shows up as the list growing.
        int stored = server.mine.files.size();
        tap(setup, R.id.iv_header);
        Intent pick = shadowOf(setup).getNextStartedActivityForResult().intent;
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(avatar)));
        // Waits until the server holds a new file, the uploaded avatar, before the remaining taps.
        Await.until(() -> server.mine.files.size() > stored);
        // Choosing male gives sex 0 in the model.
        tap(setup, R.id.iv_male);
        tap(setup, R.id.bt_next);
        Intent hobby = Await.nextStarted();
        assertEquals("com.lormelix.mine.ui.citizenTest.CitizenTestSetupHobbyActivity", hobby.getComponent().getClassName());
        UserInfoModel model = hobby.getParcelableExtra("key_user_info_updata");
        assertEquals("1990-5-12", model.getBirthday());
        assertEquals("北京市-北京市-西城区", model.getAddress());
        assertEquals("2", model.getStarId());
        assertEquals(0, model.getSex());
        assertTrue(model.getHeadUrl().startsWith("http"));
    }
}
