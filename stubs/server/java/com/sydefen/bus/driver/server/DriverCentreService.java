package com.sydefen.bus.driver.server;

import static com.sydefen.bus.driver.server.BackendServer.fail;
import static com.sydefen.bus.driver.server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * The D driver centre's calls: D OrderApi urm/user/* (today's figures of a driver, bills by day
 * and a day's orders), the order mode and logout of D DriverApi (szbus/driver/*) and its
 * appointment orders (appointment/v2/getPreOrderDetails, startTrip, transferOrder).
 *
 * <p>Bills are computed from the "sbBillOrders" rows (one finished or cancelled ride each:
 * driverId, dayOffset, time HH:mm, stations, price in yuan, passengerNum, status 3 done or 4
 * cancelled). Appointment orders are the "appointOrders" rows: tripStatus 1 to start, 2 in progress,
 * 3 done; orderType 2 (special) or 0 (booking, several tickets of one lineTripId); their times are
 * startInMinutes from now. A driver's order mode is kept on the driver row (takeOderMode 0 dispatch,
 * 1 grab; companyTakeOderMode 0 dispatch only, 1 grab only, 2 either; openWave 1 or 2); whether
 * the driver's company ("companies" row of companyId) supports waves is its supportWave (1 or 2).
 */
public class DriverCentreService implements BackendServer.Service {

    static final int TO_START = 1, GOING = 2, FINISHED = 3;
    static final int DONE = 3;
    /** AppointOrderAdapter: an order is transferred at most this many times. */
    static final int MAX_TRANSFERS = 5;

    @Override
    public void routes(BackendServer.Routes r) {
        r.on("urm/user/driverInfo", this::todayInfo);
        r.on("urm/user/info", this::todayInfo);
        r.on("urm/user/stat/list", this::bills);
        r.on("urm/user/stat/detail", this::billDetail);
        r.on("szbus/driver/queryOrderMode", c -> ok(orderMode(c.store, c.driver())));
        r.on("szbus/driver/setOrderMode", this::setOrderMode);
        r.on("szbus/driver/logout", this::logout);
        r.on("appointment/v2/getPreOrderDetails", this::appointOrders);
        r.on("appointment/startTrip", this::startTrip);
        r.on("appointment/transferOrder", this::transfer);
    }

    // ---- today's figures and bills

    /** The driver's finished rides of one day (offset from today). */
    static List<JsonObject> rides(BackendServer.Call c, long driverId, int dayOffset) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : c.store.filter("sbBillOrders", "driverId", driverId)) {
            if (o.get("dayOffset").getAsInt() == dayOffset && o.get("status").getAsInt() == DONE) rows.add(o);
        }
        return rows;
    }

    /** UserInfo of the driver in the path ({id}): today's income, rides, passengers, time on duty. */
    MockResponse todayInfo(BackendServer.Call c) {
        List<String> segments = c.url.pathSegments();
        long id = Long.parseLong(segments.get(segments.size() - 1));
        if (c.store.find("drivers", "driverId", id) == null) return fail(404, "司机不存在");
        JsonObject info = dayFigures(rides(c, id, 0));
        info.addProperty("driverId", id);
        info.addProperty("supportWallet", c.store.find("wallets", "driverId", id) != null ? 1 : 2);
        return ok(info);
    }

    /** Income, ride count, passengers and the time from the first ride to the last of a day. */
    static JsonObject dayFigures(List<JsonObject> rides) {
        double income = 0;
        int passengers = 0;
        int first = Integer.MAX_VALUE, last = 0;
        for (JsonObject o : rides) {
            income += o.get("price").getAsDouble();
            passengers += o.get("passengerNum").getAsInt();
            String[] hm = o.get("time").getAsString().split(":");
            int minute = Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
            first = Math.min(first, minute);
            last = Math.max(last, minute);
        }
        int minutes = rides.isEmpty() ? 0 : last - first;
        JsonObject f = new JsonObject();
        f.addProperty("todayIncome", income);
        f.addProperty("countDeal", rides.size());
        f.addProperty("todayPassengerCount", passengers);
        f.addProperty("todayOperTimeLength", minutes / 60 + "小时" + minutes % 60 + "分钟");
        return f;
    }

    /**
     * Bills (one per day with rides, latest first) of the period: flag week (the last 7 days),
     * month (this month) or custom (range "yyyy-MM-dd_yyyy-MM-dd"); paged by index (page) and size.
     */
    MockResponse bills(BackendServer.Call c) {
        String flag = c.param("flag");
        String from, to = Store.date(0);
        if ("custom".equals(flag)) {
            String range = c.param("range");
            if (range == null || !range.matches("\\d{4}-\\d{2}-\\d{2}_\\d{4}-\\d{2}-\\d{2}")) {
                return fail(400, "请选择查询日期");
            }
            from = range.substring(0, 10);
            to = range.substring(11);
        } else if ("month".equals(flag)) {
            from = Store.date(1 - Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {
            from = Store.date(-6);
        }
        Map<Integer, List<JsonObject>> days = new LinkedHashMap<>();
        for (JsonObject o : c.store.filter("sbBillOrders", "driverId", c.driverId())) {
            int offset = o.get("dayOffset").getAsInt();
            String date = Store.date(offset);
            if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0 && !days.containsKey(offset)) {
                days.put(offset, rides(c, c.driverId(), offset));
            }
        }
        List<Integer> offsets = new ArrayList<>(days.keySet());
        offsets.sort((a, b) -> b - a);
        List<JsonObject> rows = new ArrayList<>();
        for (int offset : offsets) {
            JsonObject bill = dayFigures(days.get(offset));
            bill.addProperty("date", Store.date(offset));
            rows.add(bill);
        }
        return ok(page(c, rows));
    }

    /** The driver's rides (done and cancelled) of one date, in order of time; paged. */
    MockResponse billDetail(BackendServer.Call c) {
        String date = c.param("date");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : c.store.filter("sbBillOrders", "driverId", c.driverId())) {
            if (Store.date(o.get("dayOffset").getAsInt()).equals(date)) rows.add(o);
        }
        rows.sort((a, b) -> a.get("time").getAsString().compareTo(b.get("time").getAsString()));
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : rows) {
            JsonObject order = new JsonObject();
            order.add("orderNo", o.get("orderNo"));
            order.add("onStationName", o.get("onStationName"));
            order.add("offStationName", o.get("offStationName"));
            order.add("price", o.get("price"));
            order.add("payTypeDesc", o.get("payTypeDesc"));
            order.addProperty("statusDesc", o.get("status").getAsInt() == DONE ? "已完成" : "已取消");
            order.addProperty("createTime", date + " " + o.get("time").getAsString() + ":00");
            orders.add(order);
        }
        return ok(page(c, orders));
    }

    /** The rows of the page asked for by index (0-based page) and size. */
    static JsonArray page(BackendServer.Call c, List<JsonObject> rows) {
        int size = (int) c.paramLong("size", 20);
        int from = (int) c.paramLong("index", 0) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    // ---- order mode and logout

    /** OrderMode: the driver's modes; wave support (1 yes, 2 no) from the driver's company, openWave from the driver. */
    static JsonObject orderMode(Store store, JsonObject driver) {
        JsonObject company = driver.has("companyId") ? store.find("companies", "companyId", driver.get("companyId").getAsLong()) : null;
        JsonObject m = new JsonObject();
        m.addProperty("driverId", driver.get("driverId").getAsLong());
        m.addProperty("takeOderMode", driver.has("takeOderMode") ? driver.get("takeOderMode").getAsInt() : 0);
        m.addProperty("companyTakeOderMode", driver.has("companyTakeOderMode") ? driver.get("companyTakeOderMode").getAsInt() : 2);
        m.addProperty("companySupportWave", company == null ? 2 : company.get("supportWave").getAsInt());
        m.addProperty("openWave", driver.has("openWave") ? driver.get("openWave").getAsInt() : 2);
        return m;
    }

    /** OrderModeBody: mode 0 (dispatch) or 1 (grab), as far as the company allows it. */
    MockResponse setOrderMode(BackendServer.Call c) {
        JsonObject driver = c.driver();
        int mode = (int) c.paramLong("mode", -1);
        int company = orderMode(c.store, driver).get("companyTakeOderMode").getAsInt();
        if (mode != 0 && mode != 1) return fail(400, "接单模式不正确");
        if (company != 2 && company != mode) return fail(403, "公司不允许该接单模式");
        driver.addProperty("takeOderMode", mode);
        return ok(orderMode(c.store, driver));
    }

    /** Refused while the driver's small-bus shift is open; else the token is spent. */
    MockResponse logout(BackendServer.Call c) {
        if (SmallBusService.plan(c) != null) return fail(10040, "请先停止运营后，再退出登录");
        c.store.dropToken(c.header("token"));
        return ok(null);
    }

    // ---- appointment orders

    static JsonObject appointView(JsonObject row) {
        JsonObject o = row.deepCopy();
        long start = System.currentTimeMillis() + row.get("startInMinutes").getAsLong() * 60000;
        o.addProperty("chooseEarliestTime", String.valueOf(start));
        o.addProperty("chooseLatestTime", String.valueOf(start + row.get("windowMinutes").getAsLong() * 60000));
        JsonArray route = o.getAsJsonArray("routeList");
        if (route != null) {
            for (JsonElement e : route) {
                e.getAsJsonObject().addProperty("arriveTime", String.valueOf(start));
            }
        }
        return o;
    }

    /** AppointOrderBody: orderType, orderStatus "on" (to start or going) or "off" (done); by time. */
    MockResponse appointOrders(BackendServer.Call c) {
        int type = (int) c.paramLong("orderType", 2);
        boolean open = !"off".equals(c.param("orderStatus"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : c.store.filter("appointOrders", "driverId", c.driverId())) {
            int status = o.get("tripStatus").getAsInt();
            if (o.get("orderType").getAsInt() == type && (status != FINISHED) == open) rows.add(o);
        }
        rows.sort((a, b) -> Long.compare(a.get("startInMinutes").getAsLong(), b.get("startInMinutes").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject o : rows) list.add(appointView(o));
        return ok(list);
    }

    /** The driver's orders a body names: ticketId, or every ticket of lineTripId. */
    static List<JsonObject> named(BackendServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        String ticket = c.param("ticketId");
        String trip = c.param("lineTripId");
        for (JsonObject o : c.store.filter("appointOrders", "driverId", c.driverId())) {
            if (ticket != null ? o.get("id").getAsString().equals(ticket)
                    : trip != null && o.has("lineTripId") && o.get("lineTripId").getAsString().equals(trip)) {
                rows.add(o);
            }
        }
        return rows;
    }

    static JsonObject result(boolean success, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("success", success);
        r.addProperty("fail", !success);
        r.addProperty("msg", msg);
        r.addProperty("bussinessStatus", success ? 1 : 0);
        return r;
    }

    /** AppointOrderInfoBody: ticketId or lineTripId; the orders go from to-start to in progress. */
    MockResponse startTrip(BackendServer.Call c) {
        List<JsonObject> rows = named(c);
        if (rows.isEmpty()) return fail(404, "订单不存在");
        for (JsonObject o : c.store.filter("appointOrders", "driverId", c.driverId())) {
            if (o.get("tripStatus").getAsInt() == GOING && !rows.contains(o)) return fail(409, "您有进行中的行程，请先完成");
        }
        for (JsonObject o : rows) {
            if (o.get("tripStatus").getAsInt() != TO_START) return fail(410, "行程已开始或已结束");
        }
        for (JsonObject o : rows) o.addProperty("tripStatus", GOING);
        return ok(result(true, "行程已开始"));
    }

    /**
     * AppointOrderInfoBody: ticketId and driverPhoneNum (empty: to any other small-bus driver). The
     * answer carries the outcome in data.success / data.msg.
     */
    MockResponse transfer(BackendServer.Call c) {
        List<JsonObject> rows = named(c);
        if (rows.isEmpty()) return fail(404, "订单不存在");
        JsonObject order = rows.get(0);
        if (order.get("tripStatus").getAsInt() != TO_START) return ok(result(false, "行程已开始，不能转出"));
        if (order.get("transferNo").getAsInt() >= MAX_TRANSFERS) return ok(result(false, "订单最多能转让五次"));
        String phone = c.param("driverPhoneNum");
        JsonObject target = null;
        for (JsonElement e : c.store.table("drivers")) {
            JsonObject d = e.getAsJsonObject();
            boolean smallBus = d.get("bizType").getAsInt() == 3;
            boolean other = d.get("driverId").getAsLong() != c.driverId();
            if (phone == null || phone.isEmpty() ? smallBus && other : d.get("phoneNum").getAsString().equals(phone)) {
                target = d;
                break;
            }
        }
        if (target == null) return ok(result(false, "没有找到可接单的司机"));
        if (target.get("driverId").getAsLong() == c.driverId()) return ok(result(false, "不能转给自己"));
        if (target.get("bizType").getAsInt() != 3) return ok(result(false, "该司机不是小巴司机"));
        order.addProperty("driverId", target.get("driverId").getAsLong());
        order.addProperty("transferNo", order.get("transferNo").getAsInt() + 1);
        return ok(result(true, "转出成功"));
    }
}
