/*
 * Carries the parameters for the home screen's requests as public mutable fields on top of
 * BaseCondition; most IHomePresenter operations in SmallBusHomeContract take one.
 */
package com.dalnolia.pingche.module.smallbus;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

public class SmallBusHomeCondition extends BaseCondition {
    public static final int TYPE_READY = 1;
    public static final int TYPE_DEPARTURE = 2;
    public static final int TYPE_ARRIVAL = 3;
    public static final int TYPE_STOP = 4;
    public static final int TYPE_QUERY = 5;
    public static final int TYPE_UPDATE = 6;
    public static final int TYPE_OFF_LINE = 6;

    public int action;
    public String driverId;
    public int linePlanId;
    public double lng;
    public double lat;
    public double boundLng;
    public double boundLat;

    public String reason;
    public int reasonId;
    public long startTime;
    public Integer areaNo;
    public String areaName;
    public int reconnectType;
    public int reconnectTime;
    /**
     * quitType starts at 0 and orderStatus at "on" when a caller leaves them unset; areaNo is a
     * boxed Integer, so unlike the other numeric fields it can stay null.
     */
    public int quitType = 0;
    public String orderStatus = "on";
    public int takeOrderNoticeRight;
    public int notice;

}
