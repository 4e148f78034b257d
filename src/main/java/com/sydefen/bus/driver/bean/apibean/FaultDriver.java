package com.sydefen.bus.driver.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * A driver found by the fault screen's driver search (ScheduleApi.searchDrivers).
 */
public class FaultDriver extends BaseBean {
    private long driverId;
    private String name;
    private String phone;

    public long getDriverId() {
        return driverId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
