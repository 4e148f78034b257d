// Stand-in for the AMap navigation SDK's INaviInfoCallback: callbacks of the SDK's own navigation
// page (every one does nothing unless overridden; the page is not rebuilt).
package com.amap.api.navi;

import android.view.View;

public interface INaviInfoCallback {
    default void onArriveDestination(boolean isEmulator) {}
    default void onStopSpeaking() {}
    default void onReCalculateRoute(int type) {}
    default void onExitPage(int type) {}
    default void onStrategyChanged(int strategy) {}
    default void onMapTypeChanged(int type) {}
    default void onNaviDirectionChanged(int direction) {}
    default void onDayAndNightModeChanged(int mode) {}
    default void onBroadcastModeChanged(int mode) {}
    default void onScaleAutoChanged(boolean auto) {}
    default View getCustomNaviView() { return null; }
    default View getCustomMiddleView() { return null; }
    default View getCustomNaviBottomView() { return null; }
}
