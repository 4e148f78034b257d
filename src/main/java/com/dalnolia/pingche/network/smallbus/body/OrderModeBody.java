/*
 * Request body carrying only the mode, as a plain int.
 */
package com.dalnolia.pingche.network.smallbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

/**
 * 接单模式。
 */
public class OrderModeBody extends BaseBody {
    public int mode;
}
