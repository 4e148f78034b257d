package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * Route and prices of a street pickup: distance, the pooled (station) price and the special-car
 * (shuttle) price.
 */
public class CarpoolInfo extends BaseBean {
    public double distance;
    public Price poiStationPrice;
    public Price shuttlePrice;

    public static class Price extends BaseBean {
        public double fixedPrice;
        public double finalPrice;
    }
}
