/*
 * Body for LineApi.upLoadChaceTicket; checkTime is a boxed Long, so it may be null.
 */
package com.dalnolia.pingche.network.smallbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class SmallbusTicketBody extends BaseBody {
    public long ticketId;
    public Long checkTime;
}
