// Stand-in for the AMap search SDK's RideRouteResult: a cycling route result (such searches are never made here).
package com.amap.api.services.route;

public class RideRouteResult {
}
