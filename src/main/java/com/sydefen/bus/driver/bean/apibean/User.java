/*
 * Holds a driver's id, names, phone, token, bus number, car model, business type and its option
 * list, and location source setting; getDriverRealName returns an empty string when the real name
 * is null or empty.
 */
package com.sydefen.bus.driver.bean.apibean;

import android.text.TextUtils;

import com.sydefen.bus.driver.bean.BaseBean;
import com.sydefen.bus.driver.bean.BizTypeBean;

import java.util.ArrayList;

/**
 * 用户
 */

public class User extends BaseBean {
    public String carpoolBusNo;
    public String driverRealName;//真实的姓名
    public String phoneNum;
    public String driverName;
    public String carModel;
    public long driverId;
    public String token;

    public int bizType;//0：日班、1：夜班
    public ArrayList<BizTypeBean> bizTypeResList;

    public String getDriverRealName() {
        if(TextUtils.isEmpty(driverRealName)){
            return "";
        }
        return driverRealName;
    }

    public int gpsSignalSource;//1：google定位；2：百度定位


}
