/*
 * Body for saveRoute and intercityCarpoolSaveRoute, carrying a version number and the route's
 * station list.
 */
package com.dalnolia.pingche.network.smallbus.body;

import com.dalnolia.pingche.bean.localbean.StationBean;
import com.sydefen.bus.driver.network.body.BaseBody;

import java.util.List;

public class StationBody extends BaseBody {
    public int version;
    public List<StationBean> routeSiteList;
}
