/*
 * Request body for a station carpool match, holding start and end points, time window, passenger
 * counts and payment choice as public fields.
 */
package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.network.body.BaseBody;

/**
 * 站点拼车匹配
 */
public class MatchBody extends BaseBody {
    /**
     * Several fields start at 1 and source at 0; the rest stay zero or null until set.
     */
    public int appType=1;
    public int cityId;
    public int endStationId;
    public int endStationType=1;
    public double endLat;
    public double endLng;
    public String endName;
    public String chooseLatestTime;
    public String chooseEarliestTime;
    public String phoneNum;
    public double startLat;
    public double startLng;
    public String startName;
    public int startStationId;
    public int estimateArrivalLevel=1;
    public int orderAppointment=1;
    public int orderType =1;
    public int paymentType =1;
    public String payWay;
    public int passengerNum;
    public int adultNum;
    public int childrenNum;
    public int source=0;//(乘车人端：0:乘车人APP，1:H5  司机端：0:司机APP，1:营运商POS)
    public int startStationType=1;
    public String uid;
    public String busNo;
}
