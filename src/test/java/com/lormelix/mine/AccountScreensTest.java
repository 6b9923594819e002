package com.lormelix.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.box.route.provider.UserInfoService;
import com.lormelix.mine.ui.forgetPwd.ForgetPwdForVerificationActivity;
import com.lormelix.mine.ui.forgetPwd.ForgetPwdResetActivity;
import com.lormelix.mine.ui.joinPage.JoinPageActivity;
import com.lormelix.mine.ui.login.LoginActivity;
import com.lormelix.mine.ui.register.RegisterActivity;
import com.lormelix.mine.ui.registeredValidation.RegisteredValidationActivity;
import com.lormelix.planet.LauncherActivity;
import com.lormelix.planet.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import planet.server.PlanetServer;
import planet.server.Users;

/**
 * The account screens as the app's start joins them, against the server stand-in: join page,
 * register (captcha, SMS code), login, forgot password, and the launcher's auto-login.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private PlanetServer server;

    @Before
    public void setUp() throws Exception {
        server = PlanetServer.start();
        Await.freshStart();
    }

    @Test
    public void launcherWithoutAccountOpensJoinPageWhoseEntriesOpenTheAccountScreens() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Await.until(launcher::isFinishing);
        assertStarted(JoinPageActivity.class);

        JoinPageActivity join = Robolectric.buildActivity(JoinPageActivity.class).setup().get();
        join.findViewById(R.id.tv_login).performClick();
        assertStarted(LoginActivity.class);
        join.findViewById(R.id.tv_registered).performClick();
        assertStarted(RegisterActivity.class);
        join.findViewById(R.id.tv_forget_password).performClick();
        assertStarted(ForgetPwdForVerificationActivity.class);
    }

    @Test
    public void registerAsksTheCaptchaThenChecksTheCodeAndRefusesATakenPhone() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(register, R.id.et_nick_name, "Cy");
        fill(register, R.id.et_password, "secret3");
        requestCode(register, "13900000103");
        assertNotNull(register.getKaptcha());

        fill(register, R.id.et_verification_code, "x" + register.getKaptcha());
        register.findViewById(R.id.tv_registered).performClick();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        fill(register, R.id.et_verification_code, register.getKaptcha());
        register.findViewById(R.id.tv_registered).performClick();
        Await.until(register::isFinishing);
        assertEquals("Cy", server.users.byName("13900000103").name);

        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(again, R.id.et_nick_name, "Dee");
        fill(again, R.id.et_password, "secret4");
        requestCode(again, "13900000103");
        fill(again, R.id.et_verification_code, again.getKaptcha());
        again.findViewById(R.id.tv_registered).performClick();
        Await.until(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void loginOpensTheExamWhenNotPassedAndRefusesBadInput() {
        server.users.add("13900000104", "secret5", "Eve");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, R.id.et_phone_number, "1390000");
        fill(login, R.id.et_password, "secret5");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());

        fill(login, R.id.et_phone_number, "13900000104");
        fill(login, R.id.et_password, "wrong");
        login.findViewById(R.id.bt_login).performClick();
        Await.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        fill(login, R.id.et_password, "secret5");
        login.findViewById(R.id.bt_login).performClick();
        Await.until(() -> service().getUserId() != null);
        assertStarted(com.lormelix.mine.ui.citizenTest.CitizenTestDescActivity.class);
    }

    @Test
    public void launcherLogsAStoredAccountInAgainAndFallsBackToJoinWhenItFails() {
        Users.User user = server.users.add("13900000105", "secret6", "Fay");
        user.hasFinishedExam = true;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, R.id.et_phone_number, "13900000105");
        fill(login, R.id.et_password, "secret6");
        login.findViewById(R.id.bt_login).performClick();
        Await.until(login::isFinishing);
        assertStarted(MainActivity.class);

        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Await.until(launcher::isFinishing);
        assertStarted(MainActivity.class);

        user.password = "changed";
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Await.until(launcher::isFinishing);
        assertStarted(JoinPageActivity.class);
    }

    @Test
    public void forgotPasswordResetsItThroughTheServer() {
        Users.User user = server.users.add("13900000106", "oldpass", "Gus");
        ForgetPwdForVerificationActivity verify = Robolectric.buildActivity(ForgetPwdForVerificationActivity.class).setup().get();
        requestCode(verify, "13900000106");
        fill(verify, R.id.et_verification_code, verify.getKaptcha());
        verify.findViewById(R.id.bt_next).performClick();
        Intent reset = Await.nextStarted();
        assertEquals(ForgetPwdResetActivity.class.getName(), reset.getComponent().getClassName());

        ForgetPwdResetActivity screen = Robolectric.buildActivity(ForgetPwdResetActivity.class, reset).setup().get();
        fill(screen, R.id.et_password, "newpass");
        fill(screen, R.id.et_password_again, "newpas");
        screen.findViewById(R.id.bt_complete).performClick();
        assertEquals("两次输入不相同", ShadowToast.getTextOfLatestToast());
        fill(screen, R.id.et_password_again, "newpass");
        screen.findViewById(R.id.bt_complete).performClick();
        Await.until(screen::isFinishing);
        assertEquals("newpass", user.password);
    }

    /** Types the phone, passes the captcha screen the code button opens, and waits for the code. */
    private void requestCode(Activity activity, String phone) {
        fill(activity, R.id.et_phone_number, phone);
        activity.findViewById(R.id.bt_verification_code).performClick();
        Intent captcha = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RegisteredValidationActivity.class.getName(), captcha.getComponent().getClassName());
        shadowOf(activity).receiveResult(captcha, Activity.RESULT_OK, null);
        Await.until(() -> kaptcha(activity) != null);
    }

    private static String kaptcha(Activity activity) {
        return activity instanceof RegisterActivity ? ((RegisterActivity) activity).getKaptcha()
                : ((ForgetPwdForVerificationActivity) activity).getKaptcha();
    }

    private static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static UserInfoService service() {
        return ARouter.getInstance().navigation(UserInfoService.class);
    }

    private static void assertStarted(Class<?> type) {
        Intent next = Await.nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
    }
}
