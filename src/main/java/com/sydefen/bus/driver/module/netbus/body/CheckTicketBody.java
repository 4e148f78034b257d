/*
 * Holds the order number and phone number that checkTicket sends together.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class CheckTicketBody extends BaseBody {
    public String orderNo;
    public String phoneNum;
}
