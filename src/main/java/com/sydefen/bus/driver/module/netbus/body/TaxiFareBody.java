/*
 * Passed unchanged by confirmArrive, with the order number and the fare as a double.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class TaxiFareBody extends BaseBody {
    public String orderNo;
    public double fare; // 实际金额
}
