/*
 * Maps each line plan status code to a display label.
 */
package com.sydefen.bus.driver.module.lineplan;

/**
 * 1:待发车 2:运行中 3.已完成 4.故障 8.被迫终止运营 5.终止运营
 */
public enum LinePlanEnum {

    WAITING(1,"等待发车"),
    OPERATION(2,"运行中"),
    COMPLETED(3,"已完成"),
    FAULT(4,"故障"),
    STOP(5,"终止运营"),
    /**
     * Codes skip 6 and 7 and FORCE_STOP comes last, so compare getStatus() values, not ordinal().
     */
    FORCE_STOP(8,"被迫终止运营");

    private int status;

    private String desc;

    LinePlanEnum(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }
    public String getDesc(){
        return desc;
    }
}
