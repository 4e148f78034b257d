package com.sydefen.bus.driver.server;

import static com.sydefen.bus.driver.server.BackendServer.fail;
import static com.sydefen.bus.driver.server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * The reserved bus (bizType 16) calls: the plate calls of S network/api/LoginApi (confirmPlateNo,
 * getBusInfoByPlateNo, getRecentBusInfo) and driver/reservedBus/* of S DriverApi (searchTrips,
 * historyTrip/list, isDateMatch, depart, queryInProgressTrip). A departure adds a "schedules" row
 * (status {@link #OPERATION}, as S module/lineplan/LinePlanEnum) that the schedule calls then serve;
 * a bus is in service (busStatus 1) while one of its schedules is in operation. A line with
 * "suspended": true does not run today.
 */
public class ReservedService implements BackendServer.Service {

    static final int RESERVED = 16, OPERATION = 2;

    @Override
    public void routes(BackendServer.Routes r) {
        r.on("auth/confirmPlateNo", this::confirmPlateNo);
        r.on("auth/getBusInfoByPlateNo", this::busesByPlate);
        r.on("auth/getRecentBusInfo", this::recentBuses);
        r.on("driver/reservedBus/searchTrips", this::searchTrips);
        r.on("driver/reservedBus/historyTrip/list", this::historyTrips);
        r.on("driver/reservedBus/isDateMatch", this::isDateMatch);
        r.on("driver/reservedBus/depart", this::depart);
        r.on("driver/reservedBus/queryInProgressTrip", this::inProgress);
    }

    /** The bus of a plate, if it exists. */
    MockResponse confirmPlateNo(BackendServer.Call c) {
        JsonObject bus = c.store.find("buses", "plateNo", c.param("plateNo"));
        if (bus == null) return fail(404, "车辆不存在，请核对车牌号");
        return ok(bus(c.store, bus));
    }

    /**
     * Plate suggestions: the buses whose plate contains the text (at most 10), of the business type
     * sent (the bizType header, else the current one of the driver sent as driverId).
     */
    MockResponse busesByPlate(BackendServer.Call c) {
        String text = c.param("plateNo") == null ? "" : c.param("plateNo");
        JsonObject driver = c.store.find("drivers", "driverId", c.paramLong("driverId", c.driverId()));
        if (driver == null) return fail(404, "司机不存在");
        String bizType = c.header("bizType") != null ? c.header("bizType") : driver.get("bizType").getAsString();
        JsonArray list = new JsonArray();
        for (JsonObject bus : c.store.filter("buses", "bizType", bizType)) {
            if (bus.get("plateNo").getAsString().contains(text) && list.size() < 10) list.add(bus(c.store, bus));
        }
        return ok(list);
    }

    /** The buses the driver departed with, latest first; else the driver's own bus. */
    MockResponse recentBuses(BackendServer.Call c) {
        long driverId = c.paramLong("driverId", c.driverId());
        List<String> seen = new ArrayList<>();
        JsonArray list = new JsonArray();
        List<JsonObject> trips = c.store.filter("schedules", "driverId", driverId);
        for (int i = trips.size() - 1; i >= 0; i--) {
            JsonObject s = trips.get(i);
            String busId = s.get("busId").getAsString();
            if (s.has("reserved") && !seen.contains(busId)) {
                seen.add(busId);
                list.add(bus(c.store, c.store.find("buses", "busId", busId)));
            }
        }
        JsonObject driver = c.store.find("drivers", "driverId", driverId);
        if (list.size() == 0 && driver != null && driver.has("busId")) {
            JsonObject own = c.store.find("buses", "busId", driver.get("busId").getAsLong());
            if (own != null) list.add(bus(c.store, own));
        }
        return ok(list);
    }

    /** Reserved bus lines whose name contains the text (type 2: a search result). */
    MockResponse searchTrips(BackendServer.Call c) {
        String name = c.param("name") == null ? "" : c.param("name");
        JsonArray list = new JsonArray();
        for (JsonObject line : c.store.filter("lines", "bizType", RESERVED)) {
            if (line.get("lineName").getAsString().contains(name)) list.add(line(line, 2));
        }
        return ok(list);
    }

    /** The lines the driver departed on, latest first, paged (type 1: history). */
    MockResponse historyTrips(BackendServer.Call c) {
        List<String> seen = new ArrayList<>();
        List<JsonObject> lines = new ArrayList<>();
        List<JsonObject> trips = c.store.filter("schedules", "driverId", c.driverId());
        for (int i = trips.size() - 1; i >= 0; i--) {
            String lineId = trips.get(i).get("lineId").getAsString();
            if (trips.get(i).has("reserved") && !seen.contains(lineId)) {
                seen.add(lineId);
                lines.add(c.store.find("lines", "lineId", lineId));
            }
        }
        int size = (int) c.paramLong("pageSize", 10), from = ((int) c.paramLong("pageNo", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = Math.max(from, 0); i < lines.size() && i < from + size; i++) {
            list.add(line(lines.get(i), 1));
        }
        return ok(list);
    }

    /** Whether the line runs today. */
    MockResponse isDateMatch(BackendServer.Call c) {
        JsonObject line = c.store.find("lines", "lineId", c.param("lineId"));
        if (line == null || line.get("bizType").getAsInt() != RESERVED) return fail(404, "线路不存在");
        if (line.has("suspended") && line.get("suspended").getAsBoolean()) {
            return fail(409, "该线路今日不运营，请选择其他线路");
        }
        return ok(line(line, 2));
    }

    /** Departs: a new schedule of the line with this bus and driver, in operation from now. */
    MockResponse depart(BackendServer.Call c) {
        long driverId = c.paramLong("driverId", c.driverId());
        JsonObject bus = c.store.find("buses", "busId", c.paramLong("busId", -1));
        JsonObject line = c.store.find("lines", "lineId", c.param("lineId"));
        if (bus == null || line == null) return fail(404, "车辆或线路不存在");
        if (running(c.store, "driverId", driverId) != null) return fail(409, "您有进行中的行程，请先结束");
        JsonObject s = new JsonObject();
        s.addProperty("scheduleId", c.store.newId());
        s.add("lineId", line.get("lineId"));
        s.add("busId", bus.get("busId"));
        s.addProperty("driverId", driverId);
        s.addProperty("dayOffset", 0);
        s.addProperty("departTime", new SimpleDateFormat("HH:mm").format(new Date()));
        s.addProperty("status", OPERATION);
        s.addProperty("verifyCode", String.valueOf(1000 + s.get("scheduleId").getAsLong() % 9000));
        s.addProperty("reserved", true);
        c.store.add("schedules", s);
        return ok(ShuttleService.plan(c.store, s));
    }

    /** The driver's schedule in operation, if any. */
    MockResponse inProgress(BackendServer.Call c) {
        JsonObject s = running(c.store, "driverId", c.driverId());
        if (s == null) return fail(404, "当前没有进行中的行程");
        return ok(ShuttleService.plan(c.store, s));
    }

    static JsonObject running(Store store, String field, Object value) {
        for (JsonObject s : store.filter("schedules", field, value)) {
            if (s.get("status").getAsInt() == OPERATION) return s;
        }
        return null;
    }

    /** bean/apibean/Bus, busStatus 1 while in operation. */
    static JsonObject bus(Store store, JsonObject row) {
        JsonObject b = row.deepCopy();
        if (running(store, "busId", row.get("busId").getAsLong()) != null) b.addProperty("busStatus", 1);
        return b;
    }

    static JsonObject line(JsonObject row, int type) {
        JsonObject l = row.deepCopy();
        l.addProperty("type", type);
        return l;
    }
}
