// Stand-in for the AMap navigation SDK's AMapLaneInfo: the lanes at the next crossing (no data here).
package com.amap.api.navi.model;

public class AMapLaneInfo {
    @Override
    public String toString() {
        return "AMapLaneInfo";
    }
}
