// Stand-in for the AMap navigation SDK's AMapNaviCross (an enlarged crossing picture): the engine is not rebuilt, so it carries no data.
package com.amap.api.navi.model;

public class AMapNaviCross {
}
