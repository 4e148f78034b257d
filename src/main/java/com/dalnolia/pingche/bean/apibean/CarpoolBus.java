/*
 * Minimal carpool vehicle record: vehicle id and plate number.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 *@Description : 拼车车辆信息
 */
public class CarpoolBus extends BaseBean {
    public int busId;//车辆id
    public String busNo;//车牌号
}
