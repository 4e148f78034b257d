/*
 * Sent unchanged by getOrderFare; carType starts at 1 and cityId at 0 unless set.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class FareBody extends BaseBody {

    public String orderNo;
    public long carType = 1;//车型
    public long cityId;
}
