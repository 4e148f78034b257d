package com.dalnolia.pingche.module.carpool.home;

import com.dalnolia.pingche.bean.apibean.PushAssignDriverMsg;

import java.util.LinkedList;

/**
 * Assignments pushed to the driver (event b_city_carpool_assign_driver), kept in arrival order
 * until the carpool home shows them one at a time.
 */
public class PushAssignMessageQueue {
    private static final PushAssignMessageQueue sInstance = new PushAssignMessageQueue();
    private final LinkedList<PushAssignDriverMsg> mQueue = new LinkedList<>();

    public static PushAssignMessageQueue getInstance() {
        return sInstance;
    }

    public synchronized void putQueue(PushAssignDriverMsg msg) {
        if (msg != null) {
            mQueue.add(msg);
        }
    }

    /**
     * The oldest assignment, or null when none waits.
     */
    public synchronized PushAssignDriverMsg outQueue() {
        return mQueue.poll();
    }
}
