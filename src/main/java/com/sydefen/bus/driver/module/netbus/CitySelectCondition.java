package com.sydefen.bus.driver.module.netbus;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

/**
 * Inputs of the ride-hailing city picker: the position to resolve the current city.
 */
public class CitySelectCondition extends BaseCondition {
    public double lat;
    public double lng;
}
