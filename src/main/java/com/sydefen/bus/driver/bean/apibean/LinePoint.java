package com.sydefen.bus.driver.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * One coordinate of a plan's route, as held in LinePlan.pointInfoList.
 */
public class LinePoint extends BaseBean {
    public double lat;
    public double lng;
}
