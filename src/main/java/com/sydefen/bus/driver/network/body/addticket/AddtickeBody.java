/*
 * Plain field holder for an area name, a nullable area number and its coordinates.
 */
package com.sydefen.bus.driver.network.body.addticket;

import com.sydefen.bus.driver.network.body.BaseBody;

public class AddtickeBody extends BaseBody {
    public String areaName;
    public Integer areaNo;
    public double lat;
    public double lng;
}
