package com.lormelix.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.elbelor.api.throwable.LocalException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.box.route.provider.OnLoginStateListener;
import com.box.route.provider.UserInfoService;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import planet.server.PlanetServer;
import planet.server.Users;

/**
 * The session provider as the app's start registers it: login through the server stand-in stores
 * the user's fields, a wrong password keeps the server's message, and exit forgets the user.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionProviderTest {

    private PlanetServer server;
    private UserInfoService service;

    @Before
    public void setUp() throws Exception {
        server = PlanetServer.start();
        service = ARouter.getInstance().navigation(UserInfoService.class);
    }

    @Test
    public void loginStoresTheUserAndExitForgetsIt() {
        Users.User user = server.users.add("13900000101", "secret1", "Ann");
        user.hasFinishedExam = true;
        assertEquals("ok", login("13900000101", "secret1"));
        assertEquals(String.valueOf(user.userId), service.getUserId());
        assertEquals("13900000101", service.getPhoneNumber());
        assertEquals(user.accid, service.getAccount());
        assertTrue(service.checkLoginState());
        assertTrue(service.checkIsCitizenExamination(true));

        AtomicBoolean exited = new AtomicBoolean();
        service.onExit().subscribe(() -> exited.set(true));
        Await.until(exited::get);
        assertTrue(exited.get());
        assertNull(service.getUserId());
        assertFalse(service.checkLoginState());
    }

    @Test
    public void wrongPasswordFailsWithTheServersMessage() {
        server.users.add("13900000102", "secret2", "Bo");
        assertEquals("账号或密码错误", login("13900000102", "nope"));
        assertEquals("账号或密码错误", login("13900009999", "secret2"));
    }

    private String login(String phone, String password) {
        AtomicReference<String> outcome = new AtomicReference<>();
        service.onLogin(phone, password, new OnLoginStateListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                outcome.set("ok");
            }

            @Override
            public void onFail(Throwable throwable) {
                outcome.set(((LocalException) throwable).getErrorMessage());
            }
        });
        Await.until(() -> outcome.get() != null);
        return outcome.get();
    }
}
