/*
 * Driver-side operating configuration from the server: whether a schedule is running, operating
 * hours and geofence state, appointment and patch-ticket switches, elder-call settings, location
 * report interval and station-choice rules. Most switches are ints, and the boolean helpers treat
 * only the value 1 as on, so 0, 2 or an unset field read as off. Field initializers give fallbacks
 * such as type 2, hours 09:00 to 21:00 and childrenHeight 1.0 for fields left unset. Static
 * helpers apply the same rideType tests to a raw string without needing an instance.
 */
package com.dalnolia.pingche.bean.apibean;

import android.text.TextUtils;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

/**
 *@Description :判断司机端系统配置
 */
public class CheckOperation extends BaseBean{
    public int type = 2;//是否有在跑排班 1.有在跑排班 2.没有在跑排班
    public int appointmentDay;//可预约天数
    public boolean duringOperationTime = false;//是否在运营时间
    public String startOperationTime = "09:00";//开始运营时间
    public String endOperationTime = "21:00";//结束运营时间,可能包括下一天，如01:00
    public List<String> operationTimeList;//语音播报运营时间list
    public boolean inOperationRange = false;//是否在围栏内
    public String rideType;//司机保试时的选择的功能类型
    public int passengerCallType;//乘客未选择车型时，通过 CarpoolUser的是否大小车，判断是下面0、1位题，持定运行9位题
    public int isEnableRecommendStation;//是否启用推荐车站模式
    public int isEnableBigCarNavigation;//是否启用大巴车导航
    public int supportAppointment;//是否支持预约
    public int normalAppointment;//是否支持普通用户预约上车
    public int passengerNum;//乘车人数
    public int areaNo = 0;//无意义，为0
    public String areaName = "";//无意义，为""
    public int supportPatchTicket;//是否支持补票
    public int isEnableOptionalStation = 0;//是否开启可以上下车站点

    public int isOpenOlderCall;//是否启用老人呼叫功能
    public String olderCallName;//老人呼叫名称
    public String olderCallPhone;//老人呼叫手机号
    public String olderCallStartTime;//老人服务开始时间
    public String olderCallEndTime;//老人服务结束时间

    public Integer operateStatus = 1;//当前司机运营状态，1表示允许，2:表示禁止
    public String noOperateNotice;//禁止运营提醒语音
    public int intervalTime;//定位上报时间间隔,单位秒，默认5秒

    public int specialPoiStation;//允许从POI点发起字依  0 : 允许，1 : 禁止

    public int carpoolPoiStation;//上车点是否跟随车站(POI点后)：0 : 允许，1 : 禁止


    public double childrenHeight = 1.0;//低于多少米按端童处理


    /**
     * A null operateStatus counts as allowed; otherwise only 1 allows, e.g. 2 returns false. The
     * null test must come first, because comparing a null Integer with 1 unboxes it and throws.
     */
    public boolean isOperateStatus() {
        return operateStatus == null ? true : operateStatus == 1;
    }

    public boolean isSupportAppointment() {
        return supportAppointment == 1;
    }

    public boolean isSupportNormalAppointment() {
        return normalAppointment == 1;
    }

    public boolean isEnableRecommendStation() {
        return isEnableRecommendStation == 1;
    }

    /**
     * Needs both flags: inside operating hours and inside the fence; either one false returns
     * false.
     */
    public boolean isAvailable() {
        return duringOperationTime && inOperationRange;
    }

    /**
     * Non-positive counts fall back to 10, e.g. 0 or -1 gives 10 while 4 gives 4.
     */
    public int getPassengerNum() {
        return passengerNum > 0 ? passengerNum : 10;
    }

    /**
     * True only when carpoolPoiStation is 1; 0 and any other value give false.
     */
    public boolean isAnyPoint(){
        return carpoolPoiStation == 1;
    }

    public boolean isSpelIisAnyPoint(){
        return specialPoiStation == 1;
    }

    /**
     * Null or empty rideType yields false; only the exact string "1" yields true, so "1,2" is
     * false here.
     */
    public boolean isOnlyBigStationCarpool() {
        if (!TextUtils.isEmpty(rideType)) {
            return rideType.equals("1");
        } else {
            return false;
        }
    }

    /**
     * Static form of the check above: rideType must be exactly "1".
     */
    public static boolean isOnlyBigStationCarpool(String rideType) {
        if (!TextUtils.isEmpty(rideType)) {
            return rideType.equals("1");
        } else {
            return false;
        }
    }

    /**
     * 是否包含大巴车 拼车
     */
    public static boolean isContainBigStationCarpool(String rideType) {
        // Substring test rather than equality: "1" and "1,2" both give true, "2" gives false.
        if (!TextUtils.isEmpty(rideType)) {
            return rideType.contains("1");
        } else {
            return false;
        }
    }

    /**
     * Leaves out the elder-call fields, both POI flags and childrenHeight, so those never appear
     * in its output.
     */
    @Override
    public String toString() {
        return "CheckOperation{" +
                "type=" + type +
                ", appointmentDay=" + appointmentDay +
                ", duringOperationTime=" + duringOperationTime +
                ", startOperationTime='" + startOperationTime + '\'' +
                ", endOperationTime='" + endOperationTime + '\'' +
                ", operationTimeList=" + operationTimeList +
                ", inOperationRange=" + inOperationRange +
                ", rideType='" + rideType + '\'' +
                ", passengerCallType=" + passengerCallType +
                ", isEnableRecommendStation=" + isEnableRecommendStation +
                ", isEnableBigCarNavigation=" + isEnableBigCarNavigation +
                ", supportAppointment=" + supportAppointment +
                ", normalAppointment=" + normalAppointment +
                ", passengerNum=" + passengerNum +
                ", areaNo=" + areaNo +
                ", areaName='" + areaName + '\'' +
                ", supportPatchTicket=" + supportPatchTicket +
                ", operateStatus=" + operateStatus +
                ", noOperateNotice='" + noOperateNotice + '\'' +
                ", isEnableOptionalStation=" + isEnableOptionalStation +
                ", intervalTime=" + intervalTime +
                '}';
    }
}
