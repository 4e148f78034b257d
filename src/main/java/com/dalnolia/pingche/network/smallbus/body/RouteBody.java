/*
 * Body posted by LineApi.uploadRoutePredict, carrying a bus number, a version and a list of route
 * stations.
 */
package com.dalnolia.pingche.network.smallbus.body;

import com.dalnolia.pingche.bean.carpool.RoutStationBean;
import com.sydefen.bus.driver.network.body.BaseBody;

import java.util.List;

public class RouteBody extends BaseBody {
    public String busNo;
    public int version;
    public List<RoutStationBean> routeSiteList;
}
