/*
 * Extends StationItem with an optional SpelisStation holding its related stops.
 */
package com.dalnolia.pingche.bean.localbean;

public class Station extends StationItem{

    public SpelisStation spelis;

    @Override
    public String toString() {
        // Unlike StationItem.toString, this also prints spelis, passList and groupId, but it still
        // leaves out orderType.
        return "Station{" +
                "spelis=" + spelis +
                ", lat=" + lat +
                ", lng=" + lng +
                ", stationName='" + stationName + '\'' +
                ", stationId=" + stationId +
                ", onList=" + onList +
                ", offList=" + offList +
                ", passList=" + passList +
                ", groupId=" + groupId +
                ", getOffNum=" + getOffNum +
                ", goOnNum=" + goOnNum +
                ", index=" + index +
                ", changeindex=" + changeindex +
                ", version=" + version +
                '}';
    }
}
