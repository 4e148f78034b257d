package com.sydefen.bus.driver.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The backend stand-in's three websocket push channels. Each socket answers its client's
 * heartbeat as the client expects (D PushClient sends {type:ping} and wants {type:pong};
 * NetBusPushClient sends {type:taxi, event:ping} and wants event pong; ShuttlePushClient sends
 * none), keeps every message it receives (acks, gpsUpload, driver_action...) in {@link #received},
 * stores the last gpsUpload on the driver row as "lastGps", and {@link #push} sends a message
 * that the clients handle.
 */
public class PushHub {

    public enum Channel {
        /** D push/PushClient: {type, event, data}, type "bus" or "intercityCarpool". */
        PUSH,
        /** D push/NetBusPushClient: {type "taxi", event, data}. */
        NET_BUS,
        /** D push/ShuttlePushClient: a MessageBean as it is. */
        SHUTTLE;

        /** By path: Constants.MSG_WSS ends in im/ws, CarpoolConstants.WSS in uplus/ws, NetWSS in ws. */
        static Channel of(RecordedRequest request) {
            String path = request.getRequestUrl().encodedPath();
            if (path.endsWith("im/ws")) return SHUTTLE;
            return path.endsWith("uplus/ws") ? PUSH : NET_BUS;
        }
    }

    /** One message a client sent. */
    public static class Received {
        public final Channel channel;
        public final long driverId;
        public final JsonObject message;

        Received(Channel channel, long driverId, JsonObject message) {
            this.channel = channel;
            this.driverId = driverId;
            this.message = message;
        }
    }

    private class Socket extends WebSocketListener {
        final Channel channel;
        final long driverId;
        WebSocket ws;

        Socket(Channel channel, long driverId) {
            this.channel = channel;
            this.driverId = driverId;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
            sockets.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject m;
            try {
                m = new JsonParser().parse(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            String type = text(m, "type");
            String event = text(m, "event");
            if (channel == Channel.PUSH && "ping".equals(type)) {
                webSocket.send("{\"type\":\"pong\"}");
                return;
            }
            if (channel == Channel.NET_BUS && "ping".equals(event)) {
                webSocket.send("{\"type\":\"" + type + "\",\"event\":\"pong\"}");
                return;
            }
            synchronized (store) {
                received.add(new Received(channel, driverId, m));
                if ("gpsUpload".equals(event) && m.has("data")) {
                    JsonObject driver = store.find("drivers", "driverId", driverId);
                    if (driver != null) driver.add("lastGps", m.get("data"));
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            sockets.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sockets.remove(this);
        }
    }

    private final Store store;
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();
    /** Messages the clients sent, oldest first. */
    public final List<Received> received = new ArrayList<>();

    PushHub(Store store) {
        this.store = store;
    }

    MockResponse upgrade(RecordedRequest request) {
        JsonObject driver;
        synchronized (store) {
            driver = store.driverOfToken(request.getHeader("token"));
        }
        if (driver == null) {
            return new MockResponse().setResponseCode(401);
        }
        long driverId = driver.get("driverId").getAsLong();
        return new MockResponse().withWebSocketUpgrade(new Socket(Channel.of(request), driverId));
    }

    /**
     * Sends {type, event, data, timestamp} to the open sockets of the channel, to one driver's
     * only when driverId > 0. For SHUTTLE, data is sent as it is (a MessageBean). Returns how
     * many sockets it went to.
     */
    public int push(Channel channel, long driverId, String type, String event, Object data) {
        JsonElement body = BackendServer.GSON.toJsonTree(data);
        String text;
        if (channel == Channel.SHUTTLE) {
            text = body.toString();
        } else {
            JsonObject m = new JsonObject();
            m.addProperty("type", type);
            m.addProperty("event", event);
            m.add("data", body);
            m.addProperty("timestamp", System.currentTimeMillis());
            text = m.toString();
        }
        int sent = 0;
        for (Socket s : sockets) {
            if (s.channel == channel && (driverId <= 0 || s.driverId == driverId) && s.ws.send(text)) {
                sent++;
            }
        }
        return sent;
    }

    /** How many clients of the channel are connected. */
    public int connected(Channel channel) {
        int n = 0;
        for (Socket s : sockets) {
            if (s.channel == channel) n++;
        }
        return n;
    }

    void closeAll() {
        for (Socket s : sockets) {
            s.ws.close(1001, "server stopped");
        }
        sockets.clear();
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
