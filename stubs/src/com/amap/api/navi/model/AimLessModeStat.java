// Stand-in for the AMap navigation SDK's AimLessModeStat (free-drive statistics): the engine is not rebuilt, so it carries no data.
package com.amap.api.navi.model;

public class AimLessModeStat {
}
