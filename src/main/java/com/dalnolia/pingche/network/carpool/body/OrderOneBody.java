/*
 * Request body with one field: a carpool request id, held as long.
 */
package com.dalnolia.pingche.network.carpool.body;

import com.sydefen.bus.driver.network.body.BaseBody;

/**
 * 确认接一单城际拼车。
 */
public class OrderOneBody extends BaseBody {
    public long carpoolRequestId;
}
