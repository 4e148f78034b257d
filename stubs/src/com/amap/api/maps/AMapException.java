// Stand-in for the AMap map SDK's AMapException (thrown by map and navigation set-up).
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException() {
    }

    public AMapException(String message) {
        super(message);
    }
}
