/*
 * Holds three money amounts as doubles, together with the order number they belong to.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class ExtraFareBody extends BaseBody {
    public double expressway; // 过路费
    public double parking; // 停车费
    public String orderNo;

    public double rodeBrige;
}
