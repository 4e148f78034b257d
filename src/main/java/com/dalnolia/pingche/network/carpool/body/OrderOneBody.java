package com.dalnolia.pingche.network.carpool.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class OrderOneBody extends BaseBody {
}
