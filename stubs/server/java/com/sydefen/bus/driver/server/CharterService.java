package com.sydefen.bus.driver.server;

import static com.sydefen.bus.driver.server.BackendServer.fail;
import static com.sydefen.bus.driver.server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * The charter bus calls (rentDriverTrip/*): S network/charter/api/CharterTripApi and the Kotlin
 * kotlin/network/charterbus/api/TripApi. Trips are the seed's "charterTrips" rows (tripStatus as
 * in S enums/CharterTripStatusEnum; departure day as "dayOffset" from today plus "time"), the
 * destinations the seed's "charterPlaces". The passenger's side (confirming the start, asking to
 * end, paying) has no app here: a started trip counts as confirmed after {@link #CONFIRM_MS}, and
 * {@link #passenger} sets the other passenger steps.
 */
public class CharterService implements BackendServer.Service {

    static final int STAY = 10, DEPARTURE = 20, WAIT_ON_BOARD = 21, START = 30, ROUTING = 50,
            APPLY_END = 59, WAIT_PAID = 60, END = 70, CANCELED = 90, CLOSED = 100;
    /** A passenger confirms a started trip this long after the driver started it. */
    static final long CONFIRM_MS = 3000;
    static final String[] DESC = {"10", "待出行", "20", "司机已发车", "21", "等待乘客上车", "30", "司机已开始行程",
            "50", "行程中", "59", "乘客申请结束行程", "60", "司机确认,待付尾款", "70", "行程结束", "90", "已取消", "100", "已关闭"};

    @Override
    public void routes(BackendServer.Routes r) {
        r.on("rentDriverTrip/tripList", this::tripList);
        r.on("rentDriverTrip/historyRentTripList", this::historyList);
        r.on("rentDriverTrip/detail", this::detail);
        r.on("rentDriverTrip/start", c -> move(c, STAY, DEPARTURE));
        r.on("rentDriverTrip/updateStatusWaitGettingOn", this::arrive);
        r.on("rentDriverTrip/startTrip", c -> move(c, WAIT_ON_BOARD, START));
        r.on("rentDriverTrip/cancelTrip", this::cancel);
        r.on("rentDriverTrip/timeMileageSurplus", this::surplus);
        r.on("rentDriverTrip/cost", this::cost);
        r.on("rentDriverTrip/costConfirm", this::costConfirm);
        r.on("rentDriverTrip/destination/search", this::search);
        r.on("rentDriverTrip/gps/upload", this::uploadGps);
    }

    /** The passenger's step on a trip (e.g. APPLY_END, END, or WAIT_ON_BOARD with a popup tip). */
    public static JsonObject passenger(Store store, long rentTicketId, int tripStatus, boolean popupTips) {
        synchronized (store) {
            JsonObject trip = store.find("charterTrips", "rentTicketId", rentTicketId);
            setStatus(trip, tripStatus);
            trip.addProperty("isPopupTips", popupTips);
            return trip;
        }
    }

    /** TripResult: the driver's open trips in four groups; the later days are paged. */
    MockResponse tripList(BackendServer.Call c) {
        JsonArray unPay = new JsonArray(), processing = new JsonArray(), today = new JsonArray();
        List<JsonObject> other = new ArrayList<>();
        for (JsonObject t : trips(c)) {
            int s = status(t);
            if (s == 0 || s == WAIT_PAID) unPay.add(plan(t));
            else if (s > STAY && s < WAIT_PAID) processing.add(plan(t));
            else if (s == STAY && dayOffset(t) == 0) today.add(plan(t));
            else if (s == STAY && dayOffset(t) > 0) other.add(t);
        }
        JsonObject result = new JsonObject();
        result.add("unPayEntitys", unPay);
        result.add("processingEntitys", processing);
        result.add("todayEntitys", today);
        result.add("otherEntitys", page(c, other));
        return ok(result);
    }

    /** HistoryTripResult: the driver's finished, cancelled and closed trips (and unpaid ends). */
    MockResponse historyList(BackendServer.Call c) {
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject t : trips(c)) {
            if (status(t) >= WAIT_PAID) done.add(t);
        }
        Collections.reverse(done);
        JsonObject result = new JsonObject();
        result.add("centerEntitys", page(c, done));
        return ok(result);
    }

    MockResponse detail(BackendServer.Call c) {
        JsonObject t = trip(c);
        if (t == null) return fail(404, "行程不存在");
        if (status(t) == START && System.currentTimeMillis() - t.get("startAt").getAsLong() >= CONFIRM_MS) {
            setStatus(t, ROUTING);
        }
        return ok(plan(t));
    }

    /** TripBody: rentTicketId, lat, lng. One step of the trip, from the status it must be in. */
    MockResponse move(BackendServer.Call c, int from, int to) {
        JsonObject t = trip(c);
        if (t == null) return fail(404, "行程不存在");
        if (status(t) != from) return fail(410, "行程状态已变更，请刷新");
        setStatus(t, to);
        if (to == START) t.addProperty("startAt", System.currentTimeMillis());
        t.addProperty("isPopupTips", false);
        return ok(plan(t));
    }

    /** Arrived at the boarding point: only within 1 km of it. */
    MockResponse arrive(BackendServer.Call c) {
        JsonObject t = trip(c);
        if (t == null) return fail(404, "行程不存在");
        double lat = Double.parseDouble(c.param("lat")), lng = Double.parseDouble(c.param("lng"));
        if (km(lat, lng, d(t, "originLat"), d(t, "originLng")) >= 1) return fail(413, "距离上车点超过1公里");
        return move(c, DEPARTURE, WAIT_ON_BOARD);
    }

    /** Cancelling is possible until the passenger is on board. */
    MockResponse cancel(BackendServer.Call c) {
        JsonObject t = trip(c);
        if (t == null) return fail(404, "行程不存在");
        if (status(t) < STAY || status(t) > START) return fail(410, "当前行程不可取消");
        setStatus(t, CANCELED);
        return ok(plan(t));
    }

    /** TimeMileageSurplus from the package (packageHours, packageKm), the time since the start and the GPS mileage. */
    MockResponse surplus(BackendServer.Call c) {
        JsonObject t = trip(c);
        if (t == null) return fail(404, "行程不存在");
        long served = servedMinutes(t), left = t.get("packageHours").getAsLong() * 60 - served;
        double mileage = d(t, "totalMileage"), kmLeft = d(t, "packageKm") - mileage;
        JsonObject s = new JsonObject();
        s.addProperty("currentServiceHour", served / 60);
        s.addProperty("currentServiceMinute", served % 60);
        s.addProperty("currentMileage", round(mileage));
        s.addProperty("hourSurplus", Math.max(left, 0) / 60);
        s.addProperty("minuteSurplus", Math.max(left, 0) % 60);
        s.addProperty("exceedServiceHour", Math.max(-left, 0) / 60);
        s.addProperty("exceedServiceMinute", Math.max(-left, 0) % 60);
        s.addProperty("timeStatus", left < 0 ? 2 : left <= 30 ? 1 : 0);
        s.addProperty("mileageSurplus", round(Math.max(kmLeft, 0)));
        s.addProperty("exceedMileage", round(Math.max(-kmLeft, 0)));
        s.addProperty("mileageStatus", kmLeft < 0 ? 2 : kmLeft <= 10 ? 1 : 0);
        return ok(s);
    }

    /** CostTip: what the time and mileage beyond the package cost. */
    MockResponse cost(BackendServer.Call c) {
        JsonObject t = trip(c);
        if (t == null) return fail(404, "行程不存在");
        long served = servedMinutes(t);
        long exceedMinutes = Math.max(served - t.get("packageHours").getAsLong() * 60, 0);
        double mileage = d(t, "totalMileage"), exceedKm = round(Math.max(mileage - d(t, "packageKm"), 0));
        JsonObject tip = new JsonObject();
        tip.addProperty("rentTicketId", t.get("rentTicketId").getAsLong());
        tip.addProperty("currentServiceHour", served / 60);
        tip.addProperty("currentServiceMinute", served % 60);
        tip.addProperty("currentMileage", round(mileage));
        tip.addProperty("exceedServiceMinute", exceedMinutes);
        tip.addProperty("exceedServiceMinuteFee", round(exceedMinutes * d(t, "exceedMinutePrice")));
        tip.addProperty("exceedMileage", exceedKm);
        tip.addProperty("exceedMileageFee", round(exceedKm * d(t, "exceedKmPrice")));
        tip.addProperty("totalAmount", round(exceedMinutes * d(t, "exceedMinutePrice") + exceedKm * d(t, "exceedKmPrice")));
        return ok(tip);
    }

    /** CostConfirmBody: rentTicketId, costFee. The driver's extra fees after the passenger asked to end. */
    MockResponse costConfirm(BackendServer.Call c) {
        JsonObject t = trip(c);
        if (t == null) return fail(404, "行程不存在");
        if (status(t) != APPLY_END) return fail(410, "乘客尚未申请结束行程");
        String fee = c.param("costFee");
        if (fee == null || Double.parseDouble(fee) < 0) return fail(400, "费用不正确");
        t.addProperty("costFee", Double.parseDouble(fee));
        setStatus(t, WAIT_PAID);
        return ok(plan(t));
    }

    /** Addresses whose name holds the keyword, or without one the ten nearest the map centre. */
    MockResponse search(BackendServer.Call c) {
        String keyword = c.param("keyword");
        double lat = number(c.param("lat")), lng = number(c.param("lng"));
        final double cLat = number(c.param("destinationLat")), cLng = number(c.param("destinationLng"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.store.table("charterPlaces")) {
            JsonObject p = e.getAsJsonObject();
            if (keyword == null || p.get("name").getAsString().contains(keyword)) found.add(p);
        }
        if (keyword == null) {
            found.sort(Comparator.comparingDouble(p -> km(cLat, cLng, d(p, "lat"), d(p, "lng"))));
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : found.subList(0, Math.min(10, found.size()))) {
            JsonObject a = p.deepCopy();
            double km = lat == 0 && lng == 0 ? 0 : km(lat, lng, d(p, "lat"), d(p, "lng"));
            a.addProperty("distance", round(km));
            a.addProperty("cost", (int) Math.ceil(km / 30 * 60)); // minutes at 30 km/h
            list.add(a);
        }
        return ok(list);
    }

    /** UploadGpsBody: the bus's fix; while the passenger is on board it makes the route and mileage. */
    MockResponse uploadGps(BackendServer.Call c) {
        JsonObject t = trip(c);
        if (t == null) return fail(404, "行程不存在");
        double lat = Double.parseDouble(c.param("lat")), lng = Double.parseDouble(c.param("lng"));
        int s = status(t);
        if (s >= ROUTING && s <= APPLY_END) {
            if (t.has("lastLat")) {
                t.addProperty("totalMileage", d(t, "totalMileage") + km(d(t, "lastLat"), d(t, "lastLng"), lat, lng));
            }
            if (!t.has("polyLinePoints")) t.add("polyLinePoints", new JsonArray());
            t.getAsJsonArray("polyLinePoints").add(lng + "," + lat);
        }
        t.addProperty("lastLat", lat);
        t.addProperty("lastLng", lng);
        t.addProperty("gpsCount", t.has("gpsCount") ? t.get("gpsCount").getAsInt() + 1 : 1);
        return ok(null);
    }

    // ---- rows

    private static List<JsonObject> trips(BackendServer.Call c) {
        List<JsonObject> list = c.store.filter("charterTrips", "driverId", c.driverId());
        list.sort(Comparator.comparing(CharterService::departure));
        return list;
    }

    /** The caller's trip named by rentTicketId, or null. */
    private static JsonObject trip(BackendServer.Call c) {
        JsonObject t = c.store.find("charterTrips", "rentTicketId", c.paramLong("rentTicketId", -1));
        return t != null && t.get("driverId").getAsLong() == c.driverId() ? t : null;
    }

    /** bean/chartered/CharterLinePlan of a row. */
    public static JsonObject plan(JsonObject t) {
        JsonObject p = new JsonObject();
        for (String f : new String[]{"rentTicketId", "centerOrderId", "centerTripId", "busNo", "packageMes", "days",
                "originName", "originLat", "originLng", "destinationName", "destinationLat", "destinationLng",
                "carFee", "passengerPhoneNum", "tripStatus", "isPopupTips", "polyLinePoints"}) {
            if (t.has(f)) p.add(f, t.get(f));
        }
        p.addProperty("departureTime", departure(t));
        p.addProperty("tripStatusDesc", desc(status(t)));
        p.addProperty("totalMileage", round(d(t, "totalMileage")));
        p.addProperty("totalDuration", servedMinutes(t));
        return p;
    }

    private static void setStatus(JsonObject t, int status) {
        if (status >= APPLY_END && !t.has("endAt") && t.has("startAt")) t.addProperty("endAt", System.currentTimeMillis());
        t.addProperty("tripStatus", status);
    }

    private static String departure(JsonObject t) {
        return Store.date(dayOffset(t)) + " " + t.get("time").getAsString() + ":00";
    }

    private static int dayOffset(JsonObject t) {
        return t.has("dayOffset") ? t.get("dayOffset").getAsInt() : 0;
    }

    private static int status(JsonObject t) {
        return t.get("tripStatus").getAsInt();
    }

    private static long servedMinutes(JsonObject t) {
        if (!t.has("startAt")) return t.has("servedMinutes") ? t.get("servedMinutes").getAsLong() : 0;
        long end = t.has("endAt") ? t.get("endAt").getAsLong() : System.currentTimeMillis();
        return (end - t.get("startAt").getAsLong()) / 60000;
    }

    private static String desc(int status) {
        for (int i = 0; i < DESC.length; i += 2) {
            if (DESC[i].equals(String.valueOf(status))) return DESC[i + 1];
        }
        return "待支付";
    }

    private static JsonArray page(BackendServer.Call c, List<JsonObject> rows) {
        int size = (int) c.paramLong("pageSize", 10), no = (int) c.paramLong("pageNo", 1);
        JsonArray list = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(no * size, rows.size()); i++) list.add(plan(rows.get(i)));
        return list;
    }

    private static double d(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsDouble() : 0;
    }

    private static double number(String v) {
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Straight-line distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        return CarpoolService.distance(lat1, lng1, lat2, lng2) / 1000;
    }
}
