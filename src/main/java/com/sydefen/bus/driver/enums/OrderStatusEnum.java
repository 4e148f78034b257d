package com.sydefen.bus.driver.enums;

public enum OrderStatusEnum {
    ACCEPT_ORDER(10, "已接单"),
    ARRIVED_START_STATION(20, "已到达上车点"),
    PASSENGER_ON(30, "用户已上车"),
    ARRIVED_STOP_STATION(40, "已到达下车点"),
    PAYED(60, "订单已支付"),
    CANCELED_BY_PASSENGER(70, "乘客取消"),
    CANCELED_BY_DRIVER(71, "司机取消"),
    CANCELED_BY_STOP(72, "司机停止营运取消"),
    CANCELED_BY_CUSTOMER(73, "客服取消"),
    CANCELED_BY_SYSTEM(74, "系统取消"),
    COMPLETED(50, "订单已完成");
    private int status;
    public String desc;

    OrderStatusEnum(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }
}
