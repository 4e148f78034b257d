package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

/**
 * A route recommended to the driver, with the orders along it.
 */
public class CarpoolRecommendRoute extends BaseBean {
    public int orderNum;
    public int orderType;
    public int totalPassenageNum;
    public List<CarpoolOrder> intercityOrders;
    public boolean isShowConvenientIndex;
    public String convenientIndex;
}
