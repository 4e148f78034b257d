/*
 * Declares passenger table access: single and batch inserts and updates, a lookup by ticketId, and
 * Rx streams of all rows or of signed rows awaiting upload.
 */
package com.sydefen.bus.driver.db.dao;

import com.sydefen.bus.driver.bean.apibean.Passenger;

import io.reactivex.Flowable;

import java.util.List;

public interface PassengerDao {
    void insert(Passenger info);

    /**
     * 插入信息
     */
    void insert(List<Passenger> info);


    /**
     * 更新信息
     * @return 更新影响的行数
     */
    int updatePassenger(Passenger info);

    /**
     * 更新信息
     * @return 更新影响的行数
     */
    int updatePassenger(List<Passenger> info);

    Flowable<List<Passenger>> getAll();

    Passenger getPassenger(long ticketId);

    Flowable<List<Passenger>> getUploadPassenger();
}
