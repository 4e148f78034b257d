/*
 * Search query shared by the activity and presenter: keyword, device location and the map-centre
 * point to search around.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.address;

import com.sydefen.bus.driver.bean.BaseCondition;

public class AddressChooseCondition extends BaseCondition {

    public String keyword;

    public double lat;

    public double lng;

    public double destinationLat;

    public double destinationLng;
}
