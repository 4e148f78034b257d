/*
 * Collects the choices for a carpool match as public fields: stations, three sets of coordinates,
 * time window, passenger counts, payment, ticket and coupon details. It holds no logic, so every
 * rule in its comments is kept by the callers that fill it.
 */
package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;
import com.dalnolia.pingche.bean.apibean.Station;

public class MatchCondition extends BaseBean {
    public int cityId;
    public int busId;
    public int requestId;
    public String startName;
    public String endName;
    public String chooseLatestTime;
    public String chooseEarliestTime;
    public int startStationType;//线路起点类型 1、系统站点,2、上车点
    public int startStationId;
    public int endStationType;//线路终点类型 1、系统站点,2、下车点
    public int endStationId;
    public double startLng;
    public double startLat;
    public double endLng;
    public double endLat;

    /**
     * Separate from startLat/startLng and from the sys coordinates below; nothing here keeps these
     * pairs in step.
     */
    public double lat;
    public double lng;

    public double eLng;
    public double eLat;

    public int carpoolType;//18 表示特惠拼车  20 表示城际拼车
    public int orderType;//1:站点拼车 2:景点拼车 16：斑马拼车  19：1287拼车 10：定制拼车
    public String rematchType;//1:拼车「无座位」 4:拼车「无司机」 7:拼车 包括发车时间提示
    public String uid;
    /**
     * Defaults to 1 to match one adult and no children, but the sum is not updated when adultNum
     * or childrenNum change.
     */
    public int passengerNum = 1;//成人数目+儿童数目
    public int adultNum = 1;//成人数目
    public int childrenNum;//儿童数目
    public int bizType = 1;//3表示通过地图定位的
    public int appType = 1;
    public String busNo;
    public int paymentType = 1;//1:现金  2:金币
    public int estimateArrivalLevel;//用于拼车周边点到达时间偏差，值为1到5
    public String phoneNum;
    public String payWay = "";

    public int ticketId;
    public double ticketPrice;
    public int userCouponId;
    public int passengerNumType;//1、人投 2、代投 3、人投、代投

    public Station station;
    public double sysStartLat;//系统站点的经纬度
    public double sysStartLng;
    public double sysEndLat;
    public double sysEndLng;
    public int driverId;
    public int tabPosition = 1;//1、抢票拼车 2、代投代订
    /**
     * A String default of 1 beside the int tabPosition, also 1; the two are set independently.
     */
    public String rideType = "1";//1、抢票拼车 2、代投代订 3、热线车
    public int orderAppointment = 1;
}
