/*
 * Push payload assigning a carpool request to a driver and bus: stations, time window, start and
 * end points, prices and passenger count. The phone number is private and read only through
 * getFormatPhoneNum4.
 */
package com.dalnolia.pingche.bean.apibean;

import android.text.TextUtils;

import com.sydefen.bus.driver.bean.BaseBean;

public class PushAssignDriverMsg extends BaseBean {

    public long startStationId;//起点站Id
    public long endStationId;//终点站Id
    public int carpoolType;//1-临时拼车，2-预约拼车
    public int assignBusId;//分配车辆Id
    public long assignDriverId;//分配司机Id
    public String chooseEarliestTime;//开放的最早乘车时间
    public String chooseLatestTime;//开放的最晚乘车时间
    public String messageId;//消息id
    public int requestId; //拼车订单requestId
    public String startPointName;//起点坐标名称
    public double startPointLat;
    public double startPointLng;
    public String endPointName;//终点坐标名称
    public double endPointLat;
    public double endPointLng;
    public Integer orderTotalPrice;//订单总金额
    public int thanksFee;//谢意费金额
    public int passengerNum; //乘车人数
    private String phoneNum; // 拼车人手机号

    /**
     * Drops the first seven characters, so an 11-digit number keeps its last four, e.g.
     * "12345678901" gives "8901"; a string shorter than seven makes substring throw, which is
     * caught and returns "".
     */
    public String getFormatPhoneNum4() {
        if (TextUtils.isEmpty(phoneNum))
            return "";
        try {
            return phoneNum.substring(7);
        } catch (Exception e) {
            return "";
        }
    }

}
