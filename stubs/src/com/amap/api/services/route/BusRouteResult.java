// Stand-in for the AMap search SDK's BusRouteResult: a bus route result (such searches are never made here).
package com.amap.api.services.route;

public class BusRouteResult {
}
