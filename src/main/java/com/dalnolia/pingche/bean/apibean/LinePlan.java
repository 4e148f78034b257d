/*
 * Plain data holder shared by the trip query and the line push. It carries the trip identity and
 * status, the stops still ahead and the full stop list, details of the next station, passenger
 * counts, messages and push metadata. It declares no methods.
 */
package com.dalnolia.pingche.bean.apibean;

import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.bean.localbean.Station;
import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

/**
 * 线路计划：小巴、机场快巴和城际拼车的当前行程，也是线路推送的内容。
 */
public class LinePlan extends BaseBean {
    public int linePlanId;
    public String lineTripId;//预约行程id，为空时不是预约行程
    public long driverId;
    public int busId;
    public int status;
    public int type;
    public String code;//验证码
    public int areaNo;//运营区域编号
    public int arrivalType;
    public int parkingTime;
    public long startTime;
    public String readyStartTime;
    public int version;

    /**
     * The elements are LocationInfo rather than Station, so each pending stop has the same shape
     * as a location report, coordinates included.
     */
    public List<LocationInfo> routeList;//待走的站点
    public List<Station> fullRouteList;//全部站点
    public String stationName;
    public int stationNum;
    public int nextStationId;
    public String nextStationName;
    public String nextStationAliasName;
    public String secondStationName;
    public int totalDistance;
    public int totalDuration;

    public int passengersNum;//车上乘客数
    public int willGetOffNum;//下一站下车人数
    public int willGoOnNum;//下一站上车人数

    public List<MessageBean> messageList;

    //推送字段
    public String messageId;
    /**
     * Ack declares fields with the same names as messageId, sequenceNum, requestIds and
     * nextStationChange, so these values line up with the acknowledgement payload.
     */
    public long sequenceNum;
    public List<Long> requestIds;
    public boolean newRequest;//是否有新订单
    public String nextStationChange;//"true":下一站变化
    public String cancelTicket;//"true":有乘客取消
    public int cancelType;
    public int orderMode;
    public int orderType;
}
