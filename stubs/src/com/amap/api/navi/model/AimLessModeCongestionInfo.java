// Stand-in for the AMap navigation SDK's AimLessModeCongestionInfo (congestion in free-drive mode): the engine is not rebuilt, so it carries no data.
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
