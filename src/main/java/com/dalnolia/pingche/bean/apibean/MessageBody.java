/*
 * Request body carrying the id of a single message.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.network.body.BaseBody;

public class MessageBody extends BaseBody {
    public long msgId;
}
