/*
 * Groups NetRouteBody entries under one busNo; orderList stays null until it is assigned.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

import java.util.ArrayList;

public class NetRouteBodyWrap extends BaseBody {
   public String busNo;
   public ArrayList<NetRouteBody> orderList; // 路线
}
