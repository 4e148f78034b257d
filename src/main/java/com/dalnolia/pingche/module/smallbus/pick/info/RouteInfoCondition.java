package com.dalnolia.pingche.module.smallbus.pick.info;

import com.dalnolia.pingche.bean.apibean.SearchAddress;
import com.dalnolia.pingche.bean.localbean.BaseCondition;

/**
 * Street-pickup address search: the typed word near lat/lng, the map centre to look up
 * (latitude/longtitude), and the chosen start and end.
 */
public class RouteInfoCondition extends BaseCondition {
    public String keyword;
    public String lat;
    public String lng;
    public double latitude;
    public double longtitude;
    public SearchAddress start;
    public SearchAddress end;
}
