/*
 * SQLiteOpenHelper singleton that keeps the address history in one table keyed on name.
 * getInstance creates the helper on the application context, onCreate builds the table the first
 * time the file is opened, and AddressDao reads and writes through the same helper. getAll defers
 * its query until subscription, so it runs on whatever scheduler the subscriber chooses, while
 * insert writes at once on the calling thread.
 */
package com.dalnolia.pingche.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalnolia.pingche.bean.apibean.SearchAddress;
import com.sydefen.bus.driver.base.App;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * The D screens' local database: the street-pickup address history (one row per address name,
 * newest first), opened once on first use.
 */
public class DBRoom extends SQLiteOpenHelper {
    /**
     * onCreate and both DAO methods use this name, so the three must stay in agreement.
     */
    private static final String TABLE = "search_address";
    private static DBRoom sInstance;
    private final AddressDao mAddressDao = new AddressDao();

    private DBRoom() {
        // Version 1 with an empty onUpgrade: onCreate runs only when the file does not exist yet,
        // so a schema change needs a version bump and upgrade code, or existing installs keep the
        // old table.
        super(App.getInstance(), "pingche.db", null, 1);
    }

    /**
     * The method is synchronized so that two threads calling it at once still share a single
     * helper.
     */
    public static synchronized DBRoom getInstance() {
        if (sInstance == null) {
            sInstance = new DBRoom();
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because name is the primary key, saving an address with an existing name replaces that
        // row through insert's conflict mode; the boolean is stored as an integer, 0 or 1.
        db.execSQL("CREATE TABLE " + TABLE + " (name TEXT PRIMARY KEY, alias TEXT, district TEXT,"
                + " lat REAL, lng REAL, systemStationTag INTEGER, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public AddressDao getAddressDao() {
        return mAddressDao;
    }

    public class AddressDao {

        /** The remembered addresses, the last chosen first. */
        public Flowable<List<SearchAddress>> getAll() {
            // fromCallable runs the query only on subscription and emits the whole list once; a
            // database error is delivered to onError.
            return Flowable.fromCallable(new Callable<List<SearchAddress>>() {
                @Override
                public List<SearchAddress> call() {
                    List<SearchAddress> list = new ArrayList<>();
                    // try-with-resources closes the cursor even if a column lookup throws; "time
                    // DESC" puts the address with the largest time first.
                    try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "time DESC")) {
                        while (c.moveToNext()) {
                            SearchAddress a = new SearchAddress();
                            a.name = c.getString(c.getColumnIndexOrThrow("name"));
                            a.alias = c.getString(c.getColumnIndexOrThrow("alias"));
                            a.district = c.getString(c.getColumnIndexOrThrow("district"));
                            a.lat = c.getDouble(c.getColumnIndexOrThrow("lat"));
                            a.lng = c.getDouble(c.getColumnIndexOrThrow("lng"));
                            // insert writes 1 or 0, so any value other than 1 reads back as false.
                            a.systemStationTag = c.getInt(c.getColumnIndexOrThrow("systemStationTag")) == 1;
                            a.time = c.getLong(c.getColumnIndexOrThrow("time"));
                            list.add(a);
                        }
                    }
                    return list;
                }
            });
        }

        /** Remembers the address (a same-named one is replaced); returns its row id. */
        public Long insert(SearchAddress address) {
            ContentValues v = new ContentValues();
            v.put("name", address.name);
            v.put("alias", address.alias);
            v.put("district", address.district);
            v.put("lat", address.lat);
            v.put("lng", address.lng);
            v.put("systemStationTag", address.systemStationTag ? 1 : 0);
            v.put("time", address.time);
            // CONFLICT_REPLACE removes the row with the same name before inserting, so re-saving
            // an address with a newer time moves it to the top of getAll; SQLite returns -1 when
            // the insert fails.
            return getWritableDatabase().insertWithOnConflict(TABLE, null, v, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
