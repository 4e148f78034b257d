package com.sydefen.bus.driver.server;

import static com.sydefen.bus.driver.server.BackendServer.fail;
import static com.sydefen.bus.driver.server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * The small-bus calls of D SmallBusApi (LineApi car/linePlan/*, DriverApi szbus/driver/* and
 * appointment/*, CommonApi, AddressApi). A driver's shift is one row of "sbPlans": ready opens it
 * (status 1) in an area of "sbAreas", start sets it driving (status 2) over the area's
 * "sbStations" that have valid "sbTickets" (status 1 booked, 2 on board, 3 done, 4 cancelled);
 * busArrived and v2/arrival move it station by station; stop with type 1 stops taking orders
 * (status 5), with type 0 ends the shift (status 4, no plan afterwards). A ready plan is
 * dispatched on the next query once its area has booked passengers; a patch ticket adds an
 * on-board passenger and its drop-off, and so does a street pickup (after forbidTakeOrder, which
 * holds the driver's plan back from dispatch until the passenger has paid); a booking made while
 * driving ({@link #book}, the passenger's side) adds its stations to the route; each pushes
 * linePlanUpdate to the driver. A route holds station ids, and for each special (专车, orderType 2)
 * order one entry {"ticketId", "stops"}: its stops still to go (boarding, up to two way stops,
 * drop-off), which the station list shows as one Station with spelis and the driver may reorder
 * (the way stops) through saveRoute. A plan carries the lineTripId of the driver's booked trip in progress
 * ("appointOrders"), none otherwise. Configs come from the driver's company ("sbConfigs") and the
 * area ("sbAreas").
 */
public class SmallBusService implements BackendServer.Service {

    static final int READY = 1, DRIVING = 2, STOPPED = 4, OFFLINE = 5;
    static final int BOOKED = 1, ON_BOARD = 2, DONE = 3, CANCELLED = 4;

    @Override
    public void routes(BackendServer.Routes r) {
        r.on("car/linePlan/ready", this::ready);
        r.on("car/linePlan/start", this::start);
        r.on("car/linePlan/query", c -> ok(planView(c.store, dispatch(c.store, plan(c)))));
        r.on("car/linePlan/stopReason/list", c -> ok(c.store.table("sbReasons")));
        r.on("car/linePlan/v2/stop", this::stop);
        r.on("car/linePlan/station/list", c -> ok(stations(c.store, plan(c))));
        r.on("car/linePlan/saveRoute", this::saveRoute);
        r.on("car/linePlan/uploadRoutePredict", c -> ok(null));
        r.on("car/linePlan/canClickArrival", this::canClickArrival);
        r.on("car/linePlan/v2/busArrived", this::arrived);
        r.on("car/linePlan/stationUserInfo/list", this::stationOrders);
        r.on("car/linePlan/cancelPassengerOrder", this::cancelPassenger);
        r.on("car/linePlan/v2/arrival", this::nextStation);
        r.on("car/area/getAreaInfo", this::areaInfo);
        r.on("order/ticket/driverSign", c -> ok(null));
        r.on("car/area/list", c -> ok(c.store.table("sbAreas")));
        r.on("szbus/driver/getBaseConfig", c -> ok(driverConfig(c)));
        r.on("szbus/driver/getDriverConfig", c -> ok(driverConfig(c)));
        r.on("appointment/getPreOrderConfig", c -> ok(driverConfig(c)));
        r.on("appointment/getPreOrderInfo", this::appointInfo);
        r.on("szbus/driver/setTakeOrderNotice", this::takeOrderNotice);
        r.on("order/ticket/code/ticketAdd", this::boardingCode);
        r.on("car/address/curCity/query", c -> ok(RideService.nearestCity(c.store,
                Double.parseDouble(c.param("lat")), Double.parseDouble(c.param("lng")))));
        r.on("szbus/bus/list", this::busList);
        r.on("szbus/driver/bind/bus", this::bindBus);
        // online patch ticket (AddressApi, partly through getClientApi)
        r.on("car/area/operation_range/query", this::operationRange);
        r.on("car/address/station/listV3", this::nearestStations);
        r.on("car/address/v2/list", this::searchStations);
        // street pickup (pick/*): stop taking orders, the passenger's addresses, then cash
        r.on("car/carpool/forbidTakeOrder", this::forbidTakeOrder);
        r.on("car/address/list", this::searchStations);
        r.on("car/address/position/query", this::positionStations);
        r.on("order/ticket/offline_paid", this::cashPaid);
        r.on("order/ticket/confirm", this::ticketStatus);
        r.on("car/carpool/judgeEndStation", this::judgeEndStation);
        r.on("order/ticket/queryPrice", this::queryPrice);
        r.on("order/ticket/addOfflineTicketByDriver", this::patchTicket);
        r.on("urm/user/queryInviteRecord", this::inviteRecords);
        // patch tickets while stopped: a code the passengers enter, then the tickets they made
        r.on("car/linePlan/stopForPatch", this::stopForPatch);
        r.on("car/linePlan/stopForPatchTicket", this::stopPatchTickets);
    }

    // ---- the plan

    /** The driver's open plan (not ended), or null. */
    static JsonObject plan(BackendServer.Call c) {
        for (JsonObject p : c.store.filter("sbPlans", "driverId", c.driverId())) {
            if (p.get("status").getAsInt() != STOPPED) return p;
        }
        return null;
    }

    MockResponse ready(BackendServer.Call c) {
        JsonObject p = plan(c);
        if (p == null) {
            long areaNo = c.paramLong("areaNo", 0);
            JsonObject area = c.store.find("sbAreas", "areaId", areaNo);
            if (area == null) return fail(10021, "请先选择营运区");
            JsonObject driver = c.driver();
            p = new JsonObject();
            p.addProperty("linePlanId", c.store.newId());
            p.addProperty("driverId", c.driverId());
            p.addProperty("busId", driver.has("busId") ? driver.get("busId").getAsLong() : 0);
            p.addProperty("areaNo", areaNo);
            p.addProperty("type", 1);
            p.addProperty("arrivalType", 1);
            p.addProperty("parkingTime", 60);
            p.addProperty("version", 1);
            p.add("route", new JsonArray());
            c.store.add("sbPlans", p);
        }
        p.addProperty("status", READY);
        p.addProperty("readyStartTime", now());
        return ok(planView(c.store, p));
    }

    MockResponse start(BackendServer.Call c) {
        JsonObject p = plan(c);
        if (p == null || p.get("linePlanId").getAsLong() != c.paramLong("linePlanId", -1)) {
            return fail(10035, "班次不存在");
        }
        p.addProperty("status", DRIVING);
        p.addProperty("startTime", System.currentTimeMillis());
        p.add("route", route(c.store, p));
        return ok(planView(c.store, p));
    }

    /**
     * The route: the area's stations where a booked passenger gets on or off, in seq order, then an
     * entry for each booked special order.
     */
    static JsonArray route(Store store, JsonObject p) {
        JsonArray route = new JsonArray();
        for (JsonObject s : areaStations(store, p.get("areaNo").getAsLong())) {
            if (!tickets(store, p, s.get("stationId").getAsInt()).isEmpty()) route.add(s.get("stationId"));
        }
        for (JsonObject t : store.filter("sbTickets", "areaId", p.get("areaNo").getAsLong())) {
            if (special(t) && t.get("status").getAsInt() == BOOKED) route.add(entry(t));
        }
        return route;
    }

    static boolean special(JsonObject t) {
        return t.has("orderType") && t.get("orderType").getAsInt() == 2;
    }

    /** A special order's route entry: its stops still to go, the boarding one while it is booked. */
    static JsonObject entry(JsonObject t) {
        JsonArray stops = new JsonArray();
        if (t.get("status").getAsInt() == BOOKED) stops.add(t.get("onStationId"));
        if (t.has("wayStationIds")) stops.addAll(t.getAsJsonArray("wayStationIds"));
        stops.add(t.get("offStationId"));
        JsonObject e = new JsonObject();
        e.add("ticketId", t.get("ticketId"));
        e.add("stops", stops);
        return e;
    }

    /** The stop a route element reaches next: the station, or a special order's first stop to go. */
    static int headStop(JsonElement e) {
        return e.isJsonObject() ? e.getAsJsonObject().getAsJsonArray("stops").get(0).getAsInt() : e.getAsInt();
    }

    /**
     * The dispatcher: a plan waiting for orders (ready) takes the area's booked passengers and
     * sets off to fetch them; a plan with none keeps waiting.
     */
    static JsonObject dispatch(Store store, JsonObject p) {
        if (p == null || p.get("status").getAsInt() != READY) return p;
        if (store.find("drivers", "driverId", p.get("driverId")).has("forbidTakeOrder")) return p;
        JsonArray route = route(store, p);
        if (route.size() > 0) {
            p.addProperty("status", DRIVING);
            p.addProperty("startTime", System.currentTimeMillis());
            p.add("route", route);
            p.addProperty("version", p.get("version").getAsInt() + 1);
            pushPlan(store, p, 1);
        }
        return p;
    }

    /**
     * Tells the driver's push client that the plan has a new order (linePlanUpdate, shown as
     * event 1002): orderMode 1 a booking, 3 a patch ticket.
     */
    static void pushPlan(Store store, JsonObject p, int orderMode) {
        BackendServer server = BackendServer.get();
        if (server == null) return;
        JsonObject m = planView(store, p);
        m.add("sequenceNum", p.get("version"));
        m.addProperty("messageId", "P" + store.newId());
        m.addProperty("newRequest", true);
        m.addProperty("orderMode", orderMode);
        m.addProperty("nextStationChange", "false");
        m.addProperty("cancelTicket", "false");
        server.push.push(PushHub.Channel.PUSH, p.get("driverId").getAsLong(), "bus", "linePlanUpdate", m);
    }

    MockResponse stop(BackendServer.Call c) {
        JsonObject p = plan(c);
        if (p == null) return fail(10035, "班次不存在");
        int type = (int) c.paramLong("type", 0);
        p.addProperty("status", type == 1 ? OFFLINE : STOPPED);
        p.addProperty("reasonId", c.paramLong("reasonId", 0));
        return ok(planView(c.store, p));
    }

    MockResponse canClickArrival(BackendServer.Call c) {
        JsonObject p = plan(c);
        if (p == null || p.get("status").getAsInt() != DRIVING || p.getAsJsonArray("route").size() == 0) {
            return fail(10051, "当前没有要到达的站点");
        }
        JsonObject next = c.store.find("sbStations", "stationId", headStop(p.getAsJsonArray("route").get(0)));
        double lat = Double.parseDouble(c.param("lat")), lng = Double.parseDouble(c.param("lng"));
        if (distance(lat, lng, next.get("lat").getAsDouble(), next.get("lng").getAsDouble()) > CarpoolService.ARRIVAL_RADIUS) {
            return fail(10052, "未到达站点附近");
        }
        return ok(null);
    }

    MockResponse arrived(BackendServer.Call c) {
        JsonObject p = plan(c);
        if (p == null) return fail(10035, "班次不存在");
        int stationId = (int) c.paramLong("arrivalStationId", 0);
        boolean onRoute = false;
        for (JsonElement e : p.getAsJsonArray("route")) {
            onRoute |= e.isJsonObject() ? e.getAsJsonObject().getAsJsonArray("stops").contains(new com.google.gson.JsonPrimitive(stationId))
                    : e.getAsInt() == stationId;
        }
        if (!onRoute) {
            return fail(10051, "不是下一站");
        }
        p.addProperty("arrivedStationId", stationId);
        p.addProperty("arriveStationTime", now());
        return ok(planView(c.store, p));
    }

    /** Leaves the arrived station: its boarders are on the bus, its alighters done. */
    MockResponse nextStation(BackendServer.Call c) {
        JsonObject p = plan(c);
        if (p == null) return fail(10035, "班次不存在");
        int stationId = (int) c.paramLong("arrivalStationId", 0);
        JsonArray route = p.getAsJsonArray("route");
        if (route.size() == 0 || headStop(route.get(0)) != stationId) {
            return fail(10051, "不是下一站");
        }
        if (route.get(0).isJsonObject()) {
            // a special order: its passenger boards at its first stop, passes the way stops, alights at the last
            JsonArray stops = route.get(0).getAsJsonObject().getAsJsonArray("stops");
            JsonObject t = c.store.find("sbTickets", "ticketId", route.get(0).getAsJsonObject().get("ticketId"));
            if (t.get("status").getAsInt() == BOOKED) {
                t.addProperty("status", ON_BOARD);
                t.addProperty("linePlanId", p.get("linePlanId").getAsLong());
            } else if (stops.size() == 1 && t.get("status").getAsInt() == ON_BOARD) {
                t.addProperty("status", DONE);
            }
            stops.remove(0);
            if (stops.size() == 0) route.remove(0);
            p.remove("arrivedStationId");
            p.addProperty("version", p.get("version").getAsInt() + 1);
            return ok(planView(c.store, p));
        }
        for (JsonObject t : tickets(c.store, p, stationId)) {
            int status = t.get("status").getAsInt();
            if (t.get("onStationId").getAsInt() == stationId && status == BOOKED) {
                t.addProperty("status", ON_BOARD);
                t.addProperty("linePlanId", p.get("linePlanId").getAsLong());
            } else if (t.get("offStationId").getAsInt() == stationId && status == ON_BOARD) {
                t.addProperty("status", DONE);
            }
        }
        route.remove(0);
        p.remove("arrivedStationId");
        p.addProperty("version", p.get("version").getAsInt() + 1);
        return ok(planView(c.store, p));
    }

    MockResponse stationOrders(BackendServer.Call c) {
        JsonObject p = plan(c);
        if (p == null) return fail(10035, "班次不存在");
        int stationId = (int) c.paramLong("stationId", 0);
        List<JsonObject> here = tickets(c.store, p, stationId);
        boolean passing = false;
        for (JsonElement e : p.getAsJsonArray("route")) {
            if (headStop(e) != stationId) continue;
            // the route's first element that stops here next: a special order's passenger at its
            // boarding or drop-off stop, and passing at its way stops (an empty list tells the
            // arrival page that the trip is over)
            if (e.isJsonObject()) {
                JsonObject t = c.store.find("sbTickets", "ticketId", e.getAsJsonObject().get("ticketId"));
                here = new ArrayList<>();
                here.add(t);
                passing = t.get("status").getAsInt() != BOOKED && e.getAsJsonObject().getAsJsonArray("stops").size() > 1;
            }
            break;
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : here) {
            JsonObject o = new JsonObject();
            o.add("ticketId", t.get("ticketId"));
            o.add("uid", t.get("uid"));
            o.add("userId", t.get("uid"));
            o.add("phoneNum", t.get("phoneNum"));
            String phone = t.get("phoneNum").getAsString();
            o.addProperty("phoneNumDisplay", "尾号" + phone.substring(Math.max(0, phone.length() - 4)));
            o.add("passengerNum", t.get("passengerNum"));
            o.add("ticketPrice", t.get("ticketPrice"));
            o.add("status", t.get("status"));
            // 1 gets on here, 2 gets off here, 3 passes (NewStationOrderAdapter, CarpoolArrivalAdapter)
            o.addProperty("type", passing ? 3 : t.get("onStationId").getAsInt() == stationId ? 1 : 2);
            o.add("adultNum", t.get("passengerNum"));
            // 2 a special order (专车), 1 a pooled seat (拼车): the adapters name the row by it
            o.addProperty("orderType", special(t) ? 2 : 1);
            // 1 booked from the passenger app, 2 picked up in the street, 3 patched by the driver
            o.addProperty("orderMode", t.has("orderMode") ? t.get("orderMode").getAsInt() : 1);
            list.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("linePlanId", p.get("linePlanId"));
        r.addProperty("stationId", stationId);
        r.addProperty("arriveStationTime", p.has("arriveStationTime") ? p.get("arriveStationTime").getAsString() : now());
        r.addProperty("waitTime", 1);
        r.addProperty("existAppointmentOrder", 0);
        r.add("userInfoList", list);
        return ok(r);
    }

    MockResponse cancelPassenger(BackendServer.Call c) {
        JsonObject t = c.store.find("sbTickets", "ticketId", c.paramLong("ticketId", -1));
        if (t == null || t.get("status").getAsInt() != BOOKED) return fail(10060, "该订单不可取消");
        t.addProperty("status", CANCELLED);
        JsonObject p = plan(c);
        if (special(t) && p != null) {
            // a special order leaves the route with its stops
            JsonArray route = p.getAsJsonArray("route");
            for (int i = route.size() - 1; i >= 0; i--) {
                if (route.get(i).isJsonObject() && route.get(i).getAsJsonObject().get("ticketId").equals(t.get("ticketId"))) route.remove(i);
            }
            p.addProperty("version", p.get("version").getAsInt() + 1);
        }
        return ok(null);
    }

    /**
     * Reorders the stations still to go as the driver saved them. A special order's stops come as
     * entries whose on, pass or off list holds its ticket (SmallBusStationPresenter.changeStation);
     * their new order is taken when it keeps the boarding stop first and the drop-off last.
     */
    MockResponse saveRoute(BackendServer.Call c) {
        JsonObject p = plan(c);
        if (p == null) return fail(10035, "班次不存在");
        JsonElement list = c.body().get("routeSiteList");
        if (list == null || !list.isJsonArray()) return fail(400, "缺少站点");
        Map<Long, JsonObject> entries = new HashMap<>(), saved = new LinkedHashMap<>();
        for (JsonElement e : p.getAsJsonArray("route")) {
            if (e.isJsonObject()) entries.put(e.getAsJsonObject().get("ticketId").getAsLong(), e.getAsJsonObject());
        }
        JsonArray route = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonElement id = e.getAsJsonObject().get("stationId");
            Long ticket = null;
            for (String k : new String[]{"onList", "passList", "offList"}) {
                JsonElement ids = e.getAsJsonObject().get(k);
                if (ids == null || !ids.isJsonArray()) continue;
                for (JsonElement t : ids.getAsJsonArray()) if (entries.containsKey(t.getAsLong())) ticket = t.getAsLong();
            }
            if (ticket != null) {
                JsonObject moved = saved.get(ticket);
                if (moved == null) {
                    moved = new JsonObject();
                    moved.add("ticketId", entries.get(ticket).get("ticketId"));
                    moved.add("stops", new JsonArray());
                    saved.put(ticket, moved);
                    route.add(moved);
                }
                moved.getAsJsonArray("stops").add(id);
            } else if (p.getAsJsonArray("route").contains(id) && !route.contains(id)) {
                route.add(id);
            }
        }
        for (JsonObject moved : saved.values()) {
            JsonArray was = entries.get(moved.get("ticketId").getAsLong()).getAsJsonArray("stops"), now = moved.getAsJsonArray("stops");
            boolean booked = c.store.find("sbTickets", "ticketId", moved.get("ticketId")).get("status").getAsInt() == BOOKED;
            List<JsonElement> a = new ArrayList<>(), b = new ArrayList<>();
            was.forEach(a::add);
            now.forEach(b::add);
            boolean same = a.size() == b.size() && a.containsAll(b) && b.containsAll(a)
                    && a.get(a.size() - 1).equals(b.get(b.size() - 1)) && (!booked || a.get(0).equals(b.get(0)));
            if (!same) moved.add("stops", was.deepCopy());
        }
        for (JsonElement e : p.getAsJsonArray("route")) {
            if (e.isJsonObject() ? !saved.containsKey(e.getAsJsonObject().get("ticketId").getAsLong()) : !route.contains(e)) route.add(e);
        }
        p.add("route", route);
        p.addProperty("version", p.get("version").getAsInt() + 1);
        return ok(null);
    }

    /** LinePlan as the app reads it, computed from the row; null when there is no plan. */
    static JsonObject planView(Store store, JsonObject p) {
        if (p == null) return null;
        JsonObject v = new JsonObject();
        for (String k : new String[]{"linePlanId", "driverId", "busId", "status", "type", "areaNo",
                "arrivalType", "parkingTime", "version", "readyStartTime", "startTime"}) {
            if (p.has(k)) v.add(k, p.get(k));
        }
        for (JsonObject o : store.filter("appointOrders", "driverId", p.get("driverId"))) {
            if (o.has("lineTripId") && o.get("tripStatus").getAsInt() == 2) v.add("lineTripId", o.get("lineTripId"));
        }
        // the home navigates through every stop: a special order's stops stand one by one
        JsonArray stations = new JsonArray();
        for (JsonElement e : stations(store, p)) {
            JsonObject spelis = e.getAsJsonObject().getAsJsonObject("spelis");
            if (spelis == null) {
                stations.add(e);
                continue;
            }
            for (String k : new String[]{"onStation", "bywayStation1", "bywayStation2", "offStation"}) {
                if (spelis.has(k)) stations.add(spelis.get(k));
            }
        }
        JsonArray routeList = new JsonArray();
        for (JsonElement e : stations) {
            JsonObject s = e.getAsJsonObject();
            JsonObject l = new JsonObject();
            l.add("lat", s.get("lat"));
            l.add("lng", s.get("lng"));
            l.add("stationName", s.get("stationName"));
            l.add("nextStationId", s.get("stationId"));
            routeList.add(l);
        }
        v.add("routeList", routeList);
        v.add("fullRouteList", stations);
        if (stations.size() > 0) {
            JsonObject next = stations.get(0).getAsJsonObject();
            v.add("nextStationId", next.get("stationId"));
            v.add("nextStationName", next.get("stationName"));
            v.add("stationName", next.get("stationName"));
            if (stations.size() > 1) v.add("secondStationName", stations.get(1).getAsJsonObject().get("stationName"));
        }
        v.addProperty("stationNum", stations.size());
        int onBoard = 0, getOff = 0, getOn = 0;
        for (JsonObject t : store.filter("sbTickets", "areaId", p.get("areaNo").getAsLong())) {
            if (t.get("status").getAsInt() == ON_BOARD) onBoard += t.get("passengerNum").getAsInt();
        }
        if (stations.size() > 0) {
            getOff = stations.get(0).getAsJsonObject().get("getOffNum").getAsInt();
            getOn = stations.get(0).getAsJsonObject().get("goOnNum").getAsInt();
        }
        v.addProperty("passengersNum", onBoard);
        v.addProperty("willGetOffNum", getOff);
        v.addProperty("willGoOnNum", getOn);
        return v;
    }

    /**
     * The stations still to go (Station beans with their on/off ticket ids), in route order; a
     * special order is one Station at its next stop with orderType 2, its ticket as groupId, and
     * spelis: its stops to go as StationItems (onStation with the ticket in onList, bywayStation1
     * and 2 with it in passList, offStation with it in offList), numbered on from the stations before.
     */
    static JsonArray stations(Store store, JsonObject p) {
        JsonArray out = new JsonArray();
        if (p == null || p.get("status").getAsInt() != DRIVING) return out;
        int index = 0;
        for (JsonElement id : p.getAsJsonArray("route")) {
            if (id.isJsonObject()) {
                JsonArray stops = id.getAsJsonObject().getAsJsonArray("stops");
                out.add(spelis(store, p, id.getAsJsonObject(), index));
                index += stops.size();
                continue;
            }
            JsonObject st = station(store, p, id.getAsInt(), index++);
            JsonArray on = new JsonArray(), off = new JsonArray();
            int goOn = 0, getOff = 0;
            for (JsonObject t : tickets(store, p, id.getAsInt())) {
                if (t.get("onStationId").getAsInt() == id.getAsInt()) {
                    on.add(t.get("ticketId"));
                    goOn += t.get("passengerNum").getAsInt();
                } else {
                    off.add(t.get("ticketId"));
                    getOff += t.get("passengerNum").getAsInt();
                }
            }
            st.add("onList", on);
            st.add("offList", off);
            st.add("passList", new JsonArray());
            st.addProperty("goOnNum", goOn);
            st.addProperty("getOffNum", getOff);
            out.add(st);
        }
        return out;
    }

    /** A station of the route as the Station bean starts: where, its number in the list, the plan's version. */
    static JsonObject station(Store store, JsonObject p, int stationId, int index) {
        JsonObject s = store.find("sbStations", "stationId", stationId);
        JsonObject st = new JsonObject();
        st.add("stationId", s.get("stationId"));
        st.add("stationName", s.get("stationName"));
        st.add("lat", s.get("lat"));
        st.add("lng", s.get("lng"));
        st.addProperty("index", index);
        st.add("version", p.get("version"));
        return st;
    }

    /** A special order's entry as the station list reads it (see {@link #stations}). */
    static JsonObject spelis(Store store, JsonObject p, JsonObject entry, int index) {
        JsonObject t = store.find("sbTickets", "ticketId", entry.get("ticketId"));
        JsonArray stops = entry.getAsJsonArray("stops");
        boolean booked = t.get("status").getAsInt() == BOOKED;
        int n = t.get("passengerNum").getAsInt(), ways = 0;
        JsonArray own = new JsonArray();
        own.add(t.get("ticketId"));
        JsonObject spelis = new JsonObject();
        for (int i = 0; i < stops.size(); i++) {
            JsonObject s = station(store, p, stops.get(i).getAsInt(), index + i);
            boolean on = i == 0 && booked, off = i == stops.size() - 1;
            s.add(on ? "onList" : off ? "offList" : "passList", own.deepCopy());
            s.addProperty("goOnNum", on ? n : 0);
            s.addProperty("getOffNum", off ? n : 0);
            spelis.add(on ? "onStation" : off ? "offStation" : ++ways == 1 ? "bywayStation1" : "bywayStation2", s);
        }
        JsonObject st = station(store, p, stops.get(0).getAsInt(), index);
        st.addProperty("orderType", 2);
        st.add("groupId", t.get("ticketId"));
        st.addProperty("goOnNum", booked ? n : 0);
        st.addProperty("getOffNum", stops.size() == 1 ? n : 0);
        st.add("spelis", spelis);
        return st;
    }

    /** The plan's live pooled tickets that get on (booked) or off (on board or booked) at the station. */
    static List<JsonObject> tickets(Store store, JsonObject p, int stationId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.filter("sbTickets", "areaId", p.get("areaNo").getAsLong())) {
            int status = t.get("status").getAsInt();
            if (special(t)) continue;
            if (t.get("onStationId").getAsInt() == stationId && status == BOOKED
                    || t.get("offStationId").getAsInt() == stationId && (status == BOOKED || status == ON_BOARD)) {
                out.add(t);
            }
        }
        return out;
    }

    static List<JsonObject> areaStations(Store store, long areaId) {
        List<JsonObject> list = store.filter("sbStations", "areaId", areaId);
        list.sort((a, b) -> a.get("seq").getAsInt() - b.get("seq").getAsInt());
        return list;
    }

    // ---- online patch ticket

    /** The area whose fence (areaList, in serialNum order) holds the point, or null. */
    static JsonObject areaOf(Store store, double lat, double lng) {
        for (JsonElement e : store.table("sbAreas")) {
            JsonArray fence = e.getAsJsonObject().getAsJsonArray("areaList");
            boolean inside = false;
            for (int i = 0, j = fence.size() - 1; i < fence.size(); j = i++) {
                JsonObject a = fence.get(i).getAsJsonObject(), b = fence.get(j).getAsJsonObject();
                double ai = a.get("latitude").getAsDouble(), bj = b.get("latitude").getAsDouble();
                double ax = a.get("longitude").getAsDouble(), bx = b.get("longitude").getAsDouble();
                if ((ai > lat) != (bj > lat) && lng < (bx - ax) * (lat - ai) / (bj - ai) + ax) inside = !inside;
            }
            if (inside) return e.getAsJsonObject();
        }
        return null;
    }

    /** Straight-line distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        return CarpoolService.distance(lat1, lng1, lat2, lng2);
    }

    /** The area's stations, nearest to the point first. */
    static List<JsonObject> stationsByDistance(Store store, long areaId, double lat, double lng) {
        List<JsonObject> near = areaStations(store, areaId);
        near.sort((a, b) -> Double.compare(distance(lat, lng, a.get("lat").getAsDouble(), a.get("lng").getAsDouble()),
                distance(lat, lng, b.get("lat").getAsDouble(), b.get("lng").getAsDouble())));
        return near;
    }

    MockResponse operationRange(BackendServer.Call c) {
        double lat = Double.parseDouble(c.param("lat")), lng = Double.parseDouble(c.param("lng"));
        JsonObject area = areaOf(c.store, lat, lng);
        JsonObject p = plan(c);
        JsonObject o = new JsonObject();
        o.addProperty("type", p != null && p.get("status").getAsInt() == DRIVING ? 1 : 2);
        o.addProperty("inOperationRange", area != null);
        o.addProperty("duringOperationTime", true);
        o.addProperty("startOperationTime", "06:00");
        o.addProperty("endOperationTime", "23:00");
        o.addProperty("supportPatchTicket", 1);
        o.addProperty("operateStatus", 1);
        // 0: the points are the area's stations, not any map point
        o.addProperty("carpoolPoiStation", 0);
        o.addProperty("specialPoiStation", 0);
        if (area != null) {
            o.add("areaNo", area.get("areaId"));
            o.add("areaName", area.get("areaName"));
        }
        return ok(o);
    }

    /** The stations of the point's area within stationRange metres, nearest first. */
    MockResponse nearestStations(BackendServer.Call c) {
        double lat = Double.parseDouble(c.param("lat")), lng = Double.parseDouble(c.param("lng"));
        JsonObject area = areaOf(c.store, lat, lng);
        if (area == null) return fail(10009, "当前位置不在运营范围内");
        double range = Double.parseDouble(c.param("stationRange") == null ? "0" : c.param("stationRange"));
        JsonArray list = new JsonArray();
        for (JsonObject s : stationsByDistance(c.store, area.get("areaId").getAsLong(), lat, lng)) {
            double d = distance(lat, lng, s.get("lat").getAsDouble(), s.get("lng").getAsDouble());
            if (range > 0 && d > range) continue;
            JsonObject st = new JsonObject();
            st.add("stationId", s.get("stationId"));
            st.add("stationName", s.get("stationName"));
            st.add("lat", s.get("lat"));
            st.add("lng", s.get("lng"));
            st.addProperty("stationType", 1);
            st.addProperty("distance", (float) d);
            list.add(st);
        }
        JsonObject r = new JsonObject();
        r.add("stationList", list);
        r.addProperty("hasStations", list.size() > 0);
        return ok(r);
    }

    /** Addresses (the stations) whose name holds the keyword. */
    MockResponse searchStations(BackendServer.Call c) {
        String keyword = c.param("keyword");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.table("sbStations")) {
            JsonObject s = e.getAsJsonObject();
            if (keyword == null || !s.get("stationName").getAsString().contains(keyword)) continue;
            JsonObject a = new JsonObject();
            a.add("name", s.get("stationName"));
            a.add("lat", s.get("lat"));
            a.add("lng", s.get("lng"));
            a.addProperty("district", "南山区");
            a.addProperty("systemStationTag", true);
            list.add(a);
        }
        return ok(list);
    }

    /** Both points must lie in one area and differ. */
    MockResponse judgeEndStation(BackendServer.Call c) {
        double sLat = Double.parseDouble(c.param("startLat")), sLng = Double.parseDouble(c.param("startLng"));
        double eLat = Double.parseDouble(c.param("endLat")), eLng = Double.parseDouble(c.param("endLng"));
        JsonObject start = areaOf(c.store, sLat, sLng), end = areaOf(c.store, eLat, eLng);
        if (end == null || start == null || !start.get("areaId").equals(end.get("areaId"))) {
            return fail(10052, "下车点不在运营区域内");
        }
        if (distance(sLat, sLng, eLat, eLng) < 50) return fail(10053, "上下车点距离太近");
        return ok(null);
    }

    /** Prices by straight-line distance: pooled 2 yuan + 1.5 a km, special car 10 + 3 a km, per person (to the cent). */
    static double[] prices(double metres, int passengers) {
        double km = metres / 1000;
        double pooled = Math.round((2 + 1.5 * km) * 100) * passengers / 100.0;
        double special = Math.round((10 + 3 * km) * 100) * passengers / 100.0;
        return new double[]{pooled, special};
    }

    static JsonObject price(double value) {
        JsonObject o = new JsonObject();
        o.addProperty("fixedPrice", value);
        o.addProperty("finalPrice", value);
        return o;
    }

    MockResponse queryPrice(BackendServer.Call c) {
        double d = distance(Double.parseDouble(c.param("startLat")), Double.parseDouble(c.param("startLng")),
                Double.parseDouble(c.param("endLat")), Double.parseDouble(c.param("endLng")));
        double[] p = prices(d, (int) Math.max(1, c.paramLong("passengerNum", 1)));
        JsonObject o = new JsonObject();
        o.add("poiStationPrice", price(p[0]));
        o.add("sysStationPrice", price(p[0]));
        o.add("shuttlePrice", price(p[1]));
        o.addProperty("thanksFee", 0);
        return ok(o);
    }

    /**
     * A passenger boarded without a booking: a ticket on the driving plan, its drop-off added to the
     * route. A patch ticket (AddTickett) names the phone, stations and pay way and is paid; a street
     * pickup (pick/*) names only the points (their nearest stations are taken) and is paid at the cash
     * screen. passengerOver: more on board than the bus has seats.
     */
    MockResponse patchTicket(BackendServer.Call c) {
        JsonObject driver = c.driver();
        if (!String.valueOf(c.param("busNo")).equals(driver.has("carpoolBusNo") ? driver.get("carpoolBusNo").getAsString() : "")) {
            return fail(10066, "车牌号与绑定车辆不符");
        }
        JsonObject p = plan(c);
        if (p == null || p.get("status").getAsInt() != DRIVING) return fail(10035, "请先发车再补票");
        String phone = c.param("phoneNum");
        boolean street = phone == null;
        if (!street && !phone.matches("1\\d{10}")) return fail(400, "手机号码格式不正确");
        int passengers = (int) Math.max(1, c.paramLong("passengerNum", 1));
        double sLat = Double.parseDouble(c.param("startLat")), sLng = Double.parseDouble(c.param("startLng"));
        double eLat = Double.parseDouble(c.param("endLat")), eLng = Double.parseDouble(c.param("endLng"));
        double price = prices(distance(sLat, sLng, eLat, eLng), passengers)[c.paramLong("orderType", 1) == 2 ? 1 : 0];
        JsonObject t = new JsonObject();
        t.addProperty("ticketId", c.store.newId());
        t.add("areaId", p.get("areaNo"));
        t.addProperty("onStationId", street ? nearestStation(c.store, p, sLat, sLng) : c.paramLong("startStationId", 0));
        t.addProperty("offStationId", street ? nearestStation(c.store, p, eLat, eLng) : c.paramLong("endStationId", 0));
        t.addProperty("uid", 0);
        t.addProperty("phoneNum", street ? "" : phone);
        t.addProperty("passengerNum", passengers);
        t.addProperty("ticketPrice", price);
        t.addProperty("status", ON_BOARD);
        t.addProperty("orderMode", street ? 2 : 3);
        t.addProperty("payWay", c.param("payWay"));
        t.addProperty("paid", !street);
        t.add("linePlanId", p.get("linePlanId"));
        if (c.paramLong("orderType", 1) == 2) t.addProperty("orderType", 2);
        c.store.add("sbTickets", t);
        addToRoute(p.getAsJsonArray("route"), t);
        p.addProperty("version", p.get("version").getAsInt() + 1);
        pushPlan(c.store, p, street ? 2 : 3);
        int onBoard = 0;
        for (JsonObject o : c.store.filter("sbTickets", "linePlanId", p.get("linePlanId"))) {
            if (o.get("status").getAsInt() == ON_BOARD) onBoard += o.get("passengerNum").getAsInt();
        }
        JsonObject r = new JsonObject();
        r.add("ticketId", t.get("ticketId"));
        r.addProperty("ticketPrice", price);
        r.addProperty("passengerOver", onBoard > c.store.find("buses", "busId", p.get("busId")).get("seats").getAsInt());
        return ok(r);
    }

    /** The id of the plan's area station nearest to the point. */
    static int nearestStation(Store store, JsonObject p, double lat, double lng) {
        return stationsByDistance(store, p.get("areaNo").getAsLong(), lat, lng).get(0).get("stationId").getAsInt();
    }

    /** Puts a ticket's stations on a running route: its pick-up kept or added at the end, its drop-off after it; a special order as one entry at the end. */
    static void addToRoute(JsonArray route, JsonObject t) {
        if (special(t)) {
            route.add(entry(t));
            return;
        }
        JsonElement on = t.get("onStationId"), off = t.get("offStationId");
        if (t.get("status").getAsInt() == BOOKED && !route.contains(on)) route.add(on);
        int onAt = -1, offAt = -1;
        for (int i = 0; i < route.size(); i++) {
            if (route.get(i).equals(on)) onAt = i;
            if (route.get(i).equals(off)) offAt = i;
        }
        if (offAt < onAt) route.remove(off);
        if (!route.contains(off)) route.add(off);
    }

    /**
     * The passenger's side: a booking from the passenger app. A plan driving in the area takes it at
     * once (its stations join the route and the driver is told); a waiting plan takes it on dispatch.
     */
    public static JsonObject book(BackendServer server, long areaId, int onStationId, int offStationId, String phone, int passengers) {
        return book(server, areaId, 1, onStationId, new int[0], offStationId, phone, passengers);
    }

    /**
     * A booking of orderType 1 (pooled) or 2 (special, 专车: the car drives the order's own stops,
     * up to two way stops between boarding and drop-off, and it enters the route as one entry at its end).
     */
    public static JsonObject book(BackendServer server, long areaId, int orderType, int onStationId, int[] wayStationIds,
                                  int offStationId, String phone, int passengers) {
        if (wayStationIds.length > (orderType == 2 ? 2 : 0)) throw new IllegalArgumentException("途经点过多");
        synchronized (server.store) {
            JsonObject t = new JsonObject();
            t.addProperty("ticketId", server.store.newId());
            t.addProperty("areaId", areaId);
            t.addProperty("onStationId", onStationId);
            t.addProperty("offStationId", offStationId);
            t.addProperty("uid", server.store.newId());
            t.addProperty("phoneNum", phone);
            t.addProperty("passengerNum", passengers);
            // the way there: through the way stops in their order
            double metres = 0;
            JsonObject from = server.store.find("sbStations", "stationId", onStationId);
            JsonArray ways = new JsonArray();
            for (int w : wayStationIds) {
                JsonObject way = server.store.find("sbStations", "stationId", w);
                metres += distance(from, way);
                from = way;
                ways.add(w);
            }
            metres += distance(from, server.store.find("sbStations", "stationId", offStationId));
            t.addProperty("ticketPrice", prices(metres, passengers)[orderType == 2 ? 1 : 0]);
            t.addProperty("status", BOOKED);
            if (orderType == 2) {
                t.addProperty("orderType", 2);
                t.add("wayStationIds", ways);
            }
            server.store.add("sbTickets", t);
            for (JsonObject p : server.store.filter("sbPlans", "areaNo", areaId)) {
                if (p.get("status").getAsInt() != DRIVING) continue;
                addToRoute(p.getAsJsonArray("route"), t);
                p.addProperty("version", p.get("version").getAsInt() + 1);
                pushPlan(server.store, p, 1);
                break;
            }
            return t;
        }
    }

    static double distance(JsonObject a, JsonObject b) {
        return distance(a.get("lat").getAsDouble(), a.get("lng").getAsDouble(), b.get("lat").getAsDouble(), b.get("lng").getAsDouble());
    }

    /** The driver's patch code (issued once), with the patch tickets of the stop so far. */
    MockResponse stopForPatch(BackendServer.Call c) {
        JsonObject driver = c.driver();
        long areaNo = c.paramLong("areaNo", 0);
        if (c.store.find("sbAreas", "areaId", areaNo) == null) return fail(10021, "请先选择营运区");
        if (!driver.has("patchCode")) {
            driver.addProperty("patchCode", String.valueOf(1000 + (int) (Math.random() * 9000)));
        }
        JsonObject p = plan(c);
        int orders = 0, passengers = 0;
        for (JsonObject t : c.store.filter("sbTickets", "orderMode", 3)) {
            if (t.get("areaId").getAsLong() == areaNo) {
                orders++;
                passengers += t.get("passengerNum").getAsInt();
            }
        }
        JsonObject r = new JsonObject();
        r.add("patchCode", driver.get("patchCode"));
        r.addProperty("linePlanId", p == null ? 0 : p.get("linePlanId").getAsLong());
        r.addProperty("patchOrderNum", orders);
        r.addProperty("patchPassengersNum", passengers);
        return ok(r);
    }

    /** The patch tickets of the driver's plan not yet reported, each reported once. */
    MockResponse stopPatchTickets(BackendServer.Call c) {
        JsonObject p = plan(c);
        JsonArray list = new JsonArray();
        if (p != null) {
            for (JsonObject t : c.store.filter("sbTickets", "orderMode", 3)) {
                if (t.has("reported") || !p.get("linePlanId").equals(t.get("linePlanId"))) continue;
                t.addProperty("reported", true);
                JsonObject o = new JsonObject();
                o.add("passengerNum", t.get("passengerNum"));
                o.add("realPrice", t.get("ticketPrice"));
                o.add("phoneNum", t.get("phoneNum"));
                list.add(o);
            }
        }
        return ok(list);
    }

    /** The passengers who signed up through the driver's invite page ("sbInvites"), a page of them. */
    MockResponse inviteRecords(BackendServer.Call c) {
        List<JsonObject> all = c.store.filter("sbInvites", "driverId", c.driverId());
        int index = (int) Math.max(1, c.paramLong("index", 1)), size = (int) Math.max(1, c.paramLong("size", 20));
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) list.add(all.get(i));
        JsonObject r = new JsonObject();
        r.addProperty("total", all.size());
        r.add("list", list);
        return ok(r);
    }

    // ---- driver and common

    /** The driver's company's settings (BaseConfig, DriverConfig): its row of "sbConfigs", none without one. */
    static JsonObject driverConfig(BackendServer.Call c) {
        JsonObject driver = c.driver();
        JsonObject config = driver.has("companyId") ? c.store.find("sbConfigs", "companyId", driver.get("companyId")) : null;
        return config == null ? new JsonObject() : config;
    }

    /** The check settings (BusCheckTicketInfoBean) of the area that holds the point. */
    MockResponse areaInfo(BackendServer.Call c) {
        JsonObject area = areaOf(c.store, Double.parseDouble(c.param("lat")), Double.parseDouble(c.param("lng")));
        if (area == null) return fail(10009, "当前位置不在运营范围内");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"checkFace", "checkIcNfc", "checkPassengerQrCode"}) o.add(k, area.get(k));
        return ok(o);
    }

    /** The number of the driver's appointment orders still to start. */
    MockResponse appointInfo(BackendServer.Call c) {
        int n = 0;
        for (JsonObject a : c.store.filter("appointOrders", "driverId", c.driverId())) {
            if (a.get("tripStatus").getAsInt() == 1) n++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("appointmentNo", n);
        return ok(o);
    }

    /** The driver handles a street pickup: the plan gets no dispatched orders until the passenger has paid. */
    MockResponse forbidTakeOrder(BackendServer.Call c) {
        c.driver().addProperty("forbidTakeOrder", true);
        return ok(null);
    }

    /** The addresses (the area's stations) nearest the point, nearest first. */
    MockResponse positionStations(BackendServer.Call c) {
        double lat = Double.parseDouble(c.param("lat")), lng = Double.parseDouble(c.param("lng"));
        JsonObject area = areaOf(c.store, lat, lng);
        if (area == null) return fail(10009, "当前位置不在运营范围内");
        JsonArray list = new JsonArray();
        for (JsonObject s : stationsByDistance(c.store, area.get("areaId").getAsLong(), lat, lng)) {
            JsonObject a = new JsonObject();
            a.add("name", s.get("stationName"));
            a.add("lat", s.get("lat"));
            a.add("lng", s.get("lng"));
            a.add("district", area.get("areaName"));
            a.addProperty("systemStationTag", true);
            list.add(a);
        }
        return ok(list);
    }

    /** The driver took the street passenger's fare in cash: the ticket is paid and orders come again. */
    MockResponse cashPaid(BackendServer.Call c) {
        JsonObject t = c.store.find("sbTickets", "ticketId", c.paramLong("ticketId", -1));
        if (t == null) return fail(404, "车票不存在");
        t.addProperty("paid", true);
        t.addProperty("payWay", "现金");
        c.driver().remove("forbidTakeOrder");
        return ok(null);
    }

    /** Ticket: ticketStatus 1 when paid. */
    MockResponse ticketStatus(BackendServer.Call c) {
        JsonObject t = c.store.find("sbTickets", "ticketId", c.paramLong("ticketId", -1));
        if (t == null) return fail(404, "车票不存在");
        JsonObject o = new JsonObject();
        o.addProperty("ticketStatus", t.has("paid") && t.get("paid").getAsBoolean() ? 1 : 0);
        return ok(o);
    }

    MockResponse takeOrderNotice(BackendServer.Call c) {
        JsonObject driver = c.driver();
        driver.addProperty("takeOrderNotice", c.paramLong("notice", 0));
        JsonObject o = new JsonObject();
        o.addProperty("notice", c.paramLong("notice", 0));
        o.addProperty("takeOrderNoticeRight", 1);
        o.addProperty("driverId", c.driverId());
        return ok(o);
    }

    /** A boarding code for the bus, new on each call. */
    MockResponse boardingCode(BackendServer.Call c) {
        String busNo = c.param("busNo");
        if (busNo == null || busNo.isEmpty()) return fail(400, "缺少车牌号");
        String code = String.valueOf(1000 + (int) (Math.random() * 9000));
        c.driver().addProperty("boardingCode", code);
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.addProperty("desc", "成功");
        JsonObject d = new JsonObject();
        d.addProperty("verifyCode", code);
        r.add("data", d);
        return ok(r);
    }

    /** CarpoolBus list: the buses whose plate contains the keyword. */
    MockResponse busList(BackendServer.Call c) {
        String keyword = c.param("keyword");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.table("buses")) {
            JsonObject b = e.getAsJsonObject();
            String plate = b.get("plateNo").getAsString();
            if (keyword != null && plate.toUpperCase().contains(keyword.toUpperCase())) {
                JsonObject o = new JsonObject();
                o.add("busId", b.get("busId"));
                o.addProperty("busNo", plate);
                list.add(o);
            }
        }
        return ok(list);
    }

    /**
     * Binds the bus with the plate to the driver; answers the driver as CarpoolUser with the bus's
     * seats and the driver's company. A bus that another driver holds is refused (400, as the bind
     * screen names an occupied bus).
     */
    MockResponse bindBus(BackendServer.Call c) {
        String busNo = c.param("busNo");
        JsonObject bus = c.store.find("buses", "plateNo", busNo);
        if (bus == null) return fail(10065, "无此车牌");
        JsonObject driver = c.driver();
        for (JsonObject other : c.store.filter("drivers", "busId", bus.get("busId"))) {
            if (other != driver) return fail(400, "该车辆已被占用，请更换车辆");
        }
        JsonObject company = driver.has("companyId") ? c.store.find("companies", "companyId", driver.get("companyId")) : null;
        driver.add("busId", bus.get("busId"));
        driver.addProperty("carpoolBusNo", busNo);
        JsonObject u = new JsonObject();
        u.add("driverId", driver.get("driverId"));
        u.add("busId", bus.get("busId"));
        u.addProperty("busNo", busNo);
        u.addProperty("bizType", carpoolBizType(driver.get("bizType").getAsInt()));
        u.addProperty("token", c.header("token"));
        u.add("name", driver.get("driverName"));
        u.add("phoneNum", driver.get("phoneNum"));
        u.add("seatNum", bus.get("seats"));
        if (company != null) {
            u.add("orgId", company.get("companyId"));
            u.add("orgName", company.get("companyName"));
        }
        return ok(u);
    }

    /**
     * The carpool service numbers the business types its own way (1 small bus, 3 airport carpool,
     * 6 intercity carpool; 23 and 19 as the app); the bind screen maps them back.
     */
    static int carpoolBizType(int bizType) {
        switch (bizType) {
            case 3:
                return 1;
            case 4:
                return 3;
            case 11:
                return 6;
            default:
                return bizType;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
