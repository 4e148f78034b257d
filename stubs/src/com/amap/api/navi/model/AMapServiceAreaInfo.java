// Stand-in for the AMap navigation SDK's AMapServiceAreaInfo (a service area ahead): the engine is not rebuilt, so it carries no data.
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
