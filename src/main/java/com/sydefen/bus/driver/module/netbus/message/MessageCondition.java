/*
 * Paging query for a driver's messages: a page number starting at 1, a page size of 20, and the
 * driver id.
 */
package com.sydefen.bus.driver.module.netbus.message;

public class MessageCondition  {
    public int pageNo = 1;   //页数
    public int pageSize = 20;  //有多少条数
    public long driverId; //司机id
}
