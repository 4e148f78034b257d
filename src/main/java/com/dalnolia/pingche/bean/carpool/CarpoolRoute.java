/*
 * Uses the same type codes as CarpoolPoint, but the position is a LatLngBean and the name is in
 * routeName.
 */
package com.dalnolia.pingche.bean.carpool;

import com.dalnolia.pingche.bean.apibean.LatLngBean;
import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 拼车路线上的一站：乘客或司机的上车/下车点。
 */
public class CarpoolRoute extends BaseBean {
    public String routeName;
    public LatLngBean location;
    public int pointType;//1:乘客 2:司机
    public int stationType;//1:上车点 2:下车点

    /**
     * An unset pointType of 0 is treated as not the driver's point.
     */
    public boolean isDriverPoint() {
        return pointType == 2;
    }

    /**
     * Returns false for 2 and also for an unset 0.
     */
    public boolean isOnStation() {
        return stationType == 1;
    }
}
