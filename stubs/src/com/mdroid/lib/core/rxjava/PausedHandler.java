package com.mdroid.lib.core.rxjava;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the private base library's PausedHandler (written from the app's callers): a main
 * thread Handler whose messages and actions (sendAction) are held while it is paused, e.g. while
 * its screen is in the background, and delivered in order on resume. Plain post/postDelayed
 * runnables behave as on any Handler.
 */
public class PausedHandler extends Handler {
    private static final int WHAT_ACTION = 0x6d64726f;

    private final List<Message> mBuffer = new ArrayList<>();
    private boolean mPaused;

    public PausedHandler() {
        super(Looper.getMainLooper());
    }

    /** Runs the action on this handler's thread, once the handler is not paused. */
    public final void sendAction(Runnable action) {
        sendAction(action, 0);
    }

    public final void sendAction(Runnable action, long delayMillis) {
        sendMessageDelayed(obtainMessage(WHAT_ACTION, action), delayMillis);
    }

    /** Drops an action sent with sendAction that has not run yet. */
    public final void removeAction(Runnable action) {
        removeMessages(WHAT_ACTION, action);
        synchronized (mBuffer) {
            for (int i = mBuffer.size() - 1; i >= 0; i--) {
                Message m = mBuffer.get(i);
                if (m.what == WHAT_ACTION && m.obj == action) {
                    mBuffer.remove(i);
                }
            }
        }
    }

    public final void pause() {
        mPaused = true;
    }

    public final void resume() {
        mPaused = false;
        while (!mPaused) {
            Message msg;
            synchronized (mBuffer) {
                if (mBuffer.isEmpty()) return;
                msg = mBuffer.remove(0);
            }
            deliver(msg);
        }
    }

    public final boolean isPaused() {
        return mPaused;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (mPaused && storeMessage(msg)) {
            synchronized (mBuffer) {
                mBuffer.add(Message.obtain(msg));
            }
        } else {
            deliver(msg);
        }
    }

    private void deliver(Message msg) {
        if (msg.what == WHAT_ACTION && msg.obj instanceof Runnable) {
            ((Runnable) msg.obj).run();
        } else {
            processMessage(msg);
        }
    }

    /** Whether a message that arrives while paused is kept for resume (true) or handled now. */
    protected boolean storeMessage(Message msg) {
        return true;
    }

    /** Handles a message (other than an action) when the handler is not paused. */
    protected void processMessage(Message msg) {
    }
}
