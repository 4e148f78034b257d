/*
 * Request body carrying a line plan id, a reason id and a type.
 */
package com.dalnolia.pingche.network.body.line;

import com.sydefen.bus.driver.network.body.BaseBody;

/**
 * 停运/收车：线路计划、原因和类型。
 */
public class ReasonBody extends BaseBody {
    public int linePlanId;
    public int reasonId;
    public int type;
}
