/*
 * Paging and filter state for message queries, starting at page 1 with 20 items per page.
 */
package com.dalnolia.pingche.module.user.smallbus.message;

public class MessageCondition {

    public int pageNo = 1;

    public long driverId;

    public int pageSize = 20;

}
