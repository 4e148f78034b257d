package com.sydefen.bus.driver.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sydefen.bus.driver.bean.apibean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static User user(long driverId, String token) {
        User user = new User();
        user.driverId = driverId;
        user.token = token;
        user.bizType = 3;
        return user;
    }

    /** A login is kept across a restart (a new App reads it back) until logout. */
    @Test
    public void loginSurvivesRestartUntilLogout() {
        App.getInstance().setUser(user(7, "t-7"));

        App restarted = new App();
        assertTrue(restarted.isLogin());
        assertEquals("t-7", restarted.getToken());
        assertEquals(3, restarted.getBizType());

        restarted.logout();
        assertFalse(restarted.isLogin());
        assertFalse(new App().isLogin());
        assertEquals(-1, new App().getClientId());
    }

    /** A user without a token is not signed in. */
    @Test
    public void userWithoutTokenIsNotSignedIn() {
        App.getInstance().setUser(user(7, null));
        assertFalse(App.getInstance().isLogin());
    }

    /** The "audit passed" screen counts as seen only for the driver who saw it. */
    @Test
    public void auditPassIsPerDriver() {
        App app = App.getInstance();
        app.setUser(user(7, "t"));
        app.setNetIsCimmitPass(7);
        assertTrue(app.IsCimmitPass());

        app.setUser(user(8, "t"));
        assertFalse(app.IsCimmitPass());
    }
}
