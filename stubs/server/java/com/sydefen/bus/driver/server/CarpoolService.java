package com.sydefen.bus.driver.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * Airport carpool (business type 4) and intercity carpool (23, and the older 11) endpoints of the
 * backend stand-in: D LineApi's plan calls for these drivers, the intercity LineApi and DriverApi
 * trip calls, CommonApi's airport areas and TripApi's home page.
 *
 * <p>State: one row per on-duty driver in table "carpoolPlans". An airport driver who goes on duty
 * gets the next order of "airportOrders" (status 2, to depart at its start time); starting drives
 * its stations in order, each arrival removes the first one, and the last one ends the order
 * (status 1, waiting again). An intercity driver on duty waits (no route) until a trip of
 * "cityTrips" is started; the trip's stations become the route. A trip is, in the app's codes,
 * TRIP_PLANNED (1), TRIP_RUNNING (2, from its actual start) or TRIP_DONE (3, at its actual end, the
 * last arrival); its planned start is "startInMinutes" from its first listing, its planned end
 * "timeConsuming" seconds later. The small-bus paths
 * (car/linePlan/...) are shared with the small-bus service: for other drivers the call goes on to
 * the handler registered before this one, so this service must stay last in the list.
 */
public class CarpoolService implements BackendServer.Service {

    static final int IN_ORDER = 1, DEPARTURE = 2, DRIVING = 3, STOP = 5, OFF_LINE = 6;
    /** An intercity trip's status (TripBean.status). */
    static final int TRIP_PLANNED = 1, TRIP_RUNNING = 2, TRIP_DONE = 3;
    /** A start earlier than this before the plan's start time is refused with 100018. */
    static final long EARLY_START_MILLIS = 15 * 60 * 1000L;
    /** How near (metres, straight line) the next station must be to report arrival. */
    static final double ARRIVAL_RADIUS = 500;

    @Override
    public void routes(BackendServer.Routes r) {
        shared(r, "car/linePlan/ready", this::ready);
        shared(r, "car/linePlan/query", this::query);
        shared(r, "car/linePlan/start", this::start);
        shared(r, "car/linePlan/v2/arrival", this::nextStation);
        shared(r, "car/linePlan/v2/stop", this::stop);
        shared(r, "car/linePlan/station/list", this::stations);
        shared(r, "car/linePlan/stationUserInfo/list", this::stationUsers);
        shared(r, "car/linePlan/stopReason/list", c -> BackendServer.ok(c.store.table("stopReasons")));
        r.on("carpool/area/list", c -> BackendServer.ok(c.store.table("airportAreas")));
        r.on("car/address/listOperationCity", c -> BackendServer.ok(c.store.table("netCities")));

        r.on("intercityCarpool/new/linePlan/readyToStart", this::ready);
        r.on("intercityCarpool/new/linePlan/query", this::query);
        r.on("intercityCarpool/new/linePlan/stop", this::stop);
        r.on("intercityCarpool/new/linePlan/canClickArrival", this::canClickArrival);
        r.on("intercityCarpool/new/trip/busArrived", this::query);
        r.on("intercityCarpool/new/trip/arrival", this::nextStation);
        r.on("intercityCarpool/new/trip/station/list", this::stations);
        r.on("intercityCarpool/new/trip/stationUserInfo/list", this::stationUsers);
        r.on("intercityCarpool/new/trip/queryTripList", this::tripList);
        r.on("intercityCarpool/new/trip/startTrip", this::startTrip);
        r.on("intercityCarpool/new/trip/queryTripDetail", this::tripDetail);
        r.on("intercityCarpool/new/trip/canBeCallPassenger", this::canCall);
        r.on("intercityCarpool/new/trip/cancelPassengerOrder", this::cancelPassenger);
        r.on("intercityCarpool/new/linePlan/saveRoute", this::saveRoute);

        r.on("intercityCarpool/trip/v2/homepage", this::homepage);
        r.on("intercityCarpool/trip/v2/orderDetail", this::orderDetail);
        r.on("intercityCarpool/trip/v2/orderConfirm", this::orderConfirm);
    }

    /**
     * Airport and intercity drivers (the intercity home refreshes its plan through the small-bus
     * query) are answered here; others go to the handler registered before.
     */
    private void shared(BackendServer.Routes r, String path, BackendServer.Handler mine) {
        final BackendServer.Handler before = r.handlers.get(path);
        r.on(path, c -> {
            JsonObject d = c.driver();
            int type = d == null ? 0 : d.get("bizType").getAsInt();
            if (type == 4 || type == 23 || before == null) {
                return mine.handle(c);
            }
            return before.handle(c);
        });
    }

    static JsonObject plan(BackendServer.Call c) {
        return c.store.find("carpoolPlans", "driverId", c.driverId());
    }

    /** The plan as LinePlan: next and second station and the counts come from its route. */
    static JsonObject view(JsonObject plan) {
        JsonObject v = plan.deepCopy();
        JsonArray route = plan.getAsJsonArray("routeList");
        JsonArray passengers = plan.getAsJsonArray("passengers");
        JsonObject next = route.size() > 0 ? route.get(0).getAsJsonObject() : null;
        v.addProperty("nextStationId", next == null ? 0 : next.get("stationId").getAsInt());
        v.addProperty("nextStationName", next == null ? null : next.get("stationName").getAsString());
        v.addProperty("secondStationName", route.size() > 1 ? route.get(1).getAsJsonObject().get("stationName").getAsString() : null);
        int off = 0, on = 0, all = 0;
        for (JsonElement e : passengers) {
            JsonObject p = e.getAsJsonObject();
            all += p.get("passengerNum").getAsInt();
            if (next != null && p.get("stationId").getAsInt() == next.get("stationId").getAsInt()) on += p.get("passengerNum").getAsInt();
            if (next != null && p.has("offStationId") && p.get("offStationId").getAsInt() == next.get("stationId").getAsInt()) off += p.get("passengerNum").getAsInt();
        }
        v.addProperty("willGoOnNum", on);
        v.addProperty("willGetOffNum", off);
        v.addProperty("passengersNum", all);
        v.addProperty("cancelTicket", "false");
        v.remove("passengers");
        v.remove("driverId");
        return v;
    }

    MockResponse ready(BackendServer.Call c) {
        JsonObject d = c.driver();
        JsonObject plan = plan(c);
        if (plan == null) {
            plan = new JsonObject();
            plan.addProperty("linePlanId", c.store.newId());
            plan.addProperty("driverId", c.driverId());
            plan.addProperty("bizType", d.get("bizType").getAsInt());
            plan.addProperty("status", IN_ORDER);
            plan.addProperty("code", "");
            plan.addProperty("startTime", 0);
            plan.add("routeList", new JsonArray());
            plan.add("passengers", new JsonArray());
            c.store.add("carpoolPlans", plan);
        }
        if (d.get("bizType").getAsInt() == 4 && plan.get("status").getAsInt() == IN_ORDER) {
            assignAirportOrder(c, plan);
        }
        return BackendServer.ok(view(plan));
    }

    /** The driver's next waiting airport order becomes the plan's, to depart at its start time. */
    static void assignAirportOrder(BackendServer.Call c, JsonObject plan) {
        for (JsonObject order : c.store.filter("airportOrders", "driverId", c.driverId())) {
            if (order.get("status").getAsInt() != 0) continue;
            order.addProperty("status", 1);
            plan.addProperty("status", DEPARTURE);
            plan.addProperty("code", order.get("code").getAsString());
            plan.addProperty("startTime", System.currentTimeMillis() + order.get("startInMinutes").getAsLong() * 60000L);
            plan.add("routeList", order.getAsJsonArray("stations").deepCopy());
            plan.add("passengers", order.getAsJsonArray("passengers").deepCopy());
            return;
        }
    }

    MockResponse query(BackendServer.Call c) {
        JsonObject plan = plan(c);
        return BackendServer.ok(plan == null ? null : view(plan));
    }

    MockResponse start(BackendServer.Call c) {
        JsonObject plan = plan(c);
        if (plan == null || plan.get("status").getAsInt() != DEPARTURE) {
            return BackendServer.fail(10035, "行程已结束");
        }
        if (System.currentTimeMillis() < plan.get("startTime").getAsLong() - EARLY_START_MILLIS) {
            return BackendServer.fail(100018, "未到出发时间");
        }
        plan.addProperty("status", DRIVING);
        return BackendServer.ok(view(plan));
    }

    /** Leaves the next station: the last one ends the order or trip and the driver waits again. */
    MockResponse nextStation(BackendServer.Call c) {
        JsonObject plan = plan(c);
        if (plan == null || plan.getAsJsonArray("routeList").size() == 0) {
            return BackendServer.fail(10051, "没有下一站");
        }
        JsonArray route = plan.getAsJsonArray("routeList");
        int stationId = route.remove(0).getAsJsonObject().get("stationId").getAsInt();
        JsonArray left = new JsonArray();
        for (JsonElement e : plan.getAsJsonArray("passengers")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("offStationId") || p.get("offStationId").getAsInt() != stationId) left.add(p);
        }
        plan.add("passengers", left);
        if (route.size() == 0) {
            plan.addProperty("status", IN_ORDER);
            plan.addProperty("code", "");
            for (JsonObject trip : c.store.filter("cityTrips", "linePlanId", plan.get("linePlanId").getAsLong())) {
                if (trip.get("status").getAsInt() != TRIP_RUNNING) continue;
                trip.addProperty("status", TRIP_DONE);
                trip.addProperty("statusDesc", "已完成");
                trip.addProperty("actualEndTime", System.currentTimeMillis());
            }
        }
        return BackendServer.ok(view(plan));
    }

    /**
     * type 0 ends the shift (the plan is removed and the stop kept in "carpoolStops" with its
     * reason), type 1 stops taking orders.
     */
    MockResponse stop(BackendServer.Call c) {
        JsonObject plan = plan(c);
        if (plan == null) {
            return BackendServer.fail(10035, "行程已结束");
        }
        if (c.paramLong("type", 0) == 1) {
            plan.addProperty("status", OFF_LINE);
            return BackendServer.ok(view(plan));
        }
        c.store.table("carpoolPlans").remove(plan);
        plan.addProperty("status", STOP);
        JsonObject record = new JsonObject();
        record.addProperty("driverId", c.driverId());
        record.add("linePlanId", plan.get("linePlanId"));
        record.addProperty("reasonId", c.paramLong("reasonId", 0));
        c.store.add("carpoolStops", record);
        return BackendServer.ok(view(plan));
    }

    /** The stations still to go, each with who gets on and off there (heads and ticket ids). */
    MockResponse stations(BackendServer.Call c) {
        JsonObject plan = plan(c);
        JsonArray list = new JsonArray();
        if (plan == null) return BackendServer.ok(list);
        for (JsonElement e : plan.getAsJsonArray("routeList")) {
            JsonObject station = e.getAsJsonObject().deepCopy();
            int id = station.get("stationId").getAsInt(), on = 0, off = 0;
            JsonArray onList = new JsonArray(), offList = new JsonArray();
            for (JsonElement pe : plan.getAsJsonArray("passengers")) {
                JsonObject p = pe.getAsJsonObject();
                if (p.get("stationId").getAsInt() == id) {
                    on += p.get("passengerNum").getAsInt();
                    if (p.has("ticketId")) onList.add(p.get("ticketId"));
                }
                if (p.has("offStationId") && p.get("offStationId").getAsInt() == id) {
                    off += p.get("passengerNum").getAsInt();
                    if (p.has("ticketId")) offList.add(p.get("ticketId"));
                }
            }
            station.addProperty("goOnNum", on);
            station.addProperty("getOffNum", off);
            station.add("onList", onList);
            station.add("offList", offList);
            station.addProperty("index", list.size());
            station.addProperty("version", plan.has("version") ? plan.get("version").getAsInt() : 0);
            list.add(station);
        }
        return BackendServer.ok(list);
    }

    /** Station 0 lists the passengers of the whole plan. */
    MockResponse stationUsers(BackendServer.Call c) {
        JsonObject plan = plan(c);
        long stationId = c.paramLong("stationId", 0);
        JsonArray users = new JsonArray();
        if (plan != null) {
            for (JsonElement e : plan.getAsJsonArray("passengers")) {
                JsonObject p = e.getAsJsonObject();
                if (stationId == 0 || p.get("stationId").getAsLong() == stationId) users.add(p);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("linePlanId", plan == null ? 0 : plan.get("linePlanId").getAsLong());
        result.addProperty("stationId", stationId);
        result.add("userInfoList", users);
        return BackendServer.ok(result);
    }

    MockResponse canClickArrival(BackendServer.Call c) {
        JsonObject plan = plan(c);
        if (plan == null || plan.getAsJsonArray("routeList").size() == 0) {
            return BackendServer.fail(10051, "没有下一站");
        }
        JsonObject next = plan.getAsJsonArray("routeList").get(0).getAsJsonObject();
        double lat = Double.parseDouble(c.param("lat")), lng = Double.parseDouble(c.param("lng"));
        if (distance(lat, lng, next.get("lat").getAsDouble(), next.get("lng").getAsDouble()) > ARRIVAL_RADIUS) {
            return BackendServer.fail(10052, "未到达站点附近");
        }
        return BackendServer.ok(null);
    }

    /** Straight-line distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** queryType 0: trips not done (planned or running), 1: done (the history). */
    MockResponse tripList(BackendServer.Call c) {
        long type = c.paramLong("queryType", 0);
        JsonArray list = new JsonArray();
        for (JsonObject trip : c.store.filter("cityTrips", "driverId", c.driverId())) {
            boolean done = trip.get("status").getAsInt() == TRIP_DONE;
            if ((type == 1) == done) {
                planTimes(trip);
                JsonObject t = trip.deepCopy();
                t.remove("stations");
                t.remove("passengers");
                list.add(t);
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("index", c.paramLong("index", 0));
        page.addProperty("size", c.paramLong("size", 20));
        page.addProperty("total", list.size());
        page.add("resultList", list);
        return BackendServer.ok(page);
    }

    /** The planned start, fixed on first use "startInMinutes" from then, and end. */
    static void planTimes(JsonObject trip) {
        if (!trip.has("planStartTime")) {
            long start = (System.currentTimeMillis() / 60000 + trip.get("startInMinutes").getAsLong()) * 60000;
            trip.addProperty("planStartTime", start);
            trip.addProperty("planEndTime", start + trip.get("timeConsuming").getAsLong() * 1000);
        }
    }

    /** The trip's stations become the plan's route. */
    MockResponse startTrip(BackendServer.Call c) {
        JsonObject plan = plan(c);
        JsonObject trip = c.store.find("cityTrips", "tblGroupId", c.paramLong("tblGroupId", 0));
        JsonObject result = new JsonObject();
        if (plan == null || trip == null || trip.get("status").getAsInt() != TRIP_PLANNED
                || plan.getAsJsonArray("routeList").size() > 0) {
            result.addProperty("success", false);
            result.addProperty("msg", plan == null ? "请先出车" : "请先完成当前行程");
            return BackendServer.fail(10060, result.get("msg").getAsString());
        }
        trip.addProperty("status", TRIP_RUNNING);
        trip.addProperty("statusDesc", "进行中");
        trip.addProperty("linePlanId", plan.get("linePlanId").getAsLong());
        trip.addProperty("actualStartTime", System.currentTimeMillis());
        plan.addProperty("status", DRIVING);
        plan.addProperty("code", trip.get("code").getAsString());
        plan.add("routeList", trip.getAsJsonArray("stations").deepCopy());
        plan.add("passengers", trip.getAsJsonArray("passengers").deepCopy());
        result.addProperty("success", true);
        result.addProperty("fail", false);
        return BackendServer.ok(result);
    }

    /** The trip's passengers, one row per ticket. */
    MockResponse tripDetail(BackendServer.Call c) {
        JsonObject trip = c.store.find("cityTrips", "tblGroupId", c.paramLong("tblGroupId", 0));
        if (trip == null) return BackendServer.fail(10061, "行程不存在");
        planTimes(trip);
        JsonArray rows = new JsonArray();
        for (JsonElement e : trip.getAsJsonArray("passengers")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("onStationName", stationName(trip, p.get("stationId").getAsInt()));
            row.addProperty("offStationName", stationName(trip, p.get("offStationId").getAsInt()));
            row.addProperty("position", rows.size());
            row.add("ticketId", p.get("ticketId"));
            row.add("phoneNum", p.get("phoneNum"));
            row.addProperty("orderNo", "T" + p.get("ticketId").getAsString());
            row.add("departTime", trip.get("planStartTime"));
            row.add("departTimeEnd", trip.get("planEndTime"));
            rows.add(row);
        }
        JsonObject detail = new JsonObject();
        detail.add("tblGroupId", trip.get("tblGroupId"));
        detail.add("tblTripGroup", trip.get("code"));
        detail.add("tripDetails", rows);
        return BackendServer.ok(detail);
    }

    static String stationName(JsonObject trip, int stationId) {
        for (JsonElement e : trip.getAsJsonArray("stations")) {
            if (e.getAsJsonObject().get("stationId").getAsInt() == stationId) {
                return e.getAsJsonObject().get("stationName").getAsString();
            }
        }
        return null;
    }

    /** The driver may call a passenger of a trip that is not done. */
    MockResponse canCall(BackendServer.Call c) {
        long ticketId = c.paramLong("ticketId", 0);
        for (JsonObject trip : c.store.filter("cityTrips", "driverId", c.driverId())) {
            for (JsonElement e : trip.getAsJsonArray("passengers")) {
                if (e.getAsJsonObject().get("ticketId").getAsLong() != ticketId) continue;
                return trip.get("status").getAsInt() == TRIP_DONE
                        ? BackendServer.fail(10062, "行程已结束，不能联系乘客") : BackendServer.ok(null);
            }
        }
        return BackendServer.fail(10063, "乘客不存在");
    }

    /** A passenger who did not come is taken off the running plan. */
    MockResponse cancelPassenger(BackendServer.Call c) {
        JsonObject plan = plan(c);
        long ticketId = c.paramLong("ticketId", 0);
        if (plan == null) return BackendServer.fail(10035, "行程已结束");
        JsonArray left = new JsonArray();
        for (JsonElement e : plan.getAsJsonArray("passengers")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("ticketId") || p.get("ticketId").getAsLong() != ticketId) left.add(p);
        }
        if (left.size() == plan.getAsJsonArray("passengers").size()) {
            return BackendServer.fail(10063, "乘客不存在");
        }
        plan.add("passengers", left);
        return BackendServer.ok(null);
    }

    /**
     * The stations in the order the driver set; stations not named keep their place after them.
     * A plan changed since the driver's copy (its version) is refused.
     */
    MockResponse saveRoute(BackendServer.Call c) {
        JsonObject plan = plan(c);
        if (plan == null) return BackendServer.fail(10035, "行程已结束");
        int version = plan.has("version") ? plan.get("version").getAsInt() : 0;
        if (c.paramLong("version", version) != version) {
            return BackendServer.fail(10064, "行程已更新，请刷新后重试");
        }
        JsonArray route = plan.getAsJsonArray("routeList");
        JsonArray sorted = new JsonArray();
        JsonElement list = c.body().get("routeSiteList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                int id = e.getAsJsonObject().get("stationId").getAsInt();
                for (JsonElement r : route) {
                    if (r.getAsJsonObject().get("stationId").getAsInt() == id && !sorted.contains(r)) sorted.add(r);
                }
            }
        }
        for (JsonElement r : route) {
            if (!sorted.contains(r)) sorted.add(r);
        }
        plan.add("routeList", sorted);
        plan.addProperty("version", version + 1);
        return BackendServer.ok(null);
    }

    // ---- the older intercity home (type 11)

    /**
     * The driver's orders in progress, and as the recommended route the open orders that start in
     * the city of the position sent (the operation city nearest it), nearest the position first.
     */
    MockResponse homepage(BackendServer.Call c) {
        double lat = Double.parseDouble(c.param("lat")), lng = Double.parseDouble(c.param("lng"));
        JsonObject city = RideService.nearestCity(c.store, lat, lng);
        JsonArray process = new JsonArray();
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : c.store.table("carpoolOrders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject start = o.getAsJsonObject("startPoint");
            if (o.has("driverId") && o.get("driverId").getAsLong() == c.driverId()) process.add(o);
            else if (!o.has("driverId") && RideService.nearestCity(c.store, start.get("lat").getAsDouble(),
                    start.get("lng").getAsDouble()) == city) near.add(o);
        }
        near.sort(Comparator.comparingDouble(o -> distance(lat, lng,
                o.getAsJsonObject("startPoint").get("lat").getAsDouble(), o.getAsJsonObject("startPoint").get("lng").getAsDouble())));
        JsonArray open = new JsonArray();
        for (JsonObject o : near) open.add(o);
        JsonObject route = new JsonObject();
        int passengers = 0;
        for (JsonElement e : open) passengers += e.getAsJsonObject().get("passenageNum").getAsInt();
        route.addProperty("orderNum", open.size());
        route.addProperty("orderType", 20);
        route.addProperty("totalPassenageNum", passengers);
        route.add("intercityOrders", open);
        JsonArray routes = new JsonArray();
        if (open.size() > 0) routes.add(route);
        JsonObject page = new JsonObject();
        page.add("processOrders", process);
        page.add("recommendRoutes", routes);
        return BackendServer.ok(page);
    }

    MockResponse orderDetail(BackendServer.Call c) {
        JsonObject o = c.store.find("carpoolOrders", "carpoolRequestId", c.paramLong("carpoolRequestId", 0));
        return o == null ? BackendServer.fail(10070, "订单不存在") : BackendServer.ok(o);
    }

    /** The driver takes an open order; one taken by another driver is refused. */
    MockResponse orderConfirm(BackendServer.Call c) {
        JsonObject o = c.store.find("carpoolOrders", "carpoolRequestId", c.paramLong("carpoolRequestId", 0));
        if (o == null) return BackendServer.fail(10070, "订单不存在");
        if (o.has("driverId") && o.get("driverId").getAsLong() != c.driverId()) {
            return BackendServer.fail(10071, "订单已被其他司机抢走");
        }
        o.addProperty("driverId", c.driverId());
        o.addProperty("status", 1);
        return BackendServer.ok(o);
    }
}
