/*
 * Snapshot of the driver and device that goes with each push-connection monitor report. Field
 * initializers read the driver identity, biz type, token and phone from App, the network type from
 * HeaderUtils and device details from Build when the object is created, and callers then fill in
 * type and data.
 */
package com.dalnolia.pingche.network.statistic;

import android.os.Build;

import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.util.HeaderUtils;
import com.sydefen.bus.driver.network.body.BaseBody;
import com.sydefen.bus.driver.util.TimeUtil;

public class MonitorBody extends BaseBody {

    public String type;
    public long driverId = App.getInstance().getDriverId();
    public String driverName = App.getInstance().getDriverName();
    public String time;
    public int bizType = App.getInstance().getBizType();
    public String token = App.getInstance().getToken();
    public String phoneNum = App.getInstance().getPhoneNum();
    public String networkType = HeaderUtils.getNetworkType();
    public String manufacturer = Build.MANUFACTURER;
    public String device_model = Build.MODEL;
    public String data;
    public String os = Build.VERSION.SDK_INT + "";

    {
        // The time is read once, at construction, so a body built early and sent later still
        // carries the time it was created.
        time = TimeUtil.getTime();
    }

}
