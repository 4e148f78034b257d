package com.dalnolia.pingche.network.carpool.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class PublishTripBody extends BaseBody {
}
