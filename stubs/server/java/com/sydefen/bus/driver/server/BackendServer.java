package com.sydefen.bus.driver.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the company's backend, which can't be had here: serves the app's HTTP calls and its
 * three websocket push channels (see {@link PushHub}) from the state in {@link Store}, seeded from
 * stubs/server/data/backend-seed.json.
 *
 * <p>The app reaches it when the system property {@code bus.backend.url} (e.g.
 * http://127.0.0.1:8089/) is set before S base/Constants is loaded: every host keeps its path and
 * gets this server's address. {@link #start()} sets it.
 *
 * <p>Adding a part's endpoints: write one class per Retrofit interface next to LoginService
 * (e.g. {@code DriverService implements BackendServer.Service}), register its paths in
 * {@code routes(Routes r)} as the interface writes them ({@code r.on("auth/getBizTypes", this::x)};
 * {@code r.open(...)} for calls made before login), add it to {@link #services()} (one line), and put
 * its seed rows in backend-seed.json. A request path matches a route when it ends with the route's
 * path, so the host's own path prefix does not matter. Handlers return {@link #ok} or {@link #fail}
 * and read/change the state through {@link Call#store}.
 */
public class BackendServer {

    /** The services, one per API interface. A part adds its class here. */
    static Service[] services() {
        return new Service[]{
                new LoginService(),
                new CharterService(),
                new SmallBusService(),
                new NetUserService(),
                // after LoginService: reviews a waiting audit before answering getAuditInfo
                new RideService(),
                new ReservedService(),
                new AppointService(),
                new DriverCentreService(),
                new ShuttleService(),
                // keep CarpoolService last: it wraps the small-bus plan paths registered before it
                new CarpoolService(),
        };
    }

    /** The setting that points the app at this server (read by S base/Constants.backend). */
    public static final String PROPERTY = "bus.backend.url";

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One part's endpoints. */
    public interface Service {
        void routes(Routes r);
    }

    /** Answers one call. */
    public interface Handler {
        MockResponse handle(Call c);
    }

    /** Registration of a service's paths. */
    public static class Routes {
        final Map<String, Handler> handlers = new HashMap<>();
        final Map<String, Boolean> open = new HashMap<>();

        /** A path that needs the token that login issued. */
        public void on(String path, Handler h) {
            handlers.put(path, h);
        }

        /** A path that is called before login (no token). */
        public void open(String path, Handler h) {
            handlers.put(path, h);
            open.put(path, true);
        }
    }

    /** One request, with its parameters and the state. */
    public static class Call {
        public final RecordedRequest request;
        public final Store store;
        public final HttpUrl url;
        private final String bodyText;
        private JsonObject json;

        Call(RecordedRequest request, Store store) {
            this.request = request;
            this.store = store;
            this.url = request.getRequestUrl();
            this.bodyText = request.getBody().readString(StandardCharsets.UTF_8);
        }

        /** A JSON body (empty object when the body is not JSON). */
        public JsonObject body() {
            if (json == null) {
                try {
                    JsonElement e = new JsonParser().parse(bodyText);
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    json = new JsonObject();
                }
            }
            return json;
        }

        /** A parameter from the query, a form body or a JSON body, in that order; null if absent. */
        public String param(String name) {
            String v = url.queryParameter(name);
            if (v != null) return v;
            String type = request.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                v = HttpUrl.get("http://f/?" + bodyText).queryParameter(name);
                if (v != null) return v;
            }
            JsonElement e = body().get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public long paramLong(String name, long fallback) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? fallback : Long.parseLong(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String header(String name) {
            return request.getHeader(name);
        }

        /** The driver whose token the call carries, or null. */
        public JsonObject driver() {
            return store.driverOfToken(header("token"));
        }

        public long driverId() {
            JsonObject d = driver();
            return d == null ? -1 : d.get("driverId").getAsLong();
        }
    }

    // ---- envelopes: S ApiResultNew (status/msg/data) and D network/ApiResult (meta.code/msg/desc,
    // where meta.code 1 is success) at once

    public static MockResponse ok(Object data) {
        return envelope(200, 200, 1, "成功", data);
    }

    public static MockResponse fail(int status, String msg) {
        return envelope(200, status, status, msg, null);
    }

    public static MockResponse envelope(int httpCode, int status, int metaCode, String msg, Object data) {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", metaCode);
        meta.addProperty("msg", msg);
        meta.addProperty("desc", msg);
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        o.addProperty("version", "1.0");
        o.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        o.add("meta", meta);
        return new MockResponse().setResponseCode(httpCode)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(GSON.toJson(o));
    }

    // ---- the server

    private static BackendServer current;
    /** MockWebServer logs each request at INFO; kept quiet (held here so the level sticks). */
    private static final Logger MWS_LOG = Logger.getLogger(MockWebServer.class.getName());

    static {
        MWS_LOG.setLevel(Level.WARNING);
    }

    private final MockWebServer server = new MockWebServer();
    private final Routes routes = new Routes();
    public final Store store;
    public final PushHub push;

    private BackendServer() {
        store = Store.seed();
        push = new PushHub(store);
        for (Service s : services()) {
            s.routes(routes);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /**
     * Starts the stand-in (once per JVM at a time) and sets {@link #PROPERTY} to its address. When
     * the property is already set, its port is used again, since the app reads the hosts once.
     */
    public static synchronized BackendServer start() {
        if (current != null) return current;
        BackendServer s = new BackendServer();
        String url = System.getProperty(PROPERTY);
        int port = url == null || url.isEmpty() ? 0 : Math.max(URI.create(url).getPort(), 0);
        try {
            s.server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
        System.setProperty(PROPERTY, s.baseUrl());
        current = s;
        return s;
    }

    public static synchronized void stop() {
        if (current == null) return;
        current.push.closeAll();
        try {
            current.server.shutdown();
        } catch (IOException ignored) {
        }
        current = null;
    }

    /** The running server, or null. */
    public static BackendServer get() {
        return current;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    private MockResponse answer(RecordedRequest request) {
        String upgrade = request.getHeader("Upgrade");
        if (upgrade != null && upgrade.equalsIgnoreCase("websocket")) {
            return push.upgrade(request);
        }
        String path = request.getRequestUrl().encodedPath().substring(1);
        String route = path;
        while (!routes.handlers.containsKey(route) && route.indexOf('/') >= 0) {
            route = route.substring(route.indexOf('/') + 1);
        }
        Handler h = routes.handlers.get(route);
        if (h == null && path.matches(".+/\\d+")) {
            // a numeric path parameter at the end (D OrderApi ".../{id}"): the route without it
            route = path.substring(0, path.lastIndexOf('/'));
            while (!routes.handlers.containsKey(route) && route.indexOf('/') >= 0) {
                route = route.substring(route.indexOf('/') + 1);
            }
            h = routes.handlers.get(route);
        }
        if (h == null) {
            System.out.println("[backend] no endpoint for " + request.getMethod() + " /" + path);
            return envelope(404, 404, 404, "后台替身没有这个接口: /" + path, null);
        }
        synchronized (store) {
            Call call = new Call(request, store);
            if (!routes.open.containsKey(route) && call.driver() == null) {
                // D network/TokenValidationInterceptor and ApiResultNew.isTokenError read 402
                return fail(402, "登录已失效，请重新登录");
            }
            return h.handle(call);
        }
    }

    /** Runs the stand-in alone: {@code java ... BackendServer [port]}; prints its base URL. */
    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty(PROPERTY, "http://127.0.0.1:" + Integer.parseInt(args[0]) + "/");
        }
        BackendServer s = start();
        System.out.println("Backend stand-in listening at " + s.baseUrl()
                + "  (start the app with -D" + PROPERTY + "=" + s.baseUrl() + ")");
        Thread.currentThread().join();
    }
}
