package com.sydefen.bus.driver.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's state, in memory: the tables of backend-seed.json (drivers, bizTypes,
 * buses, lines, stops, schedules, passengers, orders, wallets, audits, ...) as gson objects that
 * the services read and change, plus the verification codes and tokens issued. Each start reads
 * the seed afresh. Dates in the seed are day offsets from today ("dayOffset"), see {@link #date}.
 */
public class Store {
    public static final String SEED = "/backend-seed.json";

    private final JsonObject tables;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private long lastId = 900000;

    private Store(JsonObject tables) {
        this.tables = tables;
    }

    static Store seed() {
        try (InputStream in = Store.class.getResourceAsStream(SEED)) {
            if (in == null) throw new IllegalStateException(SEED + " is not on the class path");
            return new Store(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A table (created empty when the seed has none). */
    public JsonArray table(String name) {
        if (!tables.has(name)) tables.add(name, new JsonArray());
        return tables.getAsJsonArray(name);
    }

    /** The rows of a table whose field equals value (compared as text). */
    public List<JsonObject> filter(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.isJsonPrimitive()
                    && f.getAsString().equals(String.valueOf(value))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first row whose field equals value, or null. */
    public JsonObject find(String table, String field, Object value) {
        List<JsonObject> rows = filter(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public JsonObject add(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    /** A fresh id for a new row. */
    public long newId() {
        return ++lastId;
    }

    /** yyyy-MM-dd of today plus the offset in days. */
    public static String date(int dayOffset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    // ---- verification codes and tokens

    /** Issues a new 6-digit code for the phone; the last one asked for is the valid one. */
    public String issueCode(String phone) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        codes.put(phone, code);
        return code;
    }

    /** The code last issued for the phone, or null. */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    /** Checks and spends the code. */
    public boolean useCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    public String issueToken(long driverId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, driverId);
        return token;
    }

    public void dropToken(String token) {
        if (token != null) tokens.remove(token);
    }

    public JsonObject driverOfToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : find("drivers", "driverId", id);
    }
}
