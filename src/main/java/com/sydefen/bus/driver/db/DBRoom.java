/*
 * Keeps one DBRoom that owns the Room database file driver.db, built on the App context the first
 * time getInstance is called; DAOs such as PassengerDao come from that one database.
 */
package com.sydefen.bus.driver.db;

import androidx.room.Room;

import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.db.dao.PassengerDao;

/**
 * The app's Room database (AppDatabase), opened once on first use.
 */
public class DBRoom {
    private static DBRoom sInstance;
    private final AppDatabase mDatabase;

    private DBRoom() {
        mDatabase = Room.databaseBuilder(App.getInstance(), AppDatabase.class, "driver.db").build();
    }

    /**
     * Synchronized, so two first calls at the same time still build only one database.
     */
    public static synchronized DBRoom getInstance() {
        if (sInstance == null) {
            sInstance = new DBRoom();
        }
        return sInstance;
    }

    public PassengerDao getPassengerDao() {
        return mDatabase.passengerDao();
    }
}
