/*
 * Bean comparing a charter's time and mileage with its allowance: what remains, what has been used
 * and how much is exceeded, each side with a status code.
 */
package com.sydefen.bus.driver.bean.chartered;

import com.sydefen.bus.driver.bean.BaseBean;

public class TimeMileageSurplus extends BaseBean {

    public int hourSurplus;
    public int minuteSurplus;

    public int currentServiceHour;  //当前已服务时长，小时
    public int currentServiceMinute; //当前已服务时长，分钟

    public double currentMileage; //当前里程


    public double mileageSurplus; // 里程剩余
    /**
     * 超出时长
     */
    public int exceedServiceHour;
    public int exceedServiceMinute;

    public int timeStatus;
    public double exceedMileage;
    public int mileageStatus;

}
