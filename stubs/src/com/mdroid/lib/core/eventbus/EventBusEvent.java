package com.mdroid.lib.core.eventbus;

/**
 * Stand-in for the private base library's EventBus message (written from the app's callers):
 * an int type and an optional extra object, posted with org.greenrobot.eventbus.
 */
public class EventBusEvent {
    private final int type;
    private final Object extra;

    public EventBusEvent(int type) {
        this(type, null);
    }

    public EventBusEvent(int type, Object extra) {
        this.type = type;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public Object getExtra() {
        return extra;
    }

    /** Receiver of posted events (the subscriber method). */
    public interface INotify {
        void onNotify(EventBusEvent event);
    }
}
