/*
 * Holds one carpool order as public fields and turns some of them into display text: city and
 * point names joined by a bullet, a phone-number tail, and a date with a time range. The two
 * boolean checks treat the value 2 as the true state.
 */
package com.dalnolia.pingche.bean.carpool;

import android.text.TextUtils;

import com.sydefen.bus.driver.bean.BaseBean;
import com.sydefen.bus.driver.util.TimeUtil;

import java.util.List;

public class CarpoolOrder extends BaseBean {
    public String chooseEarliestTime;
    public String chooseLatestTime;
    public String forecastArriveTime;
    public String firstPassengerDepartTime;
    public String startPointName;
    public String startPointCityName;
    public String endPointName;
    public String endPointCityName;
    public int price;
    public int surplusSeatNum;
    public String imageUrl;
    public int tripStatus;
    public int noMoreSeat;
    public int status;
    public long carpoolRequestId;
    public long linePlanId;
    public CarpoolPoint startPoint;
    public CarpoolPoint endPoint;
    public String matchDegree;
    public List<CarpoolPoint> routeVOs;
    public String phoneNum;//司机手机号码
    public int passenageNum;
    public int orderPrice;//乘车费用
    public int compensatePrice;//赔偿费

    public long driverRequestId;
    public long carpoolTicketId;//发单的ID
    public boolean isShowConvenientIndex;//是否显示超值优惠提示
    public int itemType;
    public int orderManType;
    /**
     * Starts at 20 rather than 0, so an order built here without an explicit type reads as type
     * 20.
     */
    public int orderType = 20;
    public int assignDriver;
    public int seatNum;//超售的座位数量
    public int thanksFee;//金额 - 分
    public List<CarpoolOrder> sameTripOrders;
    public String remindMsg;
    public String forecastArriveOffStopTime;//预计下车时间
    public String groupId;
    public String actualArriveTime;//实际到达时间
    public int chargePrice;//规则金额
    public int cancelStatus;//是否满足赔偿条件
    public int totalPrice;
    public long cityCarpoolRequestId;
    public long ticketId;//抢票的ID

    /**
     * True only for 2; the default 0 and any other value read as false.
     */
    public boolean isAssignDriver() {
        return assignDriver == 2;
    }

    public boolean isNoMoreSeat() {
        return noMoreSeat == 2;
    }

    /**
     * Plain concatenation, so a null city or name shows up as the text null.
     */
    public String getStartPointName() {
        return startPointCityName + " • " + startPointName;
    }

    public String getEndPointName() {
        return endPointCityName + " • " + endPointName;
    }

    /**
     * Keeps everything from index 7 on, so an 11-character value 12345678901 gives 尾号8901. A
     * 7-character value gives just 尾号, and a shorter one makes substring throw, which returns an
     * empty string.
     */
    public String getFormatPhoneNum() {
        if (TextUtils.isEmpty(phoneNum)) {
            return "";
        }
        String tail;
        try {
            tail = phoneNum.substring(7);
        } catch (Exception e) {
            return "";
        }
        return "尾号" + tail;
    }

    public String getFormatPlayPhoneNum() {
        if (TextUtils.isEmpty(phoneNum)) {
            return "";
        }
        String tail;
        try {
            tail = phoneNum.substring(7);
        } catch (Exception e) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Prefixes each of the first four tail characters with a space, so tail 8901 becomes 尾号 8
        // 9 0 1.
        for (int i = 0; i < 4; i++) {
            sb.append(" ").append(tail.charAt(i));
        }
        return "尾号" + sb.toString();
    }

    /**
     * Both bounds go through TimeUtil to milliseconds; the date shown comes from the earliest time
     * only.
     */
    public String getTimeStr() {
        long startTime = TimeUtil.getMills(chooseEarliestTime);
        long endTime = TimeUtil.getMills(chooseLatestTime);
        return TimeUtil.getFormatDate(startTime) + " " + TimeUtil.getFormatTimeHHmm(startTime) + "-" + TimeUtil.getFormatTimeHHmm(endTime);
    }
}
