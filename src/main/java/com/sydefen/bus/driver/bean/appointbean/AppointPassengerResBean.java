/*
 * Response wrapper whose only field is the list of AppointPassengerBean entries.
 */
package com.sydefen.bus.driver.bean.appointbean;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

public class AppointPassengerResBean extends BaseBean {


    /**
     * passengerList
     */
    public List<AppointPassengerBean> passengerList;
}
