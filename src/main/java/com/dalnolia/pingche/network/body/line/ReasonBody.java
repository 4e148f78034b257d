package com.dalnolia.pingche.network.body.line;

import com.sydefen.bus.driver.network.body.BaseBody;

public class ReasonBody extends BaseBody {
}
