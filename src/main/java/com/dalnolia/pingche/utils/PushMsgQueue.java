package com.dalnolia.pingche.utils;

import com.dalnolia.pingche.bean.localbean.PushMessage;

import java.util.LinkedList;

/**
 * Line-plan pushes kept in arrival order until PushClient hands them out one at a time.
 */
public class PushMsgQueue {
    private static final PushMsgQueue sInstance = new PushMsgQueue();
    private final LinkedList<PushMessage> mQueue = new LinkedList<>();

    public static PushMsgQueue getInstance() {
        return sInstance;
    }

    public synchronized void enQueue(PushMessage message) {
        if (message != null) {
            mQueue.add(message);
        }
    }

    /**
     * The oldest push, or null when none waits.
     */
    public synchronized PushMessage outQueue() {
        return mQueue.poll();
    }
}
