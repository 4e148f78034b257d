/*
 * Holds a bus's id, name, plate number and status code; getPlateNo returns an empty string when
 * the plate is null or empty.
 */
package com.sydefen.bus.driver.bean.apibean;

import android.text.TextUtils;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 车辆
 */

public class Bus extends BaseBean {
    public long busId;
    public String name;
    public String plateNo;

    public int busStatus;//0:空闲;1:服务中;3:故障

    public String getPlateNo() {
        if (TextUtils.isEmpty(plateNo)) return "";
        return plateNo;
    }
}
