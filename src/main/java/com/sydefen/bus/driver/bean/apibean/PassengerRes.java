/*
 * Holds one stop's boarding and alighting passenger lists and their counts. Each getter returns a
 * new empty list when ValidateUtils.isEmptyList reports its list empty, and the stored list
 * otherwise. getAllList puts boarders first, then alighters.
 */
package com.sydefen.bus.driver.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;
import com.sydefen.bus.driver.util.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 每到一站
 */

public class PassengerRes extends BaseBean {
    public String stopName;
    public String stopId;

    public int onNum;
    public int offNum;

    public List<Passenger> passengerList;
    public List<Passenger> offPassengerList;


    public List<Passenger> getPassengerList() {
        if (ValidateUtils.isEmptyList(passengerList)) {
            return new ArrayList<>();
        }
        return passengerList;
    }

    public List<Passenger> getOffPassengerList() {
        if (ValidateUtils.isEmptyList(offPassengerList)) {
            return new ArrayList<>();
        }
        // Each call rewrites the flags on the stored passengers. Every alighter is marked isOff,
        // and only the first becomes a label, only when someone boards: two boarders and three
        // alighters give isLable true, false, false.
        for (int i = 0; i < offPassengerList.size(); i++) {
            offPassengerList.get(i).isOff = true;
            if (i == 0 && getPassengerList().size() > 0) {//有上车人才显示
                offPassengerList.get(i).isLable = true;
            } else {
                offPassengerList.get(i).isLable = false;
            }
        }
        return offPassengerList;
    }

    public List<Passenger> getAllList() {
        List<Passenger> list = new ArrayList<>();
        list.addAll(getPassengerList());
        list.addAll(getOffPassengerList());
        return list;
    }

}
