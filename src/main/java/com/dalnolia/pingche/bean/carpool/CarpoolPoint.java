/*
 * A route point with separate lat/lng doubles; its two helpers test the type codes.
 */
package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 拼车路线上的一个点：乘客或司机的上车/下车点。
 */
public class CarpoolPoint extends BaseBean {
    public String pointName;
    public double lat;
    public double lng;
    public int pointType;//1:乘客 2:司机
    public int stationType;//1:上车点 2:下车点

    public boolean isDriverPoint() {
        // Any pointType other than 2, including an unset 0, counts as a passenger point.
        return pointType == 2;
    }

    public boolean isOnStation() {
        // Only 1 counts as boarding; 2 and an unset 0 return false.
        return stationType == 1;
    }
}
