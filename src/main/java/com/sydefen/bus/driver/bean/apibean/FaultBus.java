/*
 * Holds a bus id and bus number behind getters and setters. The constructor and setBusId take an
 * int that widens into the long field, so any id passed in stays within the int range, while
 * getBusId returns a long.
 */
package com.sydefen.bus.driver.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

public class FaultBus extends BaseBean{
    private long busId;
    private String busNo;

    public FaultBus(int busId, String busNo) {
        this.busId = busId;
        this.busNo = busNo;
    }

    public long getBusId() {
        return busId;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public String getBusNo() {
        return busNo;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }
}
