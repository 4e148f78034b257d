package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

/**
 * Extends the BaseBean from com.sydefen.bus.driver.bean, not the pingche one.
 */
public class HeatBean extends BaseBean{
    public long cnt;
    public double lat;
    public int level;
    public double lng;
    public List<LatLngBean> points;
}
