/*
 * Request fields pairing a driver id and coordinates with an integer order type, a trip-check flag
 * and an order status string.
 */
package com.dalnolia.pingche.network.smallbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class AppointOrderBody extends BaseBody {
      public String tblDriverId;//司机的id
      public double lat;//司机位置纬度
      public double lng;//司机位置经度
      public int    orderType;
      public int withLineTrip;//是否校验行程是否可预约
      public String orderStatus;
}
