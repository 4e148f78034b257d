/*
 * Logged-in carpool driver profile: driver and bus ids, plate, business type, token, seat count
 * and operator; orgId is an Integer and can be null.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

public class CarpoolUser extends BaseBean{
    public long driverId;
    public long busId;
    public String busNo;
    public int bizType;
    public String token;
    public String name;//司机姓名
    public String phoneNum;//司机手机号
    public int seatNum;
    public String orgName;//司机归属的运营主体名称
    public Integer orgId;//司机归属的运营主体id
}
