/*
 * Holds one running order's route between a start and an end stop, with each stop's id, name,
 * address and coordinates, plus fare, distances, phone numbers, car type and status. The
 * goToStartEnd flag is 1 or 0 as the field comment gives it. distance and fare are floats, while
 * wholeDistance and the coordinates are doubles.
 */
package com.sydefen.bus.driver.bean;

public class NetRunningOrderBean extends BaseBean {

    public int carType;
    public String departTime;
    public float distance;
    public float fare;
    public String endStop;
    public String endStopAddr;
    public long endStopId;
    public double endStopLat;
    public double endStopLng;
    public String orderNo;
    public String passWay;
    public String phoneNum;
    public String startStop;
    public String startStopAddr;
    public long startStopId;
    public double startStopLat;
    public double startStopLng;
    public double wholeDistance;
    public String passengerPhone;
    /**
     * 乘客与司机之间是否包含途中下车的人，
     * 其实是按照途中下车的人作为基准点算的，返回1表示乘客包含，返回0表示乘客不包括
     */
    public int goToStartEnd;
    /**
     * 订单状态
     */
    public int orderStatus;

    @Override
    public String toString() {
        // Lists most fields with strings in single quotes, leaving out both stop ids,
        // passengerPhone and orderStatus; an unset string prints as null, and a float fare of 12.5
        // prints as 12.5.
        return "NetRunningOrderBean{" +
                "carType=" + carType +
                ", departTime='" + departTime + '\'' +
                ", distance=" + distance +
                ", fare=" + fare +
                ", endStop='" + endStop + '\'' +
                ", endStopAddr='" + endStopAddr + '\'' +
                ", endStopLat=" + endStopLat +
                ", endStopLng=" + endStopLng +
                ", orderNo='" + orderNo + '\'' +
                ", passWay='" + passWay + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", startStop='" + startStop + '\'' +
                ", startStopAddr='" + startStopAddr + '\'' +
                ", startStopLat=" + startStopLat +
                ", startStopLng=" + startStopLng +
                ", wholeDistance=" + wholeDistance +
                ", goToStartEnd=" + goToStartEnd +
                '}';
    }
}
