// Stand-in for the AMap navigation SDK's AMapNaviTrafficFacilityInfo (a traffic facility ahead): the engine is not rebuilt, so it carries no data.
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
