/*
 * Bean for one passenger's booking: contact, name, head count and remark, plus the ticket id and
 * two display flags, isFirst and hasSigned, which start false.
 */
package com.sydefen.bus.driver.bean.appointbean;

import com.sydefen.bus.driver.bean.BaseBean;

public class AppointPassengerBean extends BaseBean {


    /**
     * contactPhoneNum
     */
    public String contactPhoneNum;
    /**
     * passengerName
     */
    public String passengerName;
    /**
     * passengerNum
     */
    public int passengerNum;
    /**
     * remark
     */
    public String remark;
    public long ticketId;
    /**
     * 是否显示headerView
     */
    public boolean isFirst;

    public boolean hasSigned;
}
