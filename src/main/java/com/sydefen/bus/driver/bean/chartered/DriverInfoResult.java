/*
 * Bean for the driver's name and the bus's plate, id and status; the status codes are listed on
 * busStatus.
 */
package com.sydefen.bus.driver.bean.chartered;

import com.sydefen.bus.driver.bean.BaseBean;

public class DriverInfoResult extends BaseBean {

    /**
     * name
     */
    public String name;
    /**
     * plateNo
     */
    public String plateNo;
    /**
     * busId
     */
    public int busId;
    /**
     * busStatus
     * 1，已上线
     * 2，未上线，可指派
     * 3，上次任务未完成
     */
    public int busStatus;
}
