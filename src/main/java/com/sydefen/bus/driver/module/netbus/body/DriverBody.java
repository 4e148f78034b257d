/*
 * Holds a driver id and a menu id, both as strings.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class DriverBody extends BaseBody {
    public String driverId;
    public String menuId;
}
