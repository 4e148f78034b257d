/*
 * A single latitude and longitude pair sent as a location upload.
 */
package com.dalnolia.pingche.bean.localbean;

public class UploadLocationInfo extends BaseModel {
    public double lat;
    public double lng;
}
