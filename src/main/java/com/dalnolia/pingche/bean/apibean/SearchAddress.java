/*
 * One address. DBRoom stores these keyed by name and lists the history sorted by time, newest
 * first.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 搜索到的地址；time 为存入历史记录的时间。
 */
public class SearchAddress extends BaseBean {
    public String name;
    public String alias;
    public String district;
    public double lat;
    public double lng;
    public boolean systemStationTag;//是否系统站点
    public long time;
}
