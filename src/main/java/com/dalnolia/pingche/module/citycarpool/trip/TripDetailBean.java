/*
 * Detail response for one trip group; tripDetails supplies the rows of TripDetailDialog.
 */
package com.dalnolia.pingche.module.citycarpool.trip;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

public  class TripDetailBean extends BaseBean {
    public String tblTripGroup;
    public int tblGroupId;
    public List<TripDetailListBean> tripDetails;

}
