/*
 * Fields linking an amapId to a bus number and phone number, plus an integer shuttleBizType.
 */
package com.dalnolia.pingche.network.smallbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class BindBody extends BaseBody {
    public String amapId;
    public String busNo;
    public String phoneNum;
    public int shuttleBizType;
}
