/*
 * Station record with position, name, id, three integer lists and several counters and ordering
 * fields, printed by toString for logging.
 */
package com.dalnolia.pingche.bean.localbean;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class StationItem extends BaseBean {
    public double lat;
    public double lng;
    public String stationName;
    public int stationId;
    public List<Integer> onList;
    public List<Integer> offList;
    public List<Integer> passList;
    public int groupId;

    /**
     * Boxed Integer, so unlike the int fields it can be null when no value was set.
     */
    public Integer orderType;

    public int getOffNum;
    public int goOnNum;
    public int index;
    public int changeindex;
    public int version;

    /**
     * Copies into a new ArrayList with the same elements in the same order, so adding or removing
     * items later does not touch the source list. Integer objects cannot be changed, so sharing
     * them is harmless. A null input returns null and an empty list returns a new empty list.
     */
    public List<Integer> coypList(List<Integer> ints) {
        if (ints == null) return null;
        List<Integer> result = new ArrayList<>();
        for (Integer i : ints) {
            result.add(i);
        }
        return result;
    }

    /**
     * Leaves out passList, groupId and orderType; Station's override prints the first two.
     */
    @Override
    public String toString() {
        return "StationItem{" +
                "lat=" + lat +
                ", lng=" + lng +
                ", stationName='" + stationName + '\'' +
                ", stationId=" + stationId +
                ", onList=" + onList +
                ", offList=" + offList +
                ", getOffNum=" + getOffNum +
                ", goOnNum=" + goOnNum +
                ", index=" + index +
                ", changeindex=" + changeindex +
                ", version=" + version +
                '}';
    }
}
