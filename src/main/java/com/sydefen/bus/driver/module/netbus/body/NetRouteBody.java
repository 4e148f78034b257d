/*
 * One route entry for an order: position, distance, duration, speed, angle, station and a
 * tracingPoint string. arriveTime starts at 1 and every other number starts at 0.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class NetRouteBody extends BaseBody{

    public String orderNo;
    public double lat;
    public double lng;
    public long distance;
    public long duration;
    public double speed;
   public String tracingPoint;
    public long arriveTime = 1;
    public long stationId;
    public String stationName;
    public double angle; // 方位角
}
