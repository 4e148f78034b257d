/*
 * Groups address and station lists from one station lookup with a hasStations flag. Each list
 * getter creates and stores an empty list the first time it finds null, so callers can iterate or
 * add without null checks.
 */
package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;
import com.sydefen.bus.driver.bean.chartered.Address;
import com.dalnolia.pingche.bean.apibean.Station;

import java.util.ArrayList;
import java.util.List;

public class SmallBusStationBean extends BaseBean {
    private List<Address> addressList;
    private List<Station> poiStationList;
    private List<Station> stationList;
    private List<Station> gaodePoiStationList;
    /**
     * Set on its own through the setter; it is not derived from whether any list has entries.
     */
    private boolean hasStations;

    public boolean isHasStations() {
        return hasStations;
    }

    public void setHasStations(boolean hasStations) {
        this.hasStations = hasStations;
    }

    public List<Address> getAddressList() {
        // Storing the new list means items added through the returned reference stay in this
        // object.
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        return addressList;
    }

    /**
     * Setting null is allowed; the next getAddressList call replaces it with a fresh empty list.
     */
    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    public List<Station> getPoiStationList() {
        if (poiStationList == null) {
            poiStationList = new ArrayList<>();
        }
        return poiStationList;
    }

    public void setPoiStationList(List<Station> poiStationList) {
        this.poiStationList = poiStationList;
    }

    public List<Station> getStationList() {
        if (stationList == null) {
            stationList = new ArrayList<>();
        }
        return stationList;
    }

    public void setStationList(List<Station> stationList) {
        this.stationList = stationList;
    }

    public List<Station> getGaodePoiStationList() {
        if (gaodePoiStationList == null) {
            gaodePoiStationList = new ArrayList<>();
        }
        return gaodePoiStationList;
    }

    public void setGaodePoiStationList(List<Station> gaodePoiStationList) {
        this.gaodePoiStationList = gaodePoiStationList;
    }
}
