package com.sydefen.bus.driver.server;

import static com.sydefen.bus.driver.server.BackendServer.fail;
import static com.sydefen.bus.driver.server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * The custom and long-distance bus calls (bizType 1 and 18): S network/api/ScheduleApi (schedule
 * list and detail, start, stop, GPS upload, passengers, signing, QR tickets, faults), the shuttle
 * calls of S DriverApi (trip detail and history, end-stop check, driver id, message list) and
 * S UndateApi.checkUpdate. Schedules are the seed's "schedules" rows, their status as S
 * module/lineplan/LinePlanEnum (0 in the seed counts as 1, waiting); a running schedule keeps the
 * last stop reached ("arrivedSeq") from its GPS uploads. Passengers are the "passengers" rows of a
 * schedule, each boarding at onStopId and alighting at offStopId.
 */
public class ShuttleService implements BackendServer.Service {

    static final int WAITING = 1, OPERATION = 2, COMPLETED = 3, FAULT = 4;
    static final String[] STATUS_DESC = {"", "等待发车", "运行中", "已完成", "故障", "终止运营", "", "", "被迫终止运营"};
    /** A bus within this many metres of a stop is at the stop. */
    static final double ARRIVE_METRES = 100;
    /** ScanCheckTicketActivity.startAnim: a valid ticket, an invalid one, one already checked. */
    static final int QR_OK = 200, QR_INVALID = 40025, QR_DONE = 40026;

    @Override
    public void routes(BackendServer.Routes r) {
        r.on("index/schedule/list", this::schedules);
        r.on("index/schedule/detail", this::detail);
        r.on("index/schedule/detail/v2", this::detail);
        r.on("schedule/start", this::start);
        r.on("schedule/stop", this::stop);
        r.on("schedule/gps/upload", this::upload);
        r.on("schedule/bus/location", this::upload);
        r.on("schedule/passenger/list/v2", this::passengers);
        r.on("schedule/passenger/sign", this::sign);
        r.on("schedule/passenger/sign/v2", this::sign);
        r.on("schedule/passenger/qrcodeSignV3", this::qrSign);
        r.on("schedule/schedulePassenger/list", this::tickets);
        r.on("fault/type/list", c -> ok(c.store.table("faultTypes")));
        r.on("schedule/search/bus", this::searchBus);
        r.on("schedule/search/driver", this::searchDriver);
        r.on("schedule/fault/report", this::reportFault);
        r.on("schedule/fault/query", this::queryFault);
        r.on("driver/tripDetail/query", this::detail);
        r.on("driver/historyTrip/list", this::history);
        r.on("driver/reservedBus/isArrivalEndStation", this::isArrivalEnd);
        r.on("auth/getDriverId", this::driverId);
        r.on("msgChannel/getMsgList", this::messages);
        r.on("versionNew/getVersionByPlatForm", this::checkUpdate);
    }

    // ---- schedules

    /** The driver's schedules from today on, by day and time, paged. */
    MockResponse schedules(BackendServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : c.store.filter("schedules", "driverId", c.driverId())) {
            if (s.get("dayOffset").getAsInt() >= 0) rows.add(s);
        }
        rows.sort((a, b) -> departTime(a).compareTo(departTime(b)));
        return ok(page(c, rows));
    }

    /** The driver's finished schedules (completed, fault, stopped), latest first, paged. */
    MockResponse history(BackendServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : c.store.filter("schedules", "driverId", c.driverId())) {
            if (status(s) >= COMPLETED) rows.add(s);
        }
        rows.sort((a, b) -> departTime(b).compareTo(departTime(a)));
        return ok(page(c, rows));
    }

    MockResponse detail(BackendServer.Call c) {
        JsonObject s = schedule(c);
        return s == null ? fail(404, "班次不存在") : ok(plan(c.store, s));
    }

    /** ScheduleBody: scheduleId. A waiting schedule starts running. */
    MockResponse start(BackendServer.Call c) {
        JsonObject s = schedule(c);
        if (s == null) return fail(404, "班次不存在");
        if (status(s) != WAITING) return fail(410, "班次" + STATUS_DESC[status(s)] + "，不能发车");
        for (JsonObject other : c.store.filter("schedules", "driverId", c.driverId())) {
            if (status(other) == OPERATION) return fail(409, "您有进行中的行程，请先结束");
        }
        s.addProperty("status", OPERATION);
        s.addProperty("arrivedSeq", 0);
        s.addProperty("startTime", System.currentTimeMillis());
        return ok(plan(c.store, s));
    }

    /** StopScheduleBody: scheduleId, isAutoStop (1 direct, 2 confirmed before the end stop). */
    MockResponse stop(BackendServer.Call c) {
        JsonObject s = schedule(c);
        if (s == null) return fail(404, "班次不存在");
        if (status(s) != OPERATION) return fail(410, "行程未开始，不能结束");
        s.addProperty("status", COMPLETED);
        s.addProperty("isAutoStop", (int) c.paramLong("isAutoStop", 1));
        s.addProperty("stopTime", System.currentTimeMillis());
        return ok(plan(c.store, s));
    }

    /**
     * GpsBody: scheduleId, lat, lng, gpsTime. Answers a ShuttleStop: the stop the bus is at
     * (status 0), else the next stop ahead (status 1), else the last stop passed (status 2); its
     * enabledEndTrip is 2 once the end stop was reached, 1 after any stop, 0 before.
     */
    MockResponse upload(BackendServer.Call c) {
        JsonObject s = schedule(c);
        if (s == null) return fail(404, "班次不存在");
        if (status(s) != OPERATION) return fail(410, "班次未在运行中");
        double lat = Double.parseDouble(c.param("lat")), lng = Double.parseDouble(c.param("lng"));
        JsonObject gps = new JsonObject();
        gps.addProperty("lat", lat);
        gps.addProperty("lng", lng);
        gps.addProperty("gpsTime", c.paramLong("gpsTime", System.currentTimeMillis()));
        s.add("lastGps", gps);
        List<JsonObject> stops = stops(c.store, s);
        int arrived = s.has("arrivedSeq") ? s.get("arrivedSeq").getAsInt() : 0;
        JsonObject at = null;
        for (JsonObject stop : stops) {
            if (distance(lat, lng, stop.get("lat").getAsDouble(), stop.get("lng").getAsDouble()) <= ARRIVE_METRES) {
                at = stop;
                break;
            }
        }
        JsonObject answer;
        if (at != null) {
            arrived = Math.max(arrived, at.get("seq").getAsInt());
            s.addProperty("arrivedSeq", arrived);
            answer = stop(c.store, s, at, 0);
        } else if (arrived < stops.size()) {
            answer = stop(c.store, s, stops.get(arrived), 1);
        } else {
            answer = stop(c.store, s, stops.get(stops.size() - 1), 2);
        }
        answer.addProperty("enabledEndTrip", arrived >= stops.size() ? 2 : arrived > 0 ? 1 : 0);
        return ok(answer);
    }

    /** scheduleId, busId, gpsTime, lat, lng: the end stop, enabledEndTrip 1 while the bus is not there. */
    MockResponse isArrivalEnd(BackendServer.Call c) {
        JsonObject s = schedule(c);
        if (s == null) return fail(404, "班次不存在");
        List<JsonObject> stops = stops(c.store, s);
        JsonObject end = stops.get(stops.size() - 1);
        double d = distance(Double.parseDouble(c.param("lat")), Double.parseDouble(c.param("lng")),
                end.get("lat").getAsDouble(), end.get("lng").getAsDouble());
        JsonObject answer = stop(c.store, s, end, d <= ARRIVE_METRES ? 0 : 1);
        answer.addProperty("enabledEndTrip", d <= ARRIVE_METRES ? 2 : 1);
        return ok(answer);
    }

    // ---- passengers and tickets

    /** PassengerRes of a stop: who boards there and who alights there. */
    MockResponse passengers(BackendServer.Call c) {
        JsonObject s = schedule(c);
        if (s == null) return fail(404, "班次不存在");
        String stopId = c.param("stopId");
        JsonObject stop = c.store.find("stops", "stopId", stopId);
        JsonArray on = new JsonArray(), off = new JsonArray();
        for (JsonObject p : c.store.filter("passengers", "scheduleId", s.get("scheduleId").getAsLong())) {
            if (p.get("onStopId").getAsString().equals(stopId)) on.add(passenger(p));
            if (p.get("offStopId").getAsString().equals(stopId)) off.add(passenger(p));
        }
        JsonObject res = new JsonObject();
        res.addProperty("stopId", stopId);
        res.add("stopName", stop == null ? null : stop.get("stopName"));
        res.addProperty("onNum", on.size());
        res.addProperty("offNum", off.size());
        res.add("passengerList", on);
        res.add("offPassengerList", off);
        return ok(res);
    }

    /** TicketBody / TicketSchoolBody: ticketId. Signs the passenger in once. */
    MockResponse sign(BackendServer.Call c) {
        JsonObject p = c.store.find("passengers", "ticketId", c.paramLong("ticketId", -1));
        if (p == null || !running(c, p)) return fail(404, "车票不存在或班次未在运行中");
        if (p.get("hasSigned").getAsBoolean()) return fail(410, "该乘客已验票");
        signIn(p, (int) c.paramLong("checkType", 3));
        return ok(null);
    }

    /**
     * ScheduleBody: scheduleId, qrcodeStr, checkType. A passenger code ("passenger..." ending in
     * the ticket id) comes with checkType 5, an older ticket code ("ticketId-...") with 3.
     */
    MockResponse qrSign(BackendServer.Call c) {
        String code = c.param("qrcodeStr") == null ? "" : c.param("qrcodeStr").trim();
        String ticket = code.contains("passenger") ? code.replaceAll("^.*?(\\d+)$", "$1") : code.split("-")[0];
        JsonObject p = ticket.matches("\\d+") ? c.store.find("passengers", "ticketId", ticket) : null;
        if (p == null || p.get("scheduleId").getAsLong() != c.paramLong("scheduleId", -1)) {
            return fail(QR_INVALID, "无效车票，请核对班次");
        }
        if (!running(c, p)) return fail(QR_INVALID, "行程未开始，不能验票");
        if (p.get("hasSigned").getAsBoolean()) return fail(QR_DONE, "已验票，请勿重复验票");
        signIn(p, (int) c.paramLong("checkType", 3));
        return BackendServer.envelope(200, QR_OK, 1, "验票成功 " + p.get("passengerName").getAsString(), null);
    }

    /** PassengerFaceResult: the tickets of a schedule, for the face terminals. */
    MockResponse tickets(BackendServer.Call c) {
        JsonObject s = schedule(c);
        if (s == null) return fail(404, "班次不存在");
        JsonArray list = new JsonArray();
        for (JsonObject p : c.store.filter("passengers", "scheduleId", s.get("scheduleId").getAsLong())) {
            JsonObject f = new JsonObject();
            f.add("ticketId", p.get("ticketId"));
            f.addProperty("passengerId", p.get("passengerId").getAsString());
            f.addProperty("qrCode", "passenger_" + p.get("ticketId").getAsString());
            f.add("hasSigned", p.get("hasSigned"));
            list.add(f);
        }
        JsonObject res = new JsonObject();
        res.add("passengerList", list);
        return ok(res);
    }

    // ---- faults

    /** Free buses whose plate contains the keyword (not the schedule's own bus). */
    MockResponse searchBus(BackendServer.Call c) {
        JsonObject s = schedule(c);
        String key = c.param("keyword") == null ? "" : c.param("keyword");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.table("buses")) {
            JsonObject bus = e.getAsJsonObject();
            if (bus.get("plateNo").getAsString().contains(key) && bus.get("busStatus").getAsInt() == 0
                    && (s == null || bus.get("busId").getAsLong() != s.get("busId").getAsLong())) {
                JsonObject b = new JsonObject();
                b.add("busId", bus.get("busId"));
                b.add("busNo", bus.get("plateNo"));
                list.add(b);
            }
        }
        return ok(list);
    }

    /** Drivers whose name or phone contains the keyword (not the caller). */
    MockResponse searchDriver(BackendServer.Call c) {
        String key = c.param("keyword") == null ? "" : c.param("keyword");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.table("drivers")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("driverId").getAsLong() != c.driverId() && (d.get("driverName").getAsString().contains(key)
                    || d.get("phoneNum").getAsString().contains(key))) {
                JsonObject f = new JsonObject();
                f.add("driverId", d.get("driverId"));
                f.add("name", d.get("driverName"));
                f.add("phone", d.get("phoneNum"));
                list.add(f);
            }
        }
        return ok(list);
    }

    /**
     * FaultBody: scheduleId, stopId, faultTypeId, busNo, driverId, reasonDesc. Kept on the
     * schedule (one report per schedule); a bus/driver change (type 1) hands the schedule over,
     * any other fault ends it (status 4).
     */
    MockResponse reportFault(BackendServer.Call c) {
        JsonObject s = schedule(c);
        if (s == null) return fail(404, "班次不存在");
        if (s.has("fault")) return fail(409, "该班次已上报故障");
        JsonObject type = c.store.find("faultTypes", "faultTypeId", c.paramLong("faultTypeId", -1));
        JsonObject stop = c.store.find("stops", "stopId", c.param("stopId"));
        if (type == null || stop == null) return fail(400, "请选择故障类型和站点");
        JsonObject fault = new JsonObject();
        fault.add("scheduleId", s.get("scheduleId"));
        fault.add("faultTypeId", type.get("faultTypeId"));
        fault.add("faultTypeDisplay", type.get("typeDesc"));
        fault.add("stopId", stop.get("stopId"));
        fault.add("stopIds", stop.get("stopId"));
        fault.add("stopName", stop.get("stopName"));
        fault.addProperty("reasonDesc", c.param("reasonDesc"));
        JsonObject driver = c.store.find("drivers", "driverId", c.paramLong("driverId", c.driverId()));
        if (driver == null) driver = c.driver();
        fault.add("driverName", driver.get("driverName"));
        fault.add("driverPhone", driver.get("phoneNum"));
        JsonObject bus = c.store.find("buses", "plateNo", c.param("busNo"));
        fault.add("busNo", bus == null ? c.store.find("buses", "busId", s.get("busId").getAsLong()).get("plateNo")
                : bus.get("plateNo"));
        if (type.get("type").getAsInt() == 1) {
            if (bus != null) s.add("busId", bus.get("busId"));
            s.add("driverId", driver.get("driverId"));
        } else {
            s.addProperty("status", FAULT);
        }
        s.add("fault", fault);
        return ok(fault);
    }

    /** FaultResult reported for the schedule (null data when none); 30004 once it is completed. */
    MockResponse queryFault(BackendServer.Call c) {
        JsonObject s = schedule(c);
        if (s == null) return fail(404, "班次不存在");
        if (status(s) == COMPLETED) return fail(30004, "班次已完成");
        return ok(s.get("fault"));
    }

    // ---- driver centre, messages, update

    /** DreverInfoBean of a phone number. */
    MockResponse driverId(BackendServer.Call c) {
        JsonObject d = c.store.find("drivers", "phoneNum", c.param("phoneNum"));
        if (d == null) return fail(404, "司机不存在");
        JsonObject info = new JsonObject();
        info.add("driverId", d.get("driverId"));
        return ok(info);
    }

    /** MessageBean list of the driver's channel ("shuttleMessages", driverId 0: everyone), newest first. */
    MockResponse messages(BackendServer.Call c) {
        long driverId = c.paramLong("tblDriverId", c.driverId());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : c.store.table("shuttleMessages")) {
            JsonObject m = e.getAsJsonObject();
            long to = m.has("driverId") ? m.get("driverId").getAsLong() : 0;
            if (to == 0 || to == driverId) rows.add(message(m));
        }
        rows.sort((a, b) -> Long.compare(b.get("ctime").getAsLong(), a.get("ctime").getAsLong()));
        return ok(page(c, rows, "pageNo", "pageSize"));
    }

    /** A message to the driver's shuttle push channel (event 91100 in the app); kept for the list. */
    public static JsonObject pushMessage(BackendServer server, long driverId, String title, String content) {
        JsonObject m = new JsonObject();
        synchronized (server.store) {
            m.addProperty("id", server.store.newId());
            m.addProperty("driverId", driverId);
            m.addProperty("title", title);
            m.addProperty("content", content);
            m.addProperty("isShow", 1);
            m.addProperty("ctime", System.currentTimeMillis());
            server.store.add("shuttleMessages", m);
        }
        server.push.push(PushHub.Channel.SHUTTLE, driverId, null, null, message(m));
        return m;
    }

    /** UpdateResult: the newest Android version published for the user type ("appVersions"). */
    MockResponse checkUpdate(BackendServer.Call c) {
        JsonObject latest = null;
        for (JsonObject v : c.store.filter("appVersions", "userType", c.param("userType"))) {
            if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) latest = v;
        }
        JsonObject result = new JsonObject();
        if (latest != null) {
            JsonObject version = latest.deepCopy();
            version.addProperty("client", "android");
            version.addProperty("url", c.url.scheme() + "://" + c.url.host() + ":" + c.url.port()
                    + "/apk/" + latest.get("file").getAsString());
            result.add("androidVersionNewRes", version);
        }
        return ok(result);
    }

    // ---- helpers

    /** The schedule of the call's scheduleId, when it is the caller's. */
    static JsonObject schedule(BackendServer.Call c) {
        JsonObject s = c.store.find("schedules", "scheduleId", c.paramLong("scheduleId", -1));
        return s != null && s.get("driverId").getAsLong() == c.driverId() ? s : null;
    }

    private static boolean running(BackendServer.Call c, JsonObject passenger) {
        JsonObject s = c.store.find("schedules", "scheduleId", passenger.get("scheduleId").getAsLong());
        return s != null && s.get("driverId").getAsLong() == c.driverId() && status(s) == OPERATION;
    }

    private static void signIn(JsonObject passenger, int checkType) {
        passenger.addProperty("hasSigned", true);
        passenger.addProperty("checkType", checkType);
        passenger.addProperty("signTime", System.currentTimeMillis());
    }

    static int status(JsonObject s) {
        int st = s.get("status").getAsInt();
        return st == 0 ? WAITING : st;
    }

    static String departTime(JsonObject s) {
        return Store.date(s.get("dayOffset").getAsInt()) + " " + s.get("departTime").getAsString();
    }

    static List<JsonObject> stops(Store store, JsonObject s) {
        List<JsonObject> stops = store.filter("stops", "lineId", s.get("lineId").getAsString());
        stops.sort((a, b) -> a.get("seq").getAsInt() - b.get("seq").getAsInt());
        return stops;
    }

    /** bean/apibean/LinePlan of a schedule, with its stops, their passenger counts and its route. */
    public static JsonObject plan(Store store, JsonObject s) {
        JsonObject p = new JsonObject();
        p.add("scheduleId", s.get("scheduleId"));
        p.add("busId", s.get("busId"));
        JsonObject bus = store.find("buses", "busId", s.get("busId").getAsLong());
        p.add("busNo", bus == null ? null : bus.get("plateNo"));
        p.addProperty("date", Store.date(s.get("dayOffset").getAsInt()));
        p.addProperty("departTime", departTime(s));
        p.addProperty("status", status(s));
        p.addProperty("statusDisplay", STATUS_DESC[status(s)]);
        p.add("verifyCode", s.get("verifyCode"));
        p.addProperty("checkTicketType", s.has("checkTicketType") ? s.get("checkTicketType").getAsInt() : 2);
        p.add("line", store.find("lines", "lineId", s.get("lineId").getAsString()));
        if (s.has("fault")) p.addProperty("completedDesc", "已上报故障：" + s.getAsJsonObject("fault").get("faultTypeDisplay").getAsString());
        JsonArray list = new JsonArray();
        JsonArray points = new JsonArray();
        for (JsonObject stop : stops(store, s)) {
            list.add(stop(store, s, stop, 0));
            JsonObject point = new JsonObject();
            point.add("lat", stop.get("lat"));
            point.add("lng", stop.get("lng"));
            points.add(point);
        }
        p.add("stopList", list);
        // bean/apibean/LinePoint: the route through the line's stops, in order
        p.add("pointInfoList", points);
        if (list.size() > 0) {
            p.add("startStop", list.get(0));
            p.add("endStop", list.get(list.size() - 1));
        }
        return p;
    }

    /** bean/apibean/ShuttleStop of a stop row on a schedule. */
    static JsonObject stop(Store store, JsonObject s, JsonObject row, int status) {
        JsonObject stop = new JsonObject();
        stop.add("scheduleId", s.get("scheduleId"));
        stop.add("stopId", row.get("stopId"));
        stop.add("stopName", row.get("stopName"));
        stop.add("time", row.get("time"));
        stop.add("lat", row.get("lat"));
        stop.add("lng", row.get("lng"));
        stop.add("seqNo", row.get("seq"));
        stop.addProperty("status", status);
        int on = 0, off = 0, onSigned = 0;
        for (JsonObject p : store.filter("passengers", "scheduleId", s.get("scheduleId").getAsLong())) {
            if (p.get("onStopId").getAsString().equals(row.get("stopId").getAsString())) {
                on++;
                if (p.get("hasSigned").getAsBoolean()) onSigned++;
            }
            if (p.get("offStopId").getAsString().equals(row.get("stopId").getAsString())) off++;
        }
        stop.addProperty("onNum", on);
        stop.addProperty("offNum", off);
        stop.addProperty("finishCheck", onSigned == on);
        return stop;
    }

    private static JsonObject passenger(JsonObject row) {
        JsonObject p = new JsonObject();
        for (String f : new String[]{"passengerId", "ticketId", "passengerName", "contactPhoneNum", "hasSigned", "remark"}) {
            if (row.has(f)) p.add(f, row.get(f));
        }
        return p;
    }

    private static JsonObject message(JsonObject row) {
        JsonObject m = row.deepCopy();
        if (!m.has("ctime")) {
            long minutes = m.has("minutesAgo") ? m.get("minutesAgo").getAsLong() : 0;
            m.addProperty("ctime", System.currentTimeMillis() - minutes * 60000);
        }
        return m;
    }

    private static JsonArray page(BackendServer.Call c, List<JsonObject> rows) {
        JsonArray list = page(c, rows, "pageNo", "pageSize");
        JsonArray plans = new JsonArray();
        for (JsonElement e : list) {
            plans.add(plan(c.store, e.getAsJsonObject()));
        }
        return plans;
    }

    private static JsonArray page(BackendServer.Call c, List<JsonObject> rows, String pageNo, String pageSize) {
        int size = (int) c.paramLong(pageSize, 10), from = ((int) c.paramLong(pageNo, 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = Math.max(from, 0); i < rows.size() && i < from + size; i++) {
            list.add(rows.get(i));
        }
        return list;
    }

    /** Straight-line distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        return CarpoolService.distance(lat1, lng1, lat2, lng2);
    }
}
