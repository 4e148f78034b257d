/*
 * Response bean that pairs a departure time with the list of schedules leaving at it.
 */
package com.sydefen.bus.driver.bean.appointbean;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

public class AppointLineBean extends BaseBean {


    /**
     * departTime
     */
    public String departTime = "";
    /**
     * scheduleList
     */
    public List<AppointLinePlanBean> scheduleList;
}
