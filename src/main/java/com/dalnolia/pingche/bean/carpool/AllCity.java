package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

/**
 * One index group of the city picker: its key (first letter), the city names and the sticky
 * header id.
 */
public class AllCity extends BaseBean {
    public String cityKey;
    public List<String> cityNames;
    public int headerId;
}
