/*
 * Tests the citizen exam's hobby step with Robolectric and a PlanetServer. The test signs in
 * through UserInfoService, confirms the exam is not yet passed, and opens the hobby screen with
 * setup info in its Intent. It then taps labels and submits, and checks the server record, the
 * local exam flag and the force popup.
 */
package com.lormelix.mine;

import com.lormelix.planet.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.box.route.provider.OnLoginStateListener;
import com.box.route.provider.UserInfoService;
import com.lormelix.mine.pojo.user.UserInfoModel;
import com.lormelix.mine.ui.citizenTest.CitizenTestSetupHobbyActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import planet.server.PlanetServer;
import planet.server.Users;

/**
 * The citizen exam's hobby step: the labels come from the server, the picked ones and the setup
 * info go to POST /sys/updateInfo, and the user counts as having passed from then on.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @Test
    public void hobbiesAndSetupInfoPassTheExam() throws Exception {
        PlanetServer server = PlanetServer.start();
        Users.User user = server.users.add("13900000107", "secret7", "Hal");
        UserInfoService service = ARouter.getInstance().navigation(UserInfoService.class);
        Await.freshStart();
        boolean[] done = new boolean[1];
        // The listener does nothing; the test tracks the login by polling for a user id instead.
        service.onLogin("13900000107", "secret7", new OnLoginStateListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(Throwable throwable) {
            }
        });
        Await.until(() -> service.getUserId() != null);
        // Before the hobby step is submitted, the exam check must report not passed.
        assertFalse(service.checkIsCitizenExamination(false));

        // The setup values travel in the Intent under the key the hobby screen reads, and they
        // must reach the server along with the labels.
        UserInfoModel model = new UserInfoModel("13900000107").setHeadUrl("http://oss.example/a.png")
                .setAddress("北京市-北京市-东城区").setBirthday("1990-05-12").setSex(1).setStarId("2");
        Intent intent = new Intent().putExtra("key_user_info_updata", model);
        CitizenTestSetupHobbyActivity hobby = Robolectric.buildActivity(CitizenTestSetupHobbyActivity.class, intent).setup().get();
        TagFlowLayout hobbies = hobby.findViewById(R.id.fl_hobby);
        TagFlowLayout interests = hobby.findViewById(R.id.fl_interest);
        // The labels load from the server, so the test waits until both flow layouts have
        // children.
        Await.until(() -> hobbies.getChildCount() > 0 && interests.getChildCount() > 0);
        // Tapping hobby children 0 and 2 and interest child 1 selects the ids checked below: [1,3]
        // and [102].
        hobbies.getChildAt(0).performClick();
        hobbies.getChildAt(2).performClick();
        interests.getChildAt(1).performClick();
        hobby.findViewById(R.id.tv_open_planet).performClick();
        // The server record and the local "hasFinishedExam" value are updated separately, so the
        // test waits for both.
        Await.until(() -> user.hasFinishedExam && "true".equals(service.get("hasFinishedExam")));

        assertEquals("[1,3]", user.hobbyIds);
        assertEquals("[102]", user.interestingIds);
        assertEquals("1990-05-12", user.birthday);
        assertEquals("2", user.starId);
        assertTrue(service.checkIsCitizenExamination(true));
        // The force reward shows as a popup window on the application, which can appear after the
        // flag is set.
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertEquals("原力 +1", ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getText().toString());
    }
}
