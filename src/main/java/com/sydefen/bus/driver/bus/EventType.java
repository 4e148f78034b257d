/*
 * Event-bus event that hands an int type code and an optional payload to EventBusEvent; the codes
 * are defined as constants on this class.
 */
package com.sydefen.bus.driver.bus;

import com.mdroid.lib.core.eventbus.EventBusEvent;

public class EventType extends EventBusEvent {

    /**
     * These evaluate to 29986 and 30086. They are instance fields, not static, so they are read
     * through an EventType object.
     */
    public final int TYPE_ADDTICKRT_ON = 100*299+86;
    public final int TYPE_ADDTICKRT_END = 100*300+86;
    public EventType(int type, Object data) {
        super(type, data);
    }

    /**
     * Sends a null payload.
     */
    public EventType(int type) {
        this(type, null);
    }

    public static final int TYPE_LOGIN = 100;
    public static final int TYPE_BUS_FAVORITE = 200;
    public static final int TYPE_LOGIN_OUT = 300;
    public static final int TYPE_TOKEN_ERROR = 402;
    public static final int TYPE_PAY = 888;
    public static final int TYPE_FAULT_QUIT = 8000;
    public static final int TYPE_FACE_authentication = 8001;
    public static final int TYPE_FACE_FAIL = 8002;
    public static final int TYPE_FACE_SCAN_SUCESSFUL = 8003;
    public static final int TYPE_IC_SUCESSFUL = 8004;

}
