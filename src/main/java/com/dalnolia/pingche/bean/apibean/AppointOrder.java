/*
 * Plain data holder for an appointment order: the trip ids, the verification code, the boarding
 * and alighting stations with the full route, the price and the home-page count fields. It extends
 * BaseBean and declares no methods.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

/**
 * 预约订单；appointmentNo 和 fromPushClinet 用于首页的预约数。
 */
public class AppointOrder extends BaseBean {
    public int id;
    public String lineTripId;
    public String code;//验证码
    public String phoneNum;
    public int orderType;
    public int orderSource;
    /**
     * This field is boxed, unlike the other numeric fields, so it is null when the status is
     * absent rather than 0.
     */
    public Integer tripStatus;
    public int transferNo;//转单次数
    public String chooseEarliestTime;//毫秒数
    public String chooseLatestTime;//毫秒数
    public Station onStation;
    public Station offStation;
    public List<Station> routeList;
    public double realPrice;
    public String distance;//下一站距离，本地计算
    public String duration;//下一站用时，本地计算

    public int appointmentNo;//预约单数
    public boolean fromPushClinet;//是否来自推送
    public String latestAppointmentTime;
}
