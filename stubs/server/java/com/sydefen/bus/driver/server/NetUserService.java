package com.sydefen.bus.driver.server;

import static com.sydefen.bus.driver.server.BackendServer.fail;
import static com.sydefen.bus.driver.server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;

/**
 * The ride-hailing driver centre's calls of D module/face/RideApi (driver/selfCenter/v1/*): profile
 * and today's income, wallet, bank cards (supported banks, detection by card-number prefix,
 * binding), the withdraw password (set, check, reset after the name and ID-number check),
 * withdrawals with their records, the balance statement, and the earnings history built from the
 * driver's bizType-800 rows of "orders" (amounts in fen; rows without "paid" are still unpaid).
 * Tables: "wallets", "netAccounts" (ID number, withdraw password, withdrawals a day, grade),
 * "netBanks" (with "cardPrefixes"), "netBankCards", "netWithdrawals", "netBalanceDetails".
 * A withdrawal needs a password check just before it, lowers the balance and the withdrawable
 * amount, raises the amount being withdrawn and adds a withdraw record and a cost line.
 */
public class NetUserService implements BackendServer.Service {

    static final int INCOME = 1, COST = 2;

    @Override
    public void routes(BackendServer.Routes r) {
        String p = "driver/selfCenter/v1/";
        r.on(p + "getDriverInfo", this::driverInfo);
        r.on(p + "getIncomeInfo", this::incomeInfo);
        r.on(p + "getWallet", c -> ok(wallet(c)));
        r.on(p + "getBankCard", this::bankCard);
        r.on(p + "listSupportBank", c -> ok(banks(c)));
        r.on(p + "judgeBank", this::judgeBank);
        r.on(p + "bindBankCard", this::bindBankCard);
        r.on(p + "checkIDCard", this::checkIdCard);
        r.on(p + "setWithdrawPassword", this::setPassword);
        r.on(p + "checkWithdrawPassword", this::checkPassword);
        r.on(p + "withdraw", this::withdraw);
        r.on(p + "listWithdraw", this::listWithdraw);
        r.on(p + "listBalanceDtail", this::listBalance);
        r.on(p + "historyTransaction", this::history);
        r.on(p + "orderDetail", this::orderDetail);
    }

    // ---- profile

    /** NetUserInfoBean: audit 1 once the ride-hailing audit passed; the name is the real name. */
    MockResponse driverInfo(BackendServer.Call c) {
        JsonObject driver = c.driver();
        JsonObject audit = c.store.find("audits", "driverId", c.driverId());
        JsonObject info = new JsonObject();
        info.addProperty("audit", audit != null && audit.get("auditStatus").getAsInt() == 1 ? 1 : 0);
        info.add("driverName", driver.get("driverRealName"));
        info.add("driverPhone", driver.get("phoneNum"));
        return ok(info);
    }

    /** NetInComBean: today's orders and income, grade, online time, withdrawable cash. */
    MockResponse incomeInfo(BackendServer.Call c) {
        String today = Store.date(0);
        int count = 0;
        long fen = 0, minutes = 0;
        for (JsonObject o : orders(c)) {
            if (today.equals(orderDate(o))) {
                count++;
                fen += o.get("amount").getAsLong();
                minutes += o.has("minutes") ? o.get("minutes").getAsLong() : 0;
            }
        }
        JsonObject account = account(c);
        JsonObject info = new JsonObject();
        info.addProperty("count", count);
        info.addProperty("income", fen / 100.0);
        info.addProperty("duration", duration(minutes));
        info.add("grade", account.get("grade"));
        info.add("cashOut", wallet(c).get("canWithdraw"));
        return ok(info);
    }

    // ---- wallet and bank card

    /** The driver's wallet row (NetWallet), made empty when the seed has none. */
    static JsonObject wallet(BackendServer.Call c) {
        JsonObject w = c.store.find("wallets", "driverId", c.driverId());
        if (w == null) {
            w = new JsonObject();
            w.addProperty("driverId", c.driverId());
            for (String f : new String[]{"balance", "paying", "withdrawing", "canWithdraw"}) {
                w.addProperty(f, 0.0);
            }
            w.addProperty("minWithdraw", 10);
            c.store.add("wallets", w);
        }
        return w;
    }

    /** The driver's account row (netAccounts), made when the seed has none. */
    static JsonObject account(BackendServer.Call c) {
        JsonObject a = c.store.find("netAccounts", "driverId", c.driverId());
        if (a == null) {
            a = new JsonObject();
            a.addProperty("driverId", c.driverId());
            a.addProperty("withdrawTimesTotal", 1);
            a.addProperty("grade", 5.0);
            c.store.add("netAccounts", a);
        }
        return a;
    }

    static JsonArray banks(BackendServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.table("netBanks")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.remove("cardPrefixes");
            list.add(b);
        }
        return list;
    }

    /** Withdrawals left today: the day's allowance less today's applications. */
    static int withdrawTimesLeft(BackendServer.Call c) {
        String today = Store.date(0);
        int used = 0;
        for (JsonObject w : c.store.filter("netWithdrawals", "driverId", c.driverId())) {
            if (w.get("applyTime").getAsString().startsWith(today)) used++;
        }
        return Math.max(0, account(c).get("withdrawTimesTotal").getAsInt() - used);
    }

    /** NetBankCard: the bound card (bank fields null when none) and today's withdrawals left. */
    MockResponse bankCard(BackendServer.Call c) {
        JsonObject card = c.store.find("netBankCards", "driverId", c.driverId());
        JsonObject o = card == null ? new JsonObject() : card.deepCopy();
        o.remove("driverId");
        o.addProperty("withdrawTimes", withdrawTimesLeft(c));
        o.add("withdrawTimesTotal", account(c).get("withdrawTimesTotal"));
        return ok(o);
    }

    /** The bank of a card number, by its prefix. */
    MockResponse judgeBank(BackendServer.Call c) {
        String no = c.param("bankNo");
        for (JsonElement e : c.store.table("netBanks")) {
            for (JsonElement prefix : e.getAsJsonObject().getAsJsonArray("cardPrefixes")) {
                if (no != null && no.startsWith(prefix.getAsString())) {
                    JsonObject b = e.getAsJsonObject().deepCopy();
                    b.remove("cardPrefixes");
                    return ok(b);
                }
            }
        }
        return fail(404, "无法识别该银行卡，请选择银行");
    }

    /** NetBankCardBody: binds the card and sets the withdraw password with it. */
    MockResponse bindBankCard(BackendServer.Call c) {
        if (c.store.find("netBankCards", "driverId", c.driverId()) != null) {
            return fail(409, "已绑定银行卡，若要修改请联系客服");
        }
        String no = c.param("bankNo");
        if (no == null || !no.matches("\\d{15,20}")) {
            return fail(400, "银行卡号错误，请重新输入");
        }
        JsonObject bank = c.store.find("netBanks", "bankCode", c.param("bankCode"));
        if (bank == null) {
            return fail(400, "不支持该银行");
        }
        String pwd = c.param("withdrawPassword");
        if (pwd == null || !pwd.matches("\\d{6}")) {
            return fail(400, "请设置6位数字提现密码");
        }
        JsonObject card = new JsonObject();
        card.addProperty("driverId", c.driverId());
        card.add("bankCode", bank.get("bankCode"));
        card.add("bankName", bank.get("bankName"));
        card.add("logoUrl", bank.get("logoUrl"));
        card.addProperty("bankNo", no);
        card.addProperty("userName", c.param("userName"));
        c.store.add("netBankCards", card);
        account(c).addProperty("withdrawPassword", pwd);
        return ok(null);
    }

    // ---- withdraw password

    /** cardType, userName, idCard: the driver's real name and ID number; allows a password reset. */
    MockResponse checkIdCard(BackendServer.Call c) {
        JsonObject account = account(c);
        String name = c.param("userName");
        String idCard = c.param("idCard");
        boolean match = name != null && name.equals(c.driver().get("driverRealName").getAsString())
                && idCard != null && account.has("idCard")
                && idCard.equalsIgnoreCase(account.get("idCard").getAsString());
        if (!match) {
            return fail(400, "姓名与身份证号不匹配，请重新输入");
        }
        account.addProperty("idChecked", true);
        return ok(null);
    }

    /** withdrawPassword: sets it; a password already set is replaced only after the ID check. */
    MockResponse setPassword(BackendServer.Call c) {
        JsonObject account = account(c);
        String pwd = c.param("withdrawPassword");
        if (pwd == null || !pwd.matches("\\d{6}")) {
            return fail(400, "请设置6位数字提现密码");
        }
        if (account.has("withdrawPassword") && !account.has("idChecked")) {
            return fail(403, "请先验证姓名和身份证号");
        }
        account.addProperty("withdrawPassword", pwd);
        account.remove("idChecked");
        return ok(null);
    }

    /** withdrawPassword: checks it; the next withdrawal needs this check. */
    MockResponse checkPassword(BackendServer.Call c) {
        JsonObject account = account(c);
        if (!account.has("withdrawPassword")) {
            return fail(404, "您还未设置提现密码");
        }
        if (!account.get("withdrawPassword").getAsString().equals(c.param("withdrawPassword"))) {
            return fail(400, "提现密码错误，请重新输入");
        }
        account.addProperty("passwordChecked", true);
        return ok(null);
    }

    // ---- withdraw and records

    /** CashBody: amount, bankNo, bankName. */
    MockResponse withdraw(BackendServer.Call c) {
        JsonObject account = account(c);
        if (!account.has("passwordChecked")) {
            return fail(403, "请先输入提现密码");
        }
        account.remove("passwordChecked");
        JsonObject card = c.store.find("netBankCards", "driverId", c.driverId());
        if (card == null || !card.get("bankNo").getAsString().equals(c.param("bankNo"))) {
            return fail(400, "请先绑定银行卡");
        }
        JsonObject wallet = wallet(c);
        double amount = c.param("amount") == null ? 0 : Double.parseDouble(c.param("amount"));
        if (amount < wallet.get("minWithdraw").getAsDouble()) {
            return fail(400, "每次提现" + wallet.get("minWithdraw").getAsInt() + "元起");
        }
        if (amount > wallet.get("canWithdraw").getAsDouble()) {
            return fail(400, "输入金额超过可提现金额");
        }
        if (withdrawTimesLeft(c) <= 0) {
            return fail(400, "今日提现次数已用完，明天再来哦");
        }
        // A withdrawal here only shifts figures within the store's rows: no payment goes to a
        // bank, unlike a real withdrawal.
        add(wallet, "balance", -amount);
        add(wallet, "canWithdraw", -amount);
        add(wallet, "withdrawing", amount);
        String now = now();
        String bankNo = card.get("bankNo").getAsString();
        JsonObject record = new JsonObject();
        record.addProperty("id", c.store.newId());
        record.addProperty("driverId", c.driverId());
        record.addProperty("amount", amount);
        record.addProperty("applyTime", now);
        record.addProperty("auditStatus", "审核中");
        record.addProperty("auditStatusValue", 1);
        record.add("bankName", card.get("bankName"));
        record.addProperty("bankNo", bankNo);
        record.addProperty("expectedReceiveTime", Store.date(1) + " 23:59:59前");
        c.store.add("netWithdrawals", record);
        JsonObject line = new JsonObject();
        line.addProperty("id", String.valueOf(c.store.newId()));
        line.addProperty("driverId", c.driverId());
        line.addProperty("date", now);
        line.addProperty("incomeType", COST);
        line.addProperty("incomeTypeDesc", "支出");
        line.addProperty("tradeType", "提现");
        line.addProperty("amount", -amount);
        line.addProperty("serialNo", "TX" + record.get("id").getAsString());
        line.addProperty("remark", "提现至" + card.get("bankName").getAsString()
                + "(尾号" + bankNo.substring(bankNo.length() - 4) + ")");
        c.store.add("netBalanceDetails", line);
        return ok(null);
    }

    /** pageNo (from 0), pageSize: CashRecordResult, newest first. */
    MockResponse listWithdraw(BackendServer.Call c) {
        List<JsonObject> rows = newestFirst(c.store.filter("netWithdrawals", "driverId", c.driverId()), "applyTime");
        return ok(page(c, rows));
    }

    /** incomeType (absent for all, 1 income, 2 cost), pageNo, pageSize: BalanceDetailResult. */
    MockResponse listBalance(BackendServer.Call c) {
        String type = c.param("incomeType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : c.store.filter("netBalanceDetails", "driverId", c.driverId())) {
            if (type == null || type.equals(o.get("incomeType").getAsString())) rows.add(o);
        }
        return ok(page(c, newestFirst(rows, "date")));
    }

    // ---- earnings history

    /** flag week (7 days) / month (30 days) / custom with range "start_end"; index, size: OrderBill per day. */
    MockResponse history(BackendServer.Call c) {
        String flag = c.param("flag");
        String from, to = Store.date(0);
        if ("custom".equals(flag)) {
            String range = c.param("range");
            if (range == null || !range.matches("\\d{4}-\\d{2}-\\d{2}_\\d{4}-\\d{2}-\\d{2}")) {
                return fail(400, "请选择开始和结束日期");
            }
            from = range.substring(0, 10);
            to = range.substring(11);
            if (from.compareTo(to) > 0) {
                return fail(400, "开始日期不能晚于结束日期");
            }
        } else {
            from = Store.date("month".equals(flag) ? -29 : -6);
        }
        TreeMap<String, JsonObject> days = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject o : orders(c)) {
            String date = orderDate(o);
            if (date.compareTo(from) < 0 || date.compareTo(to) > 0) continue;
            JsonObject bill = days.get(date);
            if (bill == null) {
                bill = new JsonObject();
                bill.addProperty("date", date);
                bill.addProperty("totalCount", 0);
                bill.addProperty("todayIncome", 0.0);
                bill.addProperty("paying", 0.0);
                bill.addProperty("minutes", 0);
                days.put(date, bill);
            }
            double yuan = o.get("amount").getAsLong() / 100.0;
            count(bill, "totalCount", 1);
            add(bill, "todayIncome", yuan);
            if (!paid(o)) add(bill, "paying", yuan);
            count(bill, "minutes", o.has("minutes") ? o.get("minutes").getAsInt() : 0);
        }
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject bill : days.values()) {
            bill.addProperty("todayOperTimeLength", duration(bill.remove("minutes").getAsLong()));
            bills.add(bill);
        }
        return ok(slice(bills, (int) c.paramLong("index", 0), (int) c.paramLong("size", 20)));
    }

    /** date, index, size: the day's orders (NetOrder). */
    MockResponse orderDetail(BackendServer.Call c) {
        String date = c.param("date");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders(c)) {
            if (!orderDate(o).equals(date)) continue;
            JsonObject n = new JsonObject();
            n.addProperty("orderNo", o.get("orderId").getAsString());
            n.add("onStationName", o.get("startAddress"));
            n.add("offStationName", o.get("endAddress"));
            n.add("passengerPhone", o.get("contactPhoneNum"));
            n.addProperty("driverIncomePrice", o.get("amount").getAsLong() / 100.0);
            n.addProperty("refundPrice", o.has("refund") ? o.get("refund").getAsLong() / 100.0 : 0);
            n.addProperty("createTime", date + " " + (o.has("startTime") ? o.get("startTime").getAsString() : "00:00") + ":00");
            n.addProperty("payStatus", paid(o) ? "已付款" : "待付款");
            list.add(n);
        }
        return ok(slice(newestFirst(list, "createTime"), (int) c.paramLong("index", 0), (int) c.paramLong("size", 20)));
    }

    // ---- helpers

    /** The driver's ride-hailing orders. */
    static List<JsonObject> orders(BackendServer.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : c.store.filter("orders", "driverId", c.driverId())) {
            if (o.has("bizType") && o.get("bizType").getAsInt() == 800 && o.has("amount")) list.add(o);
        }
        return list;
    }

    static String orderDate(JsonObject o) {
        if (o.has("dayOffset")) return Store.date(o.get("dayOffset").getAsInt());
        return o.has("date") ? o.get("date").getAsString().substring(0, 10) : Store.date(0);
    }

    static boolean paid(JsonObject o) {
        return o.has("paid") && o.get("paid").getAsBoolean();
    }

    static String duration(long minutes) {
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** Adds a money amount (yuan, kept to the fen). */
    static void add(JsonObject o, String field, double delta) {
        o.addProperty(field, Math.round((o.get(field).getAsDouble() + delta) * 100) / 100.0);
    }

    static void count(JsonObject o, String field, int delta) {
        o.addProperty(field, o.get(field).getAsInt() + delta);
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> b.get(field).getAsString().compareTo(a.get(field).getAsString()));
        return sorted;
    }

    static JsonArray slice(List<JsonObject> rows, int index, int size) {
        JsonArray list = new JsonArray();
        for (int i = index * size; i < rows.size() && i < (index + 1) * size; i++) {
            list.add(rows.get(i));
        }
        return list;
    }

    /** {resultList, index, size, total} for pageNo/pageSize. */
    static JsonObject page(BackendServer.Call c, List<JsonObject> rows) {
        int index = (int) c.paramLong("pageNo", 0);
        int size = (int) c.paramLong("pageSize", 20);
        JsonObject result = new JsonObject();
        result.add("resultList", slice(rows, index, size));
        result.addProperty("index", index);
        result.addProperty("size", size);
        result.addProperty("total", rows.size());
        return result;
    }
}
