package com.dalnolia.pingche.module.enums;

/**
 * Backend environment stored by CarpoolConstants.setNetworkType; the values are those of S
 * base/Constants (0 production, 1 development, 2 test).
 */
public enum NetworkEnum {
    FACTORY(0),
    DEV(1),
    TEST(2);

    private final int type;

    NetworkEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
