/*
 * Request body that adds a ticket id to BaseBody; the presenter sends it to cancel a passenger
 * order.
 */
package com.dalnolia.pingche.module.citycarpool.arrival;

import com.sydefen.bus.driver.network.body.BaseBody;

public class CityLineBody  extends BaseBody {
  public  int ticketId;
}
