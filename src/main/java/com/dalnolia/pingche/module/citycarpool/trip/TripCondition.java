/*
 * Request parameters for the trip presenter; each activity keeps one instance and overwrites
 * fields before each call.
 */
package com.dalnolia.pingche.module.citycarpool.trip;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

public class TripCondition extends BaseCondition {
    public int queryType;//0:查未完成的 1:查完成的
    public int pageNo;
    public int pageSize;
    public int tblGroupId;
    public int linePlanId;
}
