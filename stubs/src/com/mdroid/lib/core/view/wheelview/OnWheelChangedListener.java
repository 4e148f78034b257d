package com.mdroid.lib.core.view.wheelview;

/**
 * Stand-in for the private base library's wheel listener (written from the app's callers): told
 * when the wheel's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
