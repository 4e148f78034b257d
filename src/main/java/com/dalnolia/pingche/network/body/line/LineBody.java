/*
 * Carries a line plan id, its arrival station and two lists of integer ids.
 */
package com.dalnolia.pingche.network.body.line;

import com.sydefen.bus.driver.network.body.BaseBody;

import java.util.List;

public class LineBody extends BaseBody {
    /**
     * Starts true.
     */
    public boolean isAutoStation = true;
    // 唯一标识 到达站id
    public int arrivalStationId;
    // 到达站名称
    public String arrivalStationName;
    // 线路id
    public int linePlanId;
    public List<Integer> offList;
    public List<Integer> onList;
}
