package com.dalnolia.pingche.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.User;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The client every Retrofit of the app uses: its header and token interceptors. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private final MockWebServer server = new MockWebServer();
    private final List<EventBusEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        EventBus.getDefault().register(this);
        User user = new User();
        user.driverId = 7;
        user.token = "t-7";
        user.phoneNum = "13800000007";
        App.getInstance().setUser(user);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    private String call(String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        OkHttpClient client = HttpClient.getDefaultHttpClient();
        try (Response response = client.newCall(new Request.Builder().url(server.url("/x")).build()).execute()) {
            return response.body().string();
        }
    }

    /** A signed-in driver's token, id and phone go with each call; no bizType before a bus is bound. */
    @Test
    public void headersCarryTheSignedInDriver() throws Exception {
        call("{\"meta\":{\"code\":1}}");
        RecordedRequest request = server.takeRequest();
        assertEquals("t-7", request.getHeader("token"));
        assertEquals("7", request.getHeader("userid"));
        assertEquals("13800000007", request.getHeader("phone_num"));
        assertNull(request.getHeader("bizType"));
    }

    /** A token error in either envelope reaches the D screens (502) and the S screens (402); a success does not. */
    @Test
    public void tokenErrorIsAnnounced() throws Exception {
        call("{\"meta\":{\"code\":1}}");
        assertEquals(0, events.size());
        call("{\"meta\":{\"code\":402}}");
        call("{\"status\":402,\"msg\":\"expired\"}");
        assertEquals(4, events.size());
        assertEquals(502, events.get(0).getType());
        assertEquals(402, events.get(1).getType());
    }

    /** A body that is not JSON (an error page) is no token error: the caller gets the answer as it came. */
    @Test
    public void plainTextAnswerPassesThrough() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("Not Found"));
        try (Response response = HttpClient.getDefaultHttpClient().newCall(new Request.Builder().url(server.url("/x")).build()).execute()) {
            assertEquals(404, response.code());
            assertEquals("Not Found", response.body().string());
        }
        assertEquals(0, events.size());
    }

    /** Code 1002 answers reach the caller with an empty message, so no toast shows. */
    @Test
    public void code1002MessageIsBlanked() throws Exception {
        String body = call("{\"meta\":{\"code\":1002,\"msg\":\"hidden\",\"desc\":\"d\"}}");
        ApiResult<?> result = App.getAppGson().fromJson(body, ApiResult.class);
        assertEquals("", result.getMessage());
        assertEquals("d", result.meta.desc);
    }
}
