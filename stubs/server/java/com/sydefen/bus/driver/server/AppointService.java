package com.sydefen.bus.driver.server;

import static com.sydefen.bus.driver.server.BackendServer.fail;
import static com.sydefen.bus.driver.server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * The appointment bus (bizType 19) calls: appointment/driver/* of S DriverApi (schedule list and
 * detail, start, end, GPS upload), of S CharterTripApi (passengers of a stop, ticket check) and the
 * ETA service's vehicle position (DriverApi.testGrtgps). Schedules are the seed's
 * "appointSchedules" rows (status 0 waiting, 1 running, 2 done; start "startInMinutes" from the
 * server's start, or "dayOffset" + "time"; each stop "minutes" after the start, type 0 a real and 1
 * a virtual stop), tickets the "appointTickets" rows. The uploaded positions move the bus along its
 * stops: within {@link #AT_M} of a stop it has arrived (stopStatus 3), within {@link #NEAR_M} it is
 * arriving (2), a stop left behind is passed (4); passedIdx is the number of stops passed.
 */
public class AppointService implements BackendServer.Service {

    static final int WAITING = 0, RUNNING = 1, DONE = 2;
    static final double AT_M = 100, NEAR_M = 500;

    @Override
    public void routes(BackendServer.Routes r) {
        r.on("appointment/driver/getScheduleList", this::list);
        r.on("appointment/driver/getScheduleDetail", this::detail);
        r.on("appointment/driver/start", c -> move(c, WAITING, RUNNING, "班次已发车或已结束"));
        r.on("appointment/driver/end", c -> move(c, RUNNING, DONE, "班次未在行程中"));
        r.on("appointment/driver/uploadGps", this::uploadGps);
        r.on("appointment/driver/passenger/list", this::passengers);
        r.on("appointment/driver/check", this::check);
        r.on("eta/vehicle_realtime_eta", this::vehiclePosition);
    }

    /** The bus's schedules from today on, grouped by day (AppointLineBean). */
    MockResponse list(BackendServer.Call c) {
        List<JsonObject> rows = new ArrayList<>(c.store.filter("appointSchedules", "busNo", c.param("busNo")));
        rows.sort((a, b) -> Long.compare(startAt(a), startAt(b)));
        JsonArray days = new JsonArray();
        JsonObject day = null;
        for (JsonObject s : rows) {
            String date = format("yyyy-MM-dd", startAt(s));
            if (date.compareTo(Store.date(0)) < 0) continue;
            if (day == null || !day.get("departTime").getAsString().equals(date)) {
                day = new JsonObject();
                day.addProperty("departTime", date);
                day.add("scheduleList", new JsonArray());
                days.add(day);
            }
            JsonArray stops = s.getAsJsonArray("stops");
            JsonObject plan = new JsonObject();
            for (String f : new String[]{"scheduleId", "lineId", "busNo", "status"}) plan.add(f, s.get(f));
            plan.add("startStation", stops.get(0).getAsJsonObject().get("stopName"));
            plan.add("endStation", stops.get(stops.size() - 1).getAsJsonObject().get("stopName"));
            plan.addProperty("startTime", format("yyyy-MM-dd HH:mm", startAt(s)));
            int real = 0;
            for (JsonElement e : stops) real += e.getAsJsonObject().get("type").getAsInt() == 0 ? 1 : 0;
            plan.addProperty("stopNum", real);
            plan.addProperty("virtualStopNum", stops.size() - real);
            day.getAsJsonArray("scheduleList").add(plan);
        }
        return ok(days);
    }

    /** AppointLineDetailBean; hands out the tickets checked since the last call once. */
    MockResponse detail(BackendServer.Call c) {
        JsonObject s = schedule(c);
        if (s == null) return fail(404, "班次不存在");
        JsonObject d = new JsonObject();
        for (String f : new String[]{"status", "code", "lineId", "busNo", "checkTicketType"}) d.add(f, s.get(f));
        JsonArray stops = s.getAsJsonArray("stops");
        d.add("startStation", stops.get(0).getAsJsonObject().get("stopName"));
        d.add("endStation", stops.get(stops.size() - 1).getAsJsonObject().get("stopName"));
        d.addProperty("startTime", format("yyyy-MM-dd", startAt(s)));
        int passed = s.has("passedIdx") ? s.get("passedIdx").getAsInt() : -1;
        d.add("passedIdx", passed < 0 ? JsonNull.INSTANCE : s.get("passedIdx"));
        JsonArray list = new JsonArray();
        for (int i = 0; i < stops.size(); i++) {
            JsonObject stop = stops.get(i).getAsJsonObject();
            JsonObject b = new JsonObject();
            for (String f : new String[]{"stopId", "stopName", "type"}) b.add(f, stop.get(f));
            b.addProperty("stopTime", format("HH:mm", startAt(s) + stop.get("minutes").getAsLong() * 60000));
            int on = 0, off = 0;
            for (JsonObject t : c.store.filter("appointTickets", "scheduleId", s.get("scheduleId").getAsLong())) {
                if (t.get("onStopId").getAsLong() == stop.get("stopId").getAsLong()) on += t.get("passengerNum").getAsInt();
                if (t.get("offStopId").getAsLong() == stop.get("stopId").getAsLong()) off += t.get("passengerNum").getAsInt();
            }
            b.addProperty("onNum", on);
            b.addProperty("offNum", off);
            Integer status = null;
            if (passed > i) status = 4;
            else if (passed == i && s.has("lat")) {
                double m = metres(stop, s.get("lat").getAsDouble(), s.get("lng").getAsDouble());
                status = m <= AT_M ? 3 : m <= NEAR_M ? 2 : null;
            }
            b.addProperty("stopStatus", status);
            list.add(b);
        }
        d.add("stopList", list);
        d.add("ticketCheckList", s.has("checked") ? s.remove("checked") : new JsonArray());
        return ok(d);
    }

    /** AppointBody: scheduleId. Start (from waiting) or end (from running). */
    MockResponse move(BackendServer.Call c, int from, int to, String wrongState) {
        JsonObject s = schedule(c);
        if (s == null) return fail(404, "班次不存在");
        if (s.get("status").getAsInt() != from) return fail(410, wrongState);
        s.addProperty("status", to);
        if (to == RUNNING) s.addProperty("passedIdx", 0);
        return ok(true);
    }

    /** AppointGpsBody: scheduleId, lat, lng, gpsTime. Moves the running bus along its stops. */
    MockResponse uploadGps(BackendServer.Call c) {
        JsonObject s = schedule(c);
        if (s == null) return fail(404, "班次不存在");
        if (s.get("status").getAsInt() != RUNNING) return fail(410, "班次未在行程中");
        double lat = Double.parseDouble(c.param("lat")), lng = Double.parseDouble(c.param("lng"));
        JsonArray stops = s.getAsJsonArray("stops");
        int passed = s.get("passedIdx").getAsInt();
        if (passed < stops.size() && s.has("lat")
                && metres(stops.get(passed).getAsJsonObject(), s.get("lat").getAsDouble(), s.get("lng").getAsDouble()) <= AT_M
                && metres(stops.get(passed).getAsJsonObject(), lat, lng) > AT_M) {
            passed++;
        }
        for (int k = passed; k < stops.size(); k++) {
            if (metres(stops.get(k).getAsJsonObject(), lat, lng) <= AT_M) {
                passed = k;
                break;
            }
        }
        s.addProperty("passedIdx", passed);
        s.addProperty("lat", lat);
        s.addProperty("lng", lng);
        return ok(null);
    }

    /** AppointPassengerResBean: the tickets boarding at the stop. */
    MockResponse passengers(BackendServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject t : c.store.filter("appointTickets", "scheduleId", c.paramLong("scheduleId", -1))) {
            if (t.get("onStopId").getAsString().equals(c.param("stopId"))) {
                JsonObject p = new JsonObject();
                for (String f : new String[]{"ticketId", "contactPhoneNum", "passengerName", "passengerNum",
                        "remark", "hasSigned"}) p.add(f, t.get(f));
                list.add(p);
            }
        }
        JsonObject res = new JsonObject();
        res.add("passengerList", list);
        return ok(res);
    }

    /** {ticketId}: checks the ticket once; its number is then announced by the schedule detail. */
    MockResponse check(BackendServer.Call c) {
        JsonObject t = c.store.find("appointTickets", "ticketId", c.paramLong("ticketId", -1));
        if (t == null) return fail(404, "车票不存在");
        if (t.get("hasSigned").getAsBoolean()) return fail(409, "该车票已验票");
        t.addProperty("hasSigned", true);
        JsonObject s = c.store.find("appointSchedules", "scheduleId", t.get("scheduleId").getAsLong());
        if (!s.has("checked")) s.add("checked", new JsonArray());
        s.getAsJsonArray("checked").add(t.get("ticketNo"));
        return ok(true);
    }

    /** AppointTestBody: vehicleNo. The bus's last uploaded position (D ApiResult data: lat, lng). */
    MockResponse vehiclePosition(BackendServer.Call c) {
        for (JsonObject s : c.store.filter("appointSchedules", "busNo", c.param("vehicleNo"))) {
            if (s.has("lat")) {
                JsonObject p = new JsonObject();
                p.add("lat", s.get("lat"));
                p.add("lng", s.get("lng"));
                return ok(p);
            }
        }
        return fail(404, "未找到车辆实时位置");
    }

    private static JsonObject schedule(BackendServer.Call c) {
        return c.store.find("appointSchedules", "scheduleId", c.paramLong("scheduleId", -1));
    }

    /** The start in millis, fixed on first use for "startInMinutes" rows. */
    static long startAt(JsonObject s) {
        if (!s.has("startAt")) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            if (s.has("startInMinutes")) {
                cal.add(Calendar.MINUTE, s.get("startInMinutes").getAsInt());
            } else {
                String[] hm = s.get("time").getAsString().split(":");
                cal.add(Calendar.DAY_OF_MONTH, s.get("dayOffset").getAsInt());
                cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
                cal.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
            }
            s.addProperty("startAt", cal.getTimeInMillis());
        }
        return s.get("startAt").getAsLong();
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** Straight-line distance in metres from a stop (lat, lng) to a point. */
    static double metres(JsonObject stop, double lat, double lng) {
        return CarpoolService.distance(stop.get("lat").getAsDouble(), stop.get("lng").getAsDouble(), lat, lng);
    }
}
