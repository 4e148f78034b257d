package com.sydefen.bus.driver.server;

import static com.sydefen.bus.driver.server.BackendServer.fail;
import static com.sydefen.bus.driver.server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * The login screen's calls: S network/api/LoginApi (codes, login, logout), the business-type
 * calls of S DriverApi (getBizTypes, bizTypesChange) and the ride-hailing audit lookup of
 * D module/face/RideApi (getAuditDraft).
 */
public class LoginService implements BackendServer.Service {

    @Override
    public void routes(BackendServer.Routes r) {
        r.open("auth/regCode/query", this::queryCode);
        r.open("auth/loginV2", this::login);
        r.on("auth/logout", this::logout);
        r.on("auth/getBizTypes", this::getBizTypes);
        r.on("auth/bizTypesChange", this::bizTypesChange);
        r.on("driver/register/v1/getAuditInfo", this::getAuditDraft);
    }

    /** RegBody: phoneNum, type 1 (SMS) or 2 (voice). The code goes to the server's log. */
    MockResponse queryCode(BackendServer.Call c) {
        String phone = c.param("phoneNum");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail(400, "请输入11位有效电话号码");
        }
        if (c.store.find("drivers", "phoneNum", phone) == null) {
            return fail(404, "该手机号未注册司机账号");
        }
        String code = c.store.issueCode(phone);
        // The code is only printed to the server's standard output, and the type parameter picks
        // just the log label; no SMS or voice call is made, unlike the live service, which
        // delivers the code to the phone.
        System.out.println("[backend] " + ("2".equals(c.param("type")) ? "语音" : "短信")
                + "验证码 " + phone + ": " + code);
        return ok(null);
    }

    /** LoginBody: phoneNum, regCode, appVersion. Answers a User with a new token. */
    MockResponse login(BackendServer.Call c) {
        String phone = c.param("phoneNum");
        JsonObject driver = c.store.find("drivers", "phoneNum", phone);
        if (driver == null) {
            return fail(404, "该手机号未注册司机账号");
        }
        if (!c.store.useCode(phone, c.param("regCode"))) {
            return fail(401, "验证码错误或已失效");
        }
        return ok(user(c, driver, c.store.issueToken(driver.get("driverId").getAsLong())));
    }

    MockResponse logout(BackendServer.Call c) {
        c.store.dropToken(c.header("token"));
        return ok(null);
    }

    /** The driver's business types, by phoneNum (or the caller's own). */
    MockResponse getBizTypes(BackendServer.Call c) {
        String phone = c.param("phoneNum");
        JsonObject driver = phone == null ? c.driver() : c.store.find("drivers", "phoneNum", phone);
        if (driver == null) {
            return fail(404, "司机不存在");
        }
        return ok(bizTypes(c, driver));
    }

    /** BizeTypeBody: bizType, targetBizType, driverId, isLogin, plateNo. Switches the business. */
    MockResponse bizTypesChange(BackendServer.Call c) {
        JsonObject driver = c.driver();
        int target = (int) c.paramLong("targetBizType", -1);
        if (!hasBizType(driver, target)) {
            return fail(403, "没有该业务的权限");
        }
        driver.addProperty("bizType", target);
        return ok(user(c, driver, c.header("token")));
    }

    /** DriverBody: driverId. The ride-hailing (800) audit record. */
    MockResponse getAuditDraft(BackendServer.Call c) {
        JsonObject audit = c.store.find("audits", "driverId", c.paramLong("driverId", c.driverId()));
        if (audit == null) {
            return fail(404, "未提交审核资料");
        }
        return ok(audit);
    }

    private static boolean hasBizType(JsonObject driver, int bizType) {
        for (JsonElement e : driver.getAsJsonArray("bizTypes")) {
            if (e.getAsInt() == bizType) return true;
        }
        return false;
    }

    private static JsonArray bizTypes(BackendServer.Call c, JsonObject driver) {
        JsonArray list = new JsonArray();
        for (JsonElement e : driver.getAsJsonArray("bizTypes")) {
            JsonObject type = new JsonObject();
            type.addProperty("bizType", e.getAsInt());
            JsonObject known = c.store.find("bizTypes", "bizType", e.getAsInt());
            type.add("bizTypeDesc", known == null ? null : known.get("bizTypeDesc"));
            list.add(type);
        }
        return list;
    }

    /** bean/apibean/User from a driver row. */
    static JsonObject user(BackendServer.Call c, JsonObject driver, String token) {
        JsonObject u = new JsonObject();
        for (String f : new String[]{"driverId", "phoneNum", "driverName", "driverRealName",
                "carpoolBusNo", "carModel", "bizType", "gpsSignalSource"}) {
            if (driver.has(f)) u.add(f, driver.get(f));
        }
        u.addProperty("token", token);
        u.add("bizTypeResList", bizTypes(c, driver));
        return u;
    }
}
