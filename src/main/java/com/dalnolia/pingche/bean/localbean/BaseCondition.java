/*
 * Builds the parameters shared by request conditions, reading them from the App singleton and from
 * the city saved under "key_city" in DBUtils each time a getter is called, with no caching. No
 * getter returns null for a missing source: the phone becomes "", coordinates become 0 and the
 * city id becomes 0.
 */
package com.dalnolia.pingche.bean.localbean;

import com.amap.api.maps.model.LatLng;
import com.mdroid.lib.core.utils.DBUtils;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.User;
import com.dalnolia.pingche.bean.apibean.OperationCity;

public abstract class BaseCondition {

    public String getToken() {
        return App.getInstance().getPlusToken();
    }

    public long getUserId() {
        return App.getInstance().getClientId();
    }

    public String getPhoneNum() {
        User user = App.getInstance().getLoginUser();
        if (user == null) {
            return "";
        }
        return user.phoneNum;
    }

    public String getUserName() {
        return App.getInstance().getDriverName();
    }

    public double getLatitude() {
        LatLng latLng = App.getInstance().getLatLng();
        // With no location, latitude 0 looks the same as a real point on the equator.
        return  latLng != null ? latLng.latitude : 0;
    }

    public double getLongitude() {
        LatLng latLng = App.getInstance().getLatLng();
        return  latLng != null ? latLng.longitude : 0;
    }

    public int getCityId() {
        OperationCity city = (OperationCity) DBUtils.read("key_city");
        return city == null ? 0 : city.cityId;
    }
}
