/*
 * Bean for one stop on a schedule, with boarding and alighting counts, status, type and id, plus
 * name and time strings and two UI flags that start false. stopStatus is boxed, so it can be null.
 */
package com.sydefen.bus.driver.bean.appointbean;

import com.sydefen.bus.driver.bean.BaseBean;

public class AppointStopBean extends BaseBean {



    /**
     * offNum
     */
    public int offNum;
    /**
     * stopStatus
     */
    public Integer stopStatus;
    public String stopName = ""; //站点名称
    public String stopTime = ""; //站点时间
    public boolean isSelect = false; //是否被选中
    public boolean isFirst = false; //是否是首个未完成站点
    /**
     * type
     */
    public int type;
    /**
     * stopId
     */
    public long stopId;
    /**
     * onNum
     */
    public int onNum;
}
