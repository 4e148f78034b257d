// Stand-in for the AMap navigation SDK's AMapCalcRouteResult: the outcome of a route calculation.
package com.amap.api.navi.model;

/**
 * Returns each of the three values exactly as the constructor received them.
 */
public class AMapCalcRouteResult {
    private final int errorCode;
    private final String errorDescription;
    private final String errorDetail;

    public AMapCalcRouteResult(int errorCode, String errorDescription, String errorDetail) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
