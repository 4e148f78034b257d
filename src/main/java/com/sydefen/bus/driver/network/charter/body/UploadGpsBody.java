/*
 * One location fix for a charter trip: position, speed, bearing, accuracy, gpsTime and bus number.
 */
package com.sydefen.bus.driver.network.charter.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class UploadGpsBody extends BaseBody {
    public double lat;
    public double lng;
    public float speed;
    public long gpsTime;
    public float accuracy;
    public float bearing;
    public String busNo;
    public long rentTicketId;
}
