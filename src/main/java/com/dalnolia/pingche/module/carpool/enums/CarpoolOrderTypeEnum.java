/*
 * Pairs each carpool order kind with its numeric code, 20 or 21, and a Chinese display label, read
 * through getType and getDesc.
 */
package com.dalnolia.pingche.module.carpool.enums;

/**
 * Kind of an intercity carpool order (CarpoolOrder.orderType, PushAssignDriverMsg.carpoolType).
 */
public enum CarpoolOrderTypeEnum {
    INTERCITY_CARPOOL(20, "城际拼车"),
    SPECIAL(21, "专车");

    private int type;
    private String desc;

    CarpoolOrderTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
