/*
 * Serializable coordinates plus a station name, carried between activities as Intent extras.
 */
package com.sydefen.bus.driver.module.simulation;

import java.io.Serializable;

public class SimulationInfo implements Serializable {
    public double lat;
    public double lng;
    public String stationName;
}
