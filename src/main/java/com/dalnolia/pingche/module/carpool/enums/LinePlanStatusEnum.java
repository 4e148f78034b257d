package com.dalnolia.pingche.module.carpool.enums;

/**
 * Status of a line plan (LinePlan.status): 2 is a plan on the road.
 */
public enum LinePlanStatusEnum {
    DRIVING(2);

    private int status;

    LinePlanStatusEnum(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
