// Stand-in for the AMap navigation SDK's AMapModelCross (an enlarged 3D crossing model): the engine is not rebuilt, so it carries no data.
package com.amap.api.navi.model;

public class AMapModelCross {
}
