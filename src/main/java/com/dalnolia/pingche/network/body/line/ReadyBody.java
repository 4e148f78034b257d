/*
 * Request body with an operating area and a position; areaNo is boxed, so it can stay null.
 */
package com.dalnolia.pingche.network.body.line;

import com.sydefen.bus.driver.network.body.BaseBody;

public class ReadyBody  extends BaseBody {

    /**
     * 运营区域编号
     */
    public Integer areaNo ;
    /**
     * 运营区域名称
     */
    public String areaName;
    /**
     * 纬度
     */
    public double lat;
    /**
     * 经度
     */
    public double lng;
}
