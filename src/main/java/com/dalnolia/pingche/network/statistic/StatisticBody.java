/*
 * Statistics event body. Only os, app_name and app_version have defaults; every other field stays
 * null, false or 0.0 until the caller sets it.
 */
package com.dalnolia.pingche.network.statistic;

import com.sydefen.bus.driver.network.body.BaseBody;

public class StatisticBody extends BaseBody {

    public String os = "android";
    public String os_version;
    public String app_name = "uplus-driver";//必须是英文

    public String app_version = "6.0.15";
    public String app_channel;
    public String event_type;
    public String device_id;

    public String distinct_id;
    public String screen_size;
    public String network_type;
    public String time;

    public String retry_time;

    /*设备是否安装了GPS,false 关闭,true 开起*/
    public boolean installed;

    /*纬度、经度*/
    public double latitude;
    public double longitude;

    public String imei_code;

    public String phone;
}
