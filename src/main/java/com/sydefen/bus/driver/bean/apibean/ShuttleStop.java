/*
 * Holds one stop of a schedule with its name, time, position, sequence number, passenger counts
 * and status, plus local selection, check finished and end trip flags. getTime returns an empty
 * string when the time is null or empty, and stopId starts as an empty string.
 */
package com.sydefen.bus.driver.bean.apibean;

import android.text.TextUtils;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 车次清单
 */

public class ShuttleStop extends BaseBean {
    public long scheduleId;
    public String stopName;
    public String time;
    public double lat;
    public double lng;
    public int seqNo;//站点序号，从1开始



    public int onNum;
    public int offNum;



    public int status;//0:未到达；1:已到达；3；已出发 ,动态切换

    //非返回值，新增
    public boolean isSelected = false;
    public String stopId = "";

    public static final int STATUS_ARRIVED=1;//当前站
    public static final int STATUS_WILL=2;//下一站
    public static final int STATUS_DEPARTURE=3;//已完成

    public boolean finishCheck;//是否查询乘客完毕
    public int enabledEndTrip;//可结束行程 1

    public String getTime() {
        if(TextUtils.isEmpty(time)){
            return "";
        }
        return time;
    }
}
