/*
 * Identifies one appointment ticket by driver, ticket, trip and driver phone, all held as strings.
 */
package com.dalnolia.pingche.network.smallbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class AppointOrderInfoBody extends BaseBody {
    public String tblDriverId;//司机的id
    public String ticketId;//预约单的ID
    public String lineTripId;//行程的ID号
    public String driverPhoneNum;//司机的电话号码
}
