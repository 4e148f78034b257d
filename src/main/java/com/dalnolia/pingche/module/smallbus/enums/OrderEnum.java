package com.dalnolia.pingche.module.smallbus.enums;

/**
 * How a small-bus driver takes orders, as OrderMode.takeOderMode and OrderModeBody carry it:
 * 0 orders are dispatched to the driver, 1 the driver grabs them.
 */
public enum OrderEnum {
    DISPATCHER(0),
    GRAB(1);

    private final int type;

    OrderEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
