package com.dalnolia.pingche.bean.localbean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * One navigation step of an uploaded route: its traffic status and its points as text.
 */
public class RouteNode extends BaseBean {
    public int status;
    public String polyline;
}
