/*
 * Holds grab-order pushes in one process-wide queue, appending them in arrival order.
 */
package com.dalnolia.pingche.module.smallbus;

import com.dalnolia.pingche.bean.apibean.PushGrabMsg;

import java.util.LinkedList;

/**
 * Grab-order pushes (event startGrabOrder), kept in arrival order.
 */
public class PushMessageQueue {
    private static final PushMessageQueue sInstance = new PushMessageQueue();
    private final LinkedList<PushGrabMsg> mQueue = new LinkedList<>();

    public static PushMessageQueue getInstance() {
        return sInstance;
    }

    /**
     * Synchronized so pushes from different threads append one at a time; null messages are
     * dropped.
     */
    public synchronized void putQueue(PushGrabMsg msg) {
        if (msg != null) {
            mQueue.add(msg);
        }
    }
}
