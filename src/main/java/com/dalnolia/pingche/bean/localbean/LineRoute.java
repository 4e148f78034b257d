/*
 * Serializable upload payload that pairs the current coordinates with the target station, the
 * driver and the plan, plus the RouteNode segments.
 */
package com.dalnolia.pingche.bean.localbean;

import java.util.List;

/**
 * 上报的导航路径：当前位置、前往的站点和路段。
 */
public class LineRoute extends BaseModel {
    public double curLat;
    public double curLng;
    public int arriveStationId;
    public long driverId;
    public int linePlanId;
    public List<RouteNode> tmcsResList;
}
