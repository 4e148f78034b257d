/*
 * Room database base class whose one declared DAO reads and writes passenger rows.
 */
package com.sydefen.bus.driver.db;

import androidx.room.RoomDatabase;

import com.sydefen.bus.driver.db.dao.PassengerDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract PassengerDao passengerDao();
}
