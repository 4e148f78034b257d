package com.dalnolia.pingche.module.enums;

/**
 * Status of an airport carpool line plan, as the backend reports it in LinePlan.status.
 */
public enum LinePlanEnum {
    STATUS_IN_ORDER(1, "接单中"),
    STATUS_DEPARTURE(2, "待出发"),
    STATUS_DRIVING(3, "行驶中"),
    STATUS_EMERGENCY(4, "紧急停运"),
    STATUS_STOP(5, "停止运营"),
    STATUS_OFF_LINE(6, "停止接单");

    private int status;
    private String desc;

    LinePlanEnum(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
