/*
 * Plain holder for one station along a route: its id and name, a tracing point string, arrival
 * time, duration and distance.
 */
package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;

public class RoutStationBean extends BaseBean {

    public long stationId;
    public String stationName;
    public String tracingPoint;
    public long arriveTime;
    public int duration;
    public int distance;
}
