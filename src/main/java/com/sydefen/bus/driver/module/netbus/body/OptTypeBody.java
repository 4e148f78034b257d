/*
 * Holds a single optType string.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class OptTypeBody extends BaseBody {
    public String optType;
}
