/*
 * Bean for one chartered trip: origin, destination, times, fee, mileage, status, contact and
 * grouping fields. It is also a multi-type list entry whose item type is its type field, and it
 * converts its route from "lng,lat" strings into map LatLng points on demand.
 */
package com.sydefen.bus.driver.bean.chartered;

import com.amap.api.maps.model.LatLng;
import com.mdroid.lib.recyclerview.MultipleEntity;
import com.sydefen.bus.driver.bean.BaseBean;
import com.sydefen.bus.driver.util.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

public class CharterLinePlan extends BaseBean implements MultipleEntity {

    public long rentTicketId;

    /**
     * 出发时间
     */
    public String departureTime;
    /**
     * centerOrderId
     */
    public String centerOrderId;
    /**
     * 终点位置
     */
    public double destinationLng;
    public double destinationLat;
    public String destinationName;
    /**
     * 总行驶时长
     */
    public int totalDuration;
    /**
     * tripStatus
     */
    public int tripStatus;
    public String tripStatusDesc;
    public String busNo;
    /**
     * packageMes
     */
    public String packageMes;
    /**
     * 出发地位置
     */
    public double originLng;
    public double originLat;
    public String originName;
    /**
     * 总共费用
     */
    public int carFee;

    /**
     * 总行驶里程
     */
    public double totalMileage;
    /**
     * polyLinePoints
     */
    public List<String> polyLinePoints;

    public String uid;

    public int type;
    public String days;
    public String groupDate;
    public String weekDesc;
    //刚进行中的行程弹框提示
    public boolean isPopupTips;

    //用户电话号码
    public String passengerPhoneNum;

    public String centerTripId;

    /**
     * Reports the type field as the MultipleEntity item type; it is 0 unless set.
     */
    @Override
    public int getItemType() {
        return type;
    }


    /**
     * Builds a new list on each call and returns it empty when ValidateUtils finds no points.
     */
    public List<LatLng> getPolyLinePoints() {
        List<LatLng> latLngs = new ArrayList<>();
        if (ValidateUtils.isNotEmptyList(polyLinePoints)) {
            for (String point : polyLinePoints) {
                // Entries hold longitude first: "113.9,22.5" gives lng 113.9 and lat 22.5. An
                // entry without a comma throws ArrayIndexOutOfBoundsException and a non-number
                // throws NumberFormatException, ending the whole conversion.
                String[] temp = point.split(",");
                double lng = Double.parseDouble(temp[0]);
                double lat = Double.parseDouble(temp[1]);
                // LatLng takes latitude first, so the parsed order is swapped here.
                latLngs.add(new LatLng(lat, lng));
            }
        }
        return latLngs;
    }


}
