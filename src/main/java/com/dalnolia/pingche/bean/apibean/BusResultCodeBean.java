/*
 * Response envelope with a numeric code, a description and a nested BusCodeBean payload.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

public class BusResultCodeBean extends BaseBean {

    public int code;
    public String desc;
    public BusCodeBean data;


}
