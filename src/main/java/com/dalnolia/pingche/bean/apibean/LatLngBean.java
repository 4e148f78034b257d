package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * Uses the com.sydefen.bus.driver.bean BaseBean, unlike most beans in this package.
 */
public class LatLngBean extends BaseBean{
    public double lat;//纬度
    public double lng;//经度
}
