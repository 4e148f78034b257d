package com.sydefen.bus.driver.server;

import static com.sydefen.bus.driver.server.BackendServer.envelope;
import static com.sydefen.bus.driver.server.BackendServer.fail;
import static com.sydefen.bus.driver.server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Ride-hailing (bizType 800) on duty and on trip, and the driver registration:
 * <ul>
 * <li>D module/face/RideApi: document upload, audit draft, submit (driver/register/v1/*), companies,
 * car colours and types (admin/base/*), FAQ, fare calculation;</li>
 * <li>S HomeApi (driver/home/*): qualification, today's income, on/off duty, the running order,
 * route predictions, heat tiles, closing the app while on duty;</li>
 * <li>S OrderApi (driver/order/*): arrival at the start and end stops, the passenger list, the check
 * by phone tail, cancelling a no-show, arrival confirmation and the fare;</li>
 * <li>S SystemApi city/*: operating cities, search, the city of a position.</li>
 * </ul>
 * Tables: "netCities", "netCompanies", "netCarColors", "netCarTypes", "netFaqs", "auditDrafts",
 * "audits", "netOrders" (the rides: status 0 waiting for a driver, 10 accepted, 20 at the start
 * stop, 30 passenger on board, 40 at the end stop, 50 completed, 7x cancelled) and "uploads". A
 * completed ride adds a bizType-800 row to "orders" (amount in fen), which today's income and the
 * driver centre's history read. Going on duty gives the driver the nearest waiting ride and pushes
 * it (NetBusPushClient event newOrderTips); {@link #placeOrder}, {@link #passengerCancel} and
 * {@link #sendMessage} stand for the passenger's and the operator's side, {@link #failNext} for
 * an outage. A submitted audit is reviewed once REVIEW_SECONDS have passed: it fails when a
 * document has expired, else it passes.
 */
public class RideService implements BackendServer.Service {

    /** Seconds from submitting the documents to the review. */
    public static final long REVIEW_SECONDS = 120;
    /** Minutes a driver waits at the start stop before a no-show may be cancelled. */
    static final int NO_SHOW_MINUTES = 3;
    static final int WAITING = 0, ACCEPTED = 10, AT_START = 20, ON_BOARD = 30, AT_END = 40,
            COMPLETED = 50, CANCELLED_BY_PASSENGER = 70, CANCELLED_BY_DRIVER = 71;

    @Override
    public void routes(BackendServer.Routes r) {
        r.on("driver/common/uploadFile", this::uploadFile);
        r.on("driver/register/v1/saveAuditDraft", this::saveDraft);
        r.on("driver/register/v1/getQualification", this::getDraft);
        r.on("driver/register/v1/addAuditInfo", this::addAudit);
        r.on("driver/register/v1/getAuditInfo", this::getAudit);
        r.on("admin/base/listCompany", c -> ok(rows(c, "netCompanies", "cityId", c.paramLong("cityId", 0))));
        r.on("admin/base/listCarColor", c -> ok(c.store.table("netCarColors")));
        r.on("admin/base/listCarType", c -> ok(c.store.table("netCarTypes")));
        r.on("driver/faq/list", c -> ok(rows(c, "netFaqs", "menuId", c.param("menuId"))));

        String h = "driver/home/";
        r.on(h + "checkQualification", this::checkQualification);
        r.on(h + "getTodayIncome", this::todayIncome);
        r.on(h + "getOperationStatus", c -> ok(runStatus(c.driver())));
        r.on(h + "updateRunStatus", this::updateRunStatus);
        r.on(h + "getGoingOrder", this::goingOrder);
        r.on(h + "getHeatMap", this::heatMap);
        r.on(h + "closeAppOnOperation", c -> appClosed(c, true));
        r.on(h + "recoverCloseAppOnOperation", c -> appClosed(c, false));

        String o = "driver/order/";
        r.on(o + "uploadRoutePredict", this::routePredict);
        r.on(o + "calFare", this::calFare);
        r.on(o + "getSureFare", this::sureFare);
        r.on(o + "arrive_start_stop", c -> arrive(c, true));
        r.on(o + "arrive_end_stop", c -> arrive(c, false));
        r.on(o + "getOrderList", this::passengerList);
        r.on(o + "get_passengers", this::passengerCount);
        r.on(o + "checkTicket", this::checkTicket);
        r.on(o + "cancelOrder", this::cancelOrder);
        r.on(o + "confirmArrive", this::confirmArrive);
        r.on(o + "addExtraFare", this::addExtraFare);
        r.on(o + "updateTaxiFare", this::updateTaxiFare);

        r.on("city/list/v2", this::cityGroups);
        r.on("city/search", this::citySearch);
        r.on("city/curCity/query", c -> ok(nearestCity(c.store,
                Double.parseDouble(c.param("lat")), Double.parseDouble(c.param("lng")))));
    }

    // ---- registration

    /** A document photo: kept as an upload of the driver's, answered with its address. */
    MockResponse uploadFile(BackendServer.Call c) {
        long id = c.store.newId();
        JsonObject file = new JsonObject();
        file.addProperty("driverId", c.driverId());
        file.addProperty("fileName", id + ".jpg");
        file.addProperty("fileUrl", "http://127.0.0.1/files/" + id + ".jpg");
        file.addProperty("size", c.request.getBodySize());
        c.store.add("uploads", file);
        return ok(file);
    }

    /** CommitDataBody as the driver left it; replaces the earlier draft. */
    MockResponse saveDraft(BackendServer.Call c) {
        keepDraft(c, c.body());
        return ok(null);
    }

    MockResponse getDraft(BackendServer.Call c) {
        return ok(c.store.find("auditDrafts", "driverId", c.paramLong("driverId", c.driverId())));
    }

    /** Submits the documents: the audit starts again as waiting (auditStatus 0). */
    MockResponse addAudit(BackendServer.Call c) {
        JsonObject body = c.body();
        for (String f : new String[]{"driverName", "idCardNo", "carPlateNo", "imgIdCardFace",
                "imgIdCardEmblem", "imgDriveLicense", "imgDriveLicenseVice", "imgDrivePermit",
                "imgDrivePermitVice", "imgCar"}) {
            if (text(body, f) == null) {
                return fail(400, "资料不完整，请补充后再提交");
            }
        }
        keepDraft(c, body);
        long driverId = c.driverId();
        JsonObject audit = c.store.find("audits", "driverId", driverId);
        if (audit == null) {
            audit = c.store.add("audits", new JsonObject());
            audit.addProperty("driverId", driverId);
        }
        long now = System.currentTimeMillis();
        audit.addProperty("auditStatus", 0);
        audit.addProperty("commitMillis", now);
        audit.addProperty("commitTime", time(now));
        audit.addProperty("estimateTime", time(now + REVIEW_SECONDS * 1000));
        audit.addProperty("carPlateNo", text(body, "carPlateNo"));
        audit.add("carModel", carTypeName(c.store, body.get("carModel")));
        audit.add("color", colorName(c.store, body.get("carColor")));
        audit.add("failReason", null);
        return ok(null);
    }

    /** AuditInfoBean; a waiting audit whose review time has come is reviewed first. */
    MockResponse getAudit(BackendServer.Call c) {
        long driverId = c.paramLong("driverId", c.driverId());
        JsonObject audit = c.store.find("audits", "driverId", driverId);
        if (audit == null) {
            return fail(404, "未提交审核资料");
        }
        if (audit.get("auditStatus").getAsInt() == 0 && audit.has("commitMillis")
                && System.currentTimeMillis() - audit.get("commitMillis").getAsLong() >= REVIEW_SECONDS * 1000) {
            String reason = expired(c.store.find("auditDrafts", "driverId", driverId));
            audit.addProperty("auditStatus", reason == null ? 1 : 2);
            audit.addProperty("failReason", reason);
            if (reason == null) {
                JsonObject driver = c.store.find("drivers", "driverId", driverId);
                driver.add("carpoolBusNo", audit.get("carPlateNo"));
                driver.add("carModel", audit.get("carModel"));
            }
        }
        return ok(audit);
    }

    private static void keepDraft(BackendServer.Call c, JsonObject body) {
        JsonObject draft = body.deepCopy();
        draft.addProperty("driverId", c.driverId());
        c.store.table("auditDrafts").remove(c.store.find("auditDrafts", "driverId", c.driverId()));
        c.store.add("auditDrafts", draft);
    }

    /** The review's finding: the first document that has expired (dates yyyy-MM-dd), or null. */
    static String expired(JsonObject draft) {
        if (draft == null) return "未找到提交的资料";
        String today = Store.date(0);
        String[][] checks = {
                {"idCardExpiryTime", "idCardLongTerm", "身份证已过期"},
                {"driveLicenseExpiryTime", "driveLicenseLongTerm", "驾驶证已过期"},
                {"drivePermitExpiryTime", null, "行驶证已过期"},
                {"compulsoryInsuranceExpiryTime", null, "交强险已过期"},
                {"businessInsuranceExpiryTime", null, "商业险已过期"},
                {"rideHailingDriveLicenseExpiryTime", null, "网约车驾驶员证已过期"},
                {"rideHailingDrivePermitExpiryTime", null, "网约车运输证已过期"}};
        for (String[] check : checks) {
            String date = text(draft, check[0]);
            boolean longTerm = check[1] != null && draft.has(check[1]) && draft.get(check[1]).getAsInt() == 1;
            if (date != null && !longTerm && date.compareTo(today) < 0) return check[2];
        }
        return null;
    }

    // ---- home

    /** Passes while the driver's audit has passed; else status 1, which asks to update the documents. */
    MockResponse checkQualification(BackendServer.Call c) {
        JsonObject audit = c.store.find("audits", "driverId", c.driverId());
        if (audit == null || audit.get("auditStatus").getAsInt() != 1) {
            return fail(1, "您的网约车资质未通过审核，请更新资料");
        }
        return ok(null);
    }

    /** TodayIncomeBean from today's completed rides. */
    MockResponse todayIncome(BackendServer.Call c) {
        int count = 0;
        long fen = 0, minutes = 0;
        String today = Store.date(0);
        for (JsonObject o : c.store.filter("orders", "driverId", c.driverId())) {
            if (o.get("bizType").getAsInt() == 800 && o.has("amount")
                    && today.equals(Store.date(o.has("dayOffset") ? o.get("dayOffset").getAsInt() : 0))) {
                count++;
                fen += o.get("amount").getAsLong();
                minutes += o.has("minutes") ? o.get("minutes").getAsLong() : 0;
            }
        }
        JsonObject income = new JsonObject();
        income.addProperty("orderCnt", String.valueOf(count));
        income.addProperty("income", String.format("%.2f", fen / 100.0));
        income.addProperty("duration", (minutes / 60) + "小时" + (minutes % 60) + "分");
        return ok(income);
    }

    static int runStatus(JsonObject driver) {
        return driver.has("netRunStatus") ? driver.get("netRunStatus").getAsInt() : 0;
    }

    /**
     * RunStatusBody toStatus 1 (on duty) or 0 (off duty). Refusals carry a code in data: 1 the
     * audit has not passed, 3 a ride is still running. On duty, the nearest waiting ride is given.
     */
    MockResponse updateRunStatus(BackendServer.Call c) {
        JsonObject driver = c.driver();
        int to = (int) c.paramLong("toStatus", 0);
        JsonObject audit = c.store.find("audits", "driverId", c.driverId());
        if (to == 1 && (audit == null || audit.get("auditStatus").getAsInt() != 1)) {
            return envelope(200, 400, 400, "资质未通过审核，请更新资料", 1);
        }
        if (to == 0 && runningOrder(c.store, c.driverId()) != null) {
            return envelope(200, 400, 400, "需完成当前订单后，方可停止运营", 3);
        }
        driver.addProperty("netRunStatus", to);
        if (to == 1) {
            driver.addProperty("netLat", Double.parseDouble(c.param("lat")));
            driver.addProperty("netLng", Double.parseDouble(c.param("lng")));
            dispatch(c.store, driver);
        }
        return ok(to);
    }

    /** NetRunningOrderBean of the driver's running ride (null when none), distances from the position. */
    MockResponse goingOrder(BackendServer.Call c) {
        JsonObject order = runningOrder(c.store, c.driverId());
        if (order == null) {
            return ok(null);
        }
        String lat = c.param("lat"), lng = c.param("lng");
        return ok(bean(order, lat == null ? Double.NaN : Double.parseDouble(lat),
                lng == null ? Double.NaN : Double.parseDouble(lng)));
    }

    /** HeatBean cells (0.01 degree) of the ride demand within range km of the position. */
    MockResponse heatMap(BackendServer.Call c) {
        double lat = Double.parseDouble(c.param("lat")), lng = Double.parseDouble(c.param("lng"));
        long range = c.paramLong("range", 10);
        Map<String, JsonObject> cells = new LinkedHashMap<>();
        List<double[]> points = new ArrayList<>();
        for (JsonElement e : c.store.table("netOrders")) {
            JsonObject o = e.getAsJsonObject();
            points.add(new double[]{o.get("startStopLat").getAsDouble(), o.get("startStopLng").getAsDouble()});
        }
        for (JsonElement e : c.store.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("bizType").getAsInt() == 800 && o.has("startLat")) {
                points.add(new double[]{o.get("startLat").getAsDouble(), o.get("startLng").getAsDouble()});
            }
        }
        for (double[] p : points) {
            if (km(lat, lng, p[0], p[1]) > range) continue;
            double cellLat = Math.round(p[0] * 100) / 100.0, cellLng = Math.round(p[1] * 100) / 100.0;
            JsonObject cell = cells.get(cellLat + "," + cellLng);
            if (cell == null) {
                cell = new JsonObject();
                cell.addProperty("lat", cellLat);
                cell.addProperty("lng", cellLng);
                cell.addProperty("cnt", 0);
                cell.add("points", new JsonArray());
                cells.put(cellLat + "," + cellLng, cell);
            }
            long cnt = cell.get("cnt").getAsLong() + 1;
            cell.addProperty("cnt", cnt);
            cell.addProperty("level", cnt >= 5 ? 3 : cnt >= 2 ? 2 : 1);
            JsonObject point = new JsonObject();
            point.addProperty("lat", p[0]);
            point.addProperty("lng", p[1]);
            cell.getAsJsonArray("points").add(point);
        }
        return ok(new ArrayList<>(cells.values()));
    }

    MockResponse appClosed(BackendServer.Call c, boolean closed) {
        c.driver().addProperty("netAppClosed", closed);
        JsonObject status = new JsonObject();
        status.addProperty("status", runStatus(c.driver()));
        return ok(status);
    }

    // ---- the ride

    /** NetRouteBodyWrap: the remaining route of each ride, kept on the ride. */
    MockResponse routePredict(BackendServer.Call c) {
        JsonElement list = c.body().get("orderList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject order = order(c, text(e.getAsJsonObject(), "orderNo"));
                if (order != null) order.add("routePredict", e);
            }
        }
        return ok(null);
    }

    /** NetCalFareBean: the fare so far, to the driver's last reported position once the passenger is on. */
    MockResponse calFare(BackendServer.Call c) {
        JsonObject order = order(c, c.param("orderNo"));
        if (order == null) return fail(404, "订单不存在");
        if (outage(order, "calFare")) return envelope(500, 500, 500, "服务器繁忙", null);
        double km = tripKm(order);
        JsonObject driver = c.driver();
        if (order.get("status").getAsInt() == ON_BOARD && driver.has("lastGps")
                && driver.get("lastGps").isJsonObject()) {
            JsonObject gps = driver.getAsJsonObject("lastGps");
            if (gps.has("lat") && gps.has("lng")) {
                km = km(order.get("startStopLat").getAsDouble(), order.get("startStopLng").getAsDouble(),
                        gps.get("lat").getAsDouble(), gps.get("lng").getAsDouble());
            }
        }
        return ok(fareBean(order, fare(km)));
    }

    /** NetCalFareBean: the fare of the whole ride. */
    MockResponse sureFare(BackendServer.Call c) {
        JsonObject order = order(c, c.param("orderNo"));
        if (order == null) return fail(404, "订单不存在");
        return ok(fareBean(order, fare(tripKm(order))));
    }

    /**
     * ArriveBody at the start stop (ride accepted, starts the no-show wait) or at the end stop
     * (passenger on board). 40600: arrival already reported.
     */
    MockResponse arrive(BackendServer.Call c, boolean start) {
        JsonObject order = order(c, c.param("orderNo"));
        if (order == null) return fail(404, "订单不存在");
        int status = order.get("status").getAsInt();
        if (start) {
            if (status >= AT_START) return fail(40600, "已到达上车点");
            if (status != ACCEPTED) return fail(400, "订单状态不能到达上车点");
            order.addProperty("status", AT_START);
            order.addProperty("arriveStartMillis", System.currentTimeMillis());
        } else {
            if (order.has("arriveEndMillis")) return fail(40600, "已到达下车点");
            if (status != ON_BOARD) return fail(400, "乘客未上车，不能到达下车点");
            order.addProperty("arriveEndMillis", System.currentTimeMillis());
        }
        return ok(true);
    }

    /** PassengerInfoBean rows of the ride: the passenger's phone tail, fare and whether on board. */
    MockResponse passengerList(BackendServer.Call c) {
        JsonObject order = order(c, c.param("orderNo"));
        if (order == null) return fail(404, "订单不存在");
        if (outage(order, "getOrderList")) return envelope(500, 500, 500, "服务器繁忙", null);
        JsonArray list = new JsonArray();
        String phone = text(order, "passengerPhone");
        JsonObject p = new JsonObject();
        p.addProperty("phoneNum", phone.substring(0, 3) + "****" + phone.substring(7));
        p.addProperty("tailNum", phone.substring(7));
        p.addProperty("orderNo", text(order, "orderNo"));
        p.addProperty("fare", fare(tripKm(order)));
        p.addProperty("ticketStatus", order.get("status").getAsInt() >= ON_BOARD ? 1 : 0);
        list.add(p);
        return ok(list);
    }

    /** NetPassengerResultBean: received, on board, off, and ms left of the no-show wait. */
    MockResponse passengerCount(BackendServer.Call c) {
        JsonObject order = order(c, c.param("orderNo"));
        if (order == null) return fail(404, "订单不存在");
        int status = order.get("status").getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("receiveCnt", status >= ACCEPTED && status < COMPLETED + 20 ? 1 : 0);
        r.addProperty("getOnCnt", status >= ON_BOARD && status <= COMPLETED ? 1 : 0);
        r.addProperty("getOffCnt", status >= AT_END && status <= COMPLETED ? 1 : 0);
        r.addProperty("leftTime", status == AT_START ? Math.max(0, noShowAt(order) - System.currentTimeMillis()) : 0);
        return ok(r);
    }

    /** CheckTicketBody: the last digits of the passenger's phone; right ones board the passenger. */
    MockResponse checkTicket(BackendServer.Call c) {
        JsonObject order = order(c, c.param("orderNo"));
        if (order == null) return fail(404, "订单不存在");
        int status = order.get("status").getAsInt();
        String tail = c.param("phoneNum");
        if (status >= ON_BOARD) return ok(null);
        if (status != AT_START) return fail(400, "请先到达上车点");
        if (tail == null || tail.length() < 4 || !text(order, "passengerPhone").endsWith(tail)) {
            return fail(400, "手机尾号不正确");
        }
        order.addProperty("status", ON_BOARD);
        order.addProperty("onBoardMillis", System.currentTimeMillis());
        return ok(null);
    }

    /** The driver cancels a no-show, once the wait at the start stop has passed. */
    MockResponse cancelOrder(BackendServer.Call c) {
        JsonObject order = order(c, c.param("orderNo"));
        if (order == null) return fail(404, "订单不存在");
        if (order.get("status").getAsInt() != AT_START) return fail(400, "当前订单不能取消");
        if (System.currentTimeMillis() < noShowAt(order)) {
            return fail(400, "等待乘客未满" + NO_SHOW_MINUTES + "分钟，暂不能取消");
        }
        order.addProperty("status", CANCELLED_BY_DRIVER);
        return ok(null);
    }

    /** TaxiFareBody at the end stop: the ride waits for the fare (status 40). */
    MockResponse confirmArrive(BackendServer.Call c) {
        JsonObject order = order(c, c.param("orderNo"));
        if (order == null) return fail(404, "订单不存在");
        int status = order.get("status").getAsInt();
        if (status == AT_END) return ok(null);
        if (status != ON_BOARD) return fail(400, "乘客未上车，不能确认到达");
        order.addProperty("status", AT_END);
        return ok(null);
    }

    /** ExtraFareBody: the ride's fare plus tolls, parking and bridge fees completes the ride. */
    MockResponse addExtraFare(BackendServer.Call c) {
        JsonObject order = order(c, c.param("orderNo"));
        if (order == null) return fail(404, "订单不存在");
        double extras = c.body().has("expressway") ? c.body().get("expressway").getAsDouble() : 0;
        extras += c.body().has("parking") ? c.body().get("parking").getAsDouble() : 0;
        extras += c.body().has("rodeBrige") ? c.body().get("rodeBrige").getAsDouble() : 0;
        if (extras < 0) return fail(400, "附加费不能为负数");
        return complete(c, order, fare(tripKm(order)) + extras, extras);
    }

    /** TaxiFareBody: the taxi meter's amount completes the ride. */
    MockResponse updateTaxiFare(BackendServer.Call c) {
        JsonObject order = order(c, c.param("orderNo"));
        if (order == null) return fail(404, "订单不存在");
        double fare = c.body().has("fare") ? c.body().get("fare").getAsDouble() : 0;
        if (fare <= 0) return fail(400, "请输入打表金额");
        return complete(c, order, fare, 0);
    }

    private MockResponse complete(BackendServer.Call c, JsonObject order, double total, double extras) {
        if (order.get("status").getAsInt() != AT_END) return fail(400, "请先确认到达下车点");
        JsonObject row = new JsonObject();
        row.addProperty("orderId", c.store.newId());
        row.addProperty("driverId", c.driverId());
        row.addProperty("bizType", 800);
        row.addProperty("status", 3);
        row.addProperty("dayOffset", 0);
        row.addProperty("startTime", new SimpleDateFormat("HH:mm").format(new Date()));
        row.addProperty("passengerName", "乘客");
        row.add("contactPhoneNum", order.get("passengerPhone"));
        row.add("startAddress", order.get("startStop"));
        row.add("endAddress", order.get("endStop"));
        row.add("startLat", order.get("startStopLat"));
        row.add("startLng", order.get("startStopLng"));
        row.add("endLat", order.get("endStopLat"));
        row.add("endLng", order.get("endStopLng"));
        row.addProperty("seats", 1);
        row.addProperty("amount", Math.round(total * 100));
        if (order.has("onBoardMillis")) {
            row.addProperty("minutes", (System.currentTimeMillis() - order.get("onBoardMillis").getAsLong()) / 60000);
        }
        c.store.add("orders", row);
        order.addProperty("total", Math.round(total * 100) / 100.0);
        order.addProperty("extraFare", extras);
        order.addProperty("status", COMPLETED);
        return ok(null);
    }

    // ---- cities

    /** ShuttleCityList groups by first letter, in letter order. */
    MockResponse cityGroups(BackendServer.Call c) {
        Map<String, JsonObject> groups = new java.util.TreeMap<>();
        for (JsonElement e : c.store.table("netCities")) {
            JsonObject city = e.getAsJsonObject();
            String letter = text(city, "firstAlphabet");
            JsonObject group = groups.get(letter);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("firstAlphabet", letter);
                group.add("cityList", new JsonArray());
                groups.put(letter, group);
            }
            group.getAsJsonArray("cityList").add(city);
        }
        return ok(new ArrayList<>(groups.values()));
    }

    /** The operating cities whose name or letter contains the keyword. */
    MockResponse citySearch(BackendServer.Call c) {
        String key = c.param("keyword");
        JsonArray found = new JsonArray();
        for (JsonElement e : c.store.table("netCities")) {
            JsonObject city = e.getAsJsonObject();
            if (key != null && (text(city, "name").contains(key) || text(city, "firstAlphabet").equalsIgnoreCase(key))) {
                found.add(city);
            }
        }
        return found.size() == 0 ? fail(404, "暂无此城市") : ok(found);
    }

    static JsonObject nearestCity(Store store, double lat, double lng) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : store.table("netCities")) {
            JsonObject city = e.getAsJsonObject();
            double d = km(lat, lng, city.get("lat").getAsDouble(), city.get("lng").getAsDouble());
            if (d < bestKm) {
                bestKm = d;
                best = city;
            }
        }
        return best;
    }

    // ---- the passenger's and the operator's side

    /** A passenger orders a ride; a driver on duty gets it at once. Returns the ride. */
    public static JsonObject placeOrder(BackendServer server, String startStop, double startLat, double startLng,
                                        String endStop, double endLat, double endLng, String passengerPhone) {
        synchronized (server.store) {
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "NB" + server.store.newId());
            order.addProperty("status", WAITING);
            order.addProperty("carType", 2);
            order.addProperty("startStop", startStop);
            order.addProperty("startStopId", server.store.newId());
            order.addProperty("startStopLat", startLat);
            order.addProperty("startStopLng", startLng);
            order.addProperty("endStop", endStop);
            order.addProperty("endStopId", server.store.newId());
            order.addProperty("endStopLat", endLat);
            order.addProperty("endStopLng", endLng);
            order.addProperty("passengerPhone", passengerPhone);
            server.store.add("netOrders", order);
            for (JsonElement e : server.store.table("drivers")) {
                JsonObject driver = e.getAsJsonObject();
                if (runStatus(driver) == 1 && runningOrder(server.store, driver.get("driverId").getAsLong()) == null) {
                    dispatch(server.store, driver);
                    break;
                }
            }
            return order;
        }
    }

    /** The ride's next call of that path (getOrderList, calFare) fails with HTTP 500, as in a short outage. */
    public static void failNext(BackendServer server, String orderNo, String path) {
        synchronized (server.store) {
            server.store.find("netOrders", "orderNo", orderNo).addProperty("outage", path);
        }
    }

    /** Whether this call of the ride is the one that {@link #failNext} fails; it fails once. */
    private static boolean outage(JsonObject order, String path) {
        if (!order.has("outage") || !path.equals(order.get("outage").getAsString())) return false;
        order.remove("outage");
        return true;
    }

    /** The passenger cancels the ride; its driver is told (event userCancelTips). */
    public static void passengerCancel(BackendServer server, String orderNo) {
        synchronized (server.store) {
            JsonObject order = server.store.find("netOrders", "orderNo", orderNo);
            order.addProperty("status", CANCELLED_BY_PASSENGER);
            if (order.has("driverId")) {
                JsonObject cancel = new JsonObject();
                cancel.addProperty("orderNo", orderNo);
                cancel.addProperty("cancelTime", time(System.currentTimeMillis()));
                server.push.push(PushHub.Channel.NET_BUS, order.get("driverId").getAsLong(), "taxi", "userCancelTips", cancel);
            }
        }
    }

    /**
     * The operator sends the driver a message: kept with the messages the message list reads
     * ("shuttleMessages") and pushed (event newMessageTips).
     */
    public static void sendMessage(BackendServer server, long driverId, String title, String content) {
        JsonObject msg = new JsonObject();
        synchronized (server.store) {
            msg.addProperty("id", server.store.newId());
            msg.addProperty("driverId", driverId);
            msg.addProperty("title", title);
            msg.addProperty("content", content);
            msg.addProperty("isShow", 1);
            msg.addProperty("ctime", System.currentTimeMillis());
            server.store.add("shuttleMessages", msg);
        }
        server.push.push(PushHub.Channel.NET_BUS, driverId, "taxi", "newMessageTips", msg);
    }

    /** Gives the driver on duty the nearest waiting ride and pushes it (event newOrderTips). */
    static void dispatch(Store store, JsonObject driver) {
        long driverId = driver.get("driverId").getAsLong();
        if (runningOrder(store, driverId) != null || !driver.has("netLat")) return;
        double lat = driver.get("netLat").getAsDouble(), lng = driver.get("netLng").getAsDouble();
        JsonObject best = null;
        for (JsonObject o : store.filter("netOrders", "status", WAITING)) {
            if (best == null || km(lat, lng, o.get("startStopLat").getAsDouble(), o.get("startStopLng").getAsDouble())
                    < km(lat, lng, best.get("startStopLat").getAsDouble(), best.get("startStopLng").getAsDouble())) {
                best = o;
            }
        }
        if (best == null) return;
        best.addProperty("driverId", driverId);
        best.addProperty("status", ACCEPTED);
        best.addProperty("departTime", new SimpleDateFormat("HH:mm").format(new Date()));
        BackendServer server = BackendServer.get();
        if (server != null) {
            server.push.push(PushHub.Channel.NET_BUS, driverId, "taxi", "newOrderTips", bean(best, lat, lng));
        }
    }

    // ---- helpers

    static JsonObject runningOrder(Store store, long driverId) {
        for (JsonObject o : store.filter("netOrders", "driverId", driverId)) {
            int s = o.get("status").getAsInt();
            if (s >= ACCEPTED && s <= AT_END) return o;
        }
        return null;
    }

    /** The driver's own ride of that number, or null. */
    private static JsonObject order(BackendServer.Call c, String orderNo) {
        JsonObject order = c.store.find("netOrders", "orderNo", orderNo);
        return order != null && order.has("driverId") && order.get("driverId").getAsLong() == c.driverId() ? order : null;
    }

    /** NetRunningOrderBean of a ride; passWay is its route (lng,lat;...), distance (km) from the position to the next stop. */
    public static JsonObject bean(JsonObject order, double lat, double lng) {
        JsonObject b = new JsonObject();
        int status = order.get("status").getAsInt();
        for (String f : new String[]{"orderNo", "carType", "departTime", "startStop", "startStopAddr", "startStopId",
                "startStopLat", "startStopLng", "endStop", "endStopAddr", "endStopId", "endStopLat", "endStopLng",
                "passengerPhone"}) {
            if (order.has(f)) b.add(f, order.get(f));
        }
        b.add("phoneNum", order.get("passengerPhone"));
        b.addProperty("passWay", order.get("startStopLng").getAsString() + "," + order.get("startStopLat").getAsString()
                + ";" + order.get("endStopLng").getAsString() + "," + order.get("endStopLat").getAsString());
        b.addProperty("orderStatus", status);
        b.addProperty("goToStartEnd", status < ON_BOARD ? 1 : 2);
        double whole = tripKm(order);
        b.addProperty("wholeDistance", Math.round(whole * 10) / 10.0);
        b.addProperty("fare", fare(whole));
        String next = status < ON_BOARD ? "startStop" : "endStop";
        b.addProperty("distance", Double.isNaN(lat) ? 0 : Math.round(km(lat, lng, order.get(next + "Lat").getAsDouble(),
                order.get(next + "Lng").getAsDouble()) * 10) / 10.0);
        return b;
    }

    private static JsonObject fareBean(JsonObject order, double fare) {
        JsonObject b = new JsonObject();
        b.addProperty("fare", fare);
        b.addProperty("respTime", System.currentTimeMillis());
        b.add("departTime", order.get("departTime"));
        return b;
    }

    /** 10 yuan for the first 2 km, then 2.6 yuan a km, to the fen. */
    static double fare(double km) {
        return Math.round((10 + Math.max(0, km - 2) * 2.6) * 100) / 100.0;
    }

    private static double tripKm(JsonObject order) {
        return km(order.get("startStopLat").getAsDouble(), order.get("startStopLng").getAsDouble(),
                order.get("endStopLat").getAsDouble(), order.get("endStopLng").getAsDouble());
    }

    private static long noShowAt(JsonObject order) {
        return order.get("arriveStartMillis").getAsLong() + NO_SHOW_MINUTES * 60 * 1000L;
    }

    /** Straight-line distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        return CarpoolService.distance(lat1, lng1, lat2, lng2) / 1000;
    }

    private static JsonArray rows(BackendServer.Call c, String table, String field, Object value) {
        JsonArray list = new JsonArray();
        for (JsonObject row : c.store.filter(table, field, value)) list.add(row);
        return list;
    }

    private static JsonElement carTypeName(Store store, JsonElement key) {
        JsonObject type = key == null || key.isJsonNull() ? null : store.find("netCarTypes", "key", key.getAsInt());
        return type == null ? null : type.get("desc");
    }

    private static JsonElement colorName(Store store, JsonElement key) {
        JsonObject color = key == null || key.isJsonNull() ? null : store.find("netCarColors", "key", key.getAsInt());
        return color == null ? null : color.get("desc");
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }
}
