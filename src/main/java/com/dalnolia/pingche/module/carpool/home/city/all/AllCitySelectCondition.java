package com.dalnolia.pingche.module.carpool.home.city.all;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

/**
 * Inputs of the city picker: the search keyword and the position to resolve the current city.
 */
public class AllCitySelectCondition extends BaseCondition {
    public String keyword;
    public double lat;
    public double lng;
}
