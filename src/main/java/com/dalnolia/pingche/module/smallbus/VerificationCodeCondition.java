/*
 * Holds an area number, bus number, area name and coordinates on top of the BaseCondition fields.
 */
package com.dalnolia.pingche.module.smallbus;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

public class VerificationCodeCondition extends BaseCondition {
    public Integer areaNo;
    public String busNo;
    public String areaName;
    public double lat,lng;
}
