// Stand-in for the AMap navigation SDK's AMapNaviViewOptions: the navigation view's display settings,
// kept by name (nothing is drawn).
package com.amap.api.navi;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.amap.api.navi.model.RouteOverlayOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings are only recorded under names and never read back; nothing is applied to a view.
 */
public class AMapNaviViewOptions {
    private final Map<String, Object> settings = new HashMap<>();

    public void setAfterRouteAutoGray(boolean b) { settings.put("afterRouteAutoGray", b); }
    public void setAutoChangeZoom(boolean b) { settings.put("autoChangeZoom", b); }
    public void setAutoDrawRoute(boolean b) { settings.put("autoDrawRoute", b); }
    public void setAutoNaviViewNightMode(boolean b) { settings.put("autoNaviViewNightMode", b); }
    public void setCameraBubbleShow(boolean b) { settings.put("cameraBubbleShow", b); }
    public void setCameraInfoUpdateEnabled(boolean b) { settings.put("cameraInfoUpdateEnabled", b); }
    /**
     * The landscape rectangle is ignored; only the portrait one is kept.
     */
    public void setCrossLocation(Rect portrait, Rect landscape) { settings.put("crossLocation", portrait); }
    public void setLayoutVisible(boolean b) { settings.put("layoutVisible", b); }
    public void setLeaderLineEnabled(int color) { settings.put("leaderLine", color); }
    public void setModeCrossDisplayShow(boolean b) { settings.put("modeCrossDisplayShow", b); }
    public void setRealCrossDisplayShow(boolean b) { settings.put("realCrossDisplayShow", b); }
    public void setRouteListButtonShow(boolean b) { settings.put("routeListButtonShow", b); }
    public void setRouteOverlayOptions(RouteOverlayOptions o) { settings.put("routeOverlayOptions", o); }
    public void setScreenAlwaysBright(boolean b) { settings.put("screenAlwaysBright", b); }
    public void setSettingMenuEnabled(boolean b) { settings.put("settingMenuEnabled", b); }
    public void setTrafficBarEnabled(boolean b) { settings.put("trafficBarEnabled", b); }
    public void setTrafficLayerEnabled(boolean b) { settings.put("trafficLayerEnabled", b); }
    public void setWayPointBitmap(Bitmap bitmap) { settings.put("wayPointBitmap", bitmap); }
}
