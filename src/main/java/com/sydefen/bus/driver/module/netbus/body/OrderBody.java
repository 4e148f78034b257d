/*
 * Carries only an order number; queryOrderList and cancelTicket both send it.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class OrderBody extends BaseBody {

    public String orderNo;
}
