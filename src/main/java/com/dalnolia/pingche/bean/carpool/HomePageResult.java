package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

/**
 * The intercity carpool home page: the driver's orders in progress and the recommended routes
 * near the driver.
 */
public class HomePageResult extends BaseBean {
    public List<CarpoolOrder> processOrders;
    public List<CarpoolRecommendRoute> recommendRoutes;
}
