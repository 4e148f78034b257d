// Stand-in for the AMap map SDK's marker Animation: nothing is drawn; a started animation tells its
// listener it started and, after its duration on the main looper, that it ended.
package com.amap.api.maps.model.animation;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Interpolator;

public abstract class Animation {
    long duration;
    int repeatCount;
    Interpolator interpolator;
    AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** Runs the listener calls of one pass (used by Marker.startAnimation). */
    public void start() {
        final AnimationListener l = listener;
        if (l == null) return;
        l.onAnimationStart();
        new Handler(Looper.getMainLooper()).postDelayed(l::onAnimationEnd, duration * (repeatCount + 1L));
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
