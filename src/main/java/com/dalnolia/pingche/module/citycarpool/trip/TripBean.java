/*
 * One row from the trip list response. The plan times are long values that
 * TimeUtil.getFormatTimeHHmm turns into HH:mm text. tblGroupId identifies the trip in detail and
 * start requests.
 */
package com.dalnolia.pingche.module.citycarpool.trip;

import com.sydefen.bus.driver.bean.BaseBean;

public class TripBean extends BaseBean {
    public String startAreaName;//出发点
    public String endAreaName;//目的地
    public float distance;//距离
    public int timeConsuming;//时长
    public int stationNum;//停靠站点数
    public String code;//行程编号
    public long planStartTime;//行程计划开始时间
    public long planEndTime;//行程计划结束时间
    public long actualStartTime;//行程真实开始时间
    public long actualEndTime;//行程真实结束时间
    public int status;
    public String statusDesc;
    public String tblTripGroup;
    /**
     * Compared with the first listed trip in startConfirm to decide whether to show the warning
     * dialog.
     */
    public int tblGroupId;
}
