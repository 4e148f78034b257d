/*
 * Groups a list of operation cities under one shared first letter.
 */
package com.sydefen.bus.driver.bean;

import com.dalnolia.pingche.bean.apibean.OperationCity;

import java.util.ArrayList;

public class ShuttleCityList {
    public String firstAlphabet;
    public ArrayList<OperationCity> cityList;
}
