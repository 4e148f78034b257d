package com.sydefen.bus.driver.enums;

public enum BizTypeEnum {

    CUSTOMED_BUS(1, "定制巴士"),
    SMALL_BUS(3, "优加小巴"),
    CITY_CARPOOL(11, "城际拼车"),
    AIRPORT_CARPOOl(4, "机场拼车"),
    RESERVED_BUS(16, "预约公交"),
    APPOINT_BUS(19, "预约公交"),
    CHARTER_BUS(2, "商务包车"),
    LONG_BUS(18, "长途线"),
    CITY_CARPOOL2(23, "城际拼车"),
    NET_BUS(800, "网约车");

    BizTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    private int type;
    private String desc;

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
