package com.dalnolia.pingche.module.smallbus.pick.confirm;

import com.dalnolia.pingche.bean.apibean.SearchAddress;
import com.dalnolia.pingche.bean.localbean.BaseCondition;

/**
 * The street pickup being confirmed: its two points, 1 pooled or 2 special car, and the passengers.
 */
public class ConfirmRouteCondition extends BaseCondition {
    public SearchAddress startAddress;
    public SearchAddress endAddress;
    public int orderType = 1;
    public int passengerNum = 1;
}
