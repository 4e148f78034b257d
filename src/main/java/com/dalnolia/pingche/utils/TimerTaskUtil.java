/*
 * Calls a listener on the main looper every 5 seconds, with the first call after 5 seconds.
 * startTimerBeat replaces any running beat, and stopTimerBeat removes it.
 */
package com.dalnolia.pingche.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Beat of the small-bus home: calls the listener on the main thread every few seconds until stopped.
 */
public class TimerTaskUtil {
    private static final long PERIOD = 5000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mBeat;

    public interface OnLisentTimerTask {
        void oncaback();
    }

    public void startTimerBeat(final OnLisentTimerTask listener) {
        stopTimerBeat();
        mBeat = new Runnable() {
            @Override
            public void run() {
                listener.oncaback();
                // Re-posts only while this runnable is still the current beat, so a listener that
                // stops or restarts the beat ends this chain.
                if (mBeat == this) mHandler.postDelayed(this, PERIOD);
            }
        };
        mHandler.postDelayed(mBeat, PERIOD);
    }

    public void stopTimerBeat() {
        if (mBeat != null) {
            mHandler.removeCallbacks(mBeat);
            mBeat = null;
        }
    }
}
