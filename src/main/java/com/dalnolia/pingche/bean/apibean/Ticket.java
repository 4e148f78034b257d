/*
 * Holds only the ticket's status code; no other ticket fields are mapped.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 车票，ticketStatus 1 为已付款。
 */
public class Ticket extends BaseBean {
    public int ticketStatus;
}
