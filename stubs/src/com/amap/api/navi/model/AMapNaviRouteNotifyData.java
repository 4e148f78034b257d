// Stand-in for the AMap navigation SDK's AMapNaviRouteNotifyData (a route notice): the engine is not rebuilt, so it carries no data.
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
