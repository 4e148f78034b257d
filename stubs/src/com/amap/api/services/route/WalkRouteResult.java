// Stand-in for the AMap search SDK's WalkRouteResult: a walking route result (such searches are never made here).
package com.amap.api.services.route;

public class WalkRouteResult {
}
