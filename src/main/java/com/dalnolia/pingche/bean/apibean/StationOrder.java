package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 *@Description :司机车站上车人数详情
 */
public class StationOrder extends BaseBean{
    /**
     * Count fields are ints. ticketPrice is a Double and may be null.
     */
    public int passengerNum;//乘车人数
    public long uid;//乘客userId
    public String phoneNum;
    public String phoneNumDisplay;
    public int status;//乘客订单状态, 1：订单有效的预约订单，
    public int type;//	type value ：0 是普通0乘单，1 是预约订单，2是空余的位置
    public int ticketId;//乘车序列号
    public int userId;//用户的ID
    public Double ticketPrice;//	乘车价格
    public int orderMode;//乘车方案：0：未定方回程（可选方向和地点）；1：初回程；2：回程；3：上车未走（k0：未定方回程（可上车 选方向和地点）；1：初回程；2：回程；3：上车未定 下车走）',
    public int orderType;//订单类型(初回程使用) 0：合同乘单，1：寄卖乘单',
    public int adultNum;//普通人数 Integer 乘车普通的人数(初回程使用)
    public int childrenNum;//儿童人数 Integer 乘车儿童的人数(初回程使用)
    public int orderAppointment;//是否一单到底 0 不是 否 1是'
    /**
     * The time fields are longs. They are offsets, not formatted strings.
     */
    public long chooseEarliestTime;//有效预约时间段起始时间(偏移天-UTC时差天)',
    public long chooseLatestTime;//有效预约时间段结束时间(偏移天-UTC时差天)',
    public long canBeCancelTime; // 订单可以被取消的时间
    public int orderSource;//订单生产方式：0.用户主动 1.司机变更 2.司机主动邀约 3.乘客预约 4.系综拆单 5.系综组单 6.系统重判
    public long forecastStartTime;//乘客落客预估开始时间
    public long forecastEndTime;//'乘客落客预估结束时间
    public String faceImgUrl;//乘客乘车验证-照片
    public String nfcCard;//IC卡卡号
    public String qrCode;//乘车码二维码
    /**
     * isNewData and isEnable are client-side flags, and isEnable starts false.
     */
    public boolean isNewData;//是否是新数据,body拼成的数据
    public boolean isEnable = false;//是否可以继续编辑

    /**
     * uid, ticketPrice, timing, source and verification fields are not printed.
     */
    @Override
    public String toString() {
        return "StationOrder{" +
                "passengerNum=" + passengerNum +
                ", phoneNum='" + phoneNum + '\'' +
                ", phoneNumDisplay='" + phoneNumDisplay + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", userId=" + userId +
                ", orderMode=" + orderMode +
                ", orderType=" + orderType +
                ", adultNum=" + adultNum +
                ", childrenNum=" + childrenNum +
                ", isEnable=" + isEnable +
                ", ticketId=" + ticketId +
                ", orderAppointment=" + orderAppointment +
                ", chooseEarliestTime=" + chooseEarliestTime +
                ", chooseLatestTime=" + chooseLatestTime +
                '}';
    }
}
