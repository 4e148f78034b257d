package com.mdroid.lib.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Stand-in for the private base library's key-value store (written from the app's callers): keeps
 * each value (a Serializable object: numbers, strings, beans, lists) under its key in the app's
 * SharedPreferences file "mdroid_db", so it survives restarts. read gives back a copy of what was
 * written, or the default when nothing is stored.
 */
public final class DBUtils {
    private static final String FILE = "mdroid_db";

    private DBUtils() {
    }

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static <T> T read(String key) {
        return read(key, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> T read(String key, T defaultValue) {
        String stored = prefs().getString(key, null);
        if (stored == null) return defaultValue;
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // unreadable (e.g. its class changed): as if nothing were stored
            return defaultValue;
        }
    }

    /** Stores the value under the key; null removes the key. */
    public static void write(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException("DBUtils cannot store " + value.getClass().getName(), e);
        }
        prefs().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
    }
}
