/*
 * Tests logging in through the app's Api and LoginApi against a BackendServer started on the
 * loopback address for the whole class. The server is started once before the tests and stopped
 * after them. askCode asks the server for a code and then reads the issued code straight from the
 * server's store, and login sends it in a LoginBody. The app-wide user held by App is shared
 * between tests, so a test that needs no token clears it with logout rather than relying on test
 * order.
 */
package com.sydefen.bus.driver.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.BizTypeBean;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.network.body.login.LoginBody;
import com.sydefen.bus.driver.network.body.login.RegBody;
import com.sydefen.bus.driver.server.BackendServer;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in through the app's Api and LoginApi against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginApiTest {
    /**
     * The same number is used to ask for the code, to log in and to query business types, so all
     * three refer to one seeded driver.
     */
    private static final String PHONE = "13800000001";
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // start returns the already running server if there is one, and sets the bus.backend.url
        // property so the app's Api reaches it.
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        // Closes the push channels and shuts the server down, so a later test class can start it
        // afresh.
        BackendServer.stop();
    }

    private static ApiResultNew<User> login(String code) {
        LoginBody body = new LoginBody();
        body.phoneNum = PHONE;
        body.regCode = code;
        body.appVersion = "6.0.15";
        // blockingFirst waits for the first emitted result, so the test thread sees the answer
        // synchronously.
        return Api.getLoginApi().login(body).blockingFirst();
    }

    private static String askCode() {
        RegBody reg = new RegBody();
        reg.phoneNum = PHONE;
        assertTrue(Api.getLoginApi().queryCode(reg).blockingFirst().isSuccess());
        // The issued code is taken from the server's store because the queryCode answer only
        // reports success.
        return server.store.codeFor(PHONE);
    }

    @Test
    public void loginWithIssuedCodeOpensLaterCalls() {
        ApiResultNew<User> result = login(askCode());

        assertTrue(result.msg, result.isSuccess());
        assertEquals(1001, result.data.driverId);
        assertNotNull(result.data.token);
        // Gives the app the returned user and token; without it the next, non-open call would be
        // refused with status 402.
        App.getInstance().setUser(result.data);
        ApiResultNew<ArrayList<BizTypeBean>> types = Api.getDriverApi().getBizTypes(PHONE).blockingFirst();
        assertTrue(types.msg, types.isSuccess());
        assertEquals(1, types.data.get(0).bizType);
    }

    @Test
    public void wrongCodeGetsServerError() {
        String code = askCode();
        // Always sends a code that differs from the issued one: 222222 if the issued code is
        // 111111, otherwise 111111.
        ApiResultNew<User> result = login(code.equals("111111") ? "222222" : "111111");

        assertFalse(result.isSuccess());
        assertEquals(ApiResultNew.AUTH_ERROR, result.status);
        assertEquals("验证码错误或已失效", result.msg);
    }

    @Test
    public void callWithoutTokenIsRefused() {
        // Clears the stored user so the call carries no token the server can map to a driver.
        App.getInstance().logout();

        ApiResultNew<ArrayList<BizTypeBean>> result = Api.getDriverApi().getBizTypes(PHONE).blockingFirst();

        assertTrue(result.isTokenError());
    }
}
