/*
 * Request body whose three fields come pre-filled with fixed data-source, line and vehicle values,
 * so it can be sent without setting anything.
 */
package com.sydefen.bus.driver.bean.appointbean;

import com.sydefen.bus.driver.network.body.BaseBody;

public class AppointTestBody extends BaseBody {

    /**
     * dataSource
     */
    public String dataSource = "深圳-深巴";
    /**
     * lineId
     */
    public String lineId = "ggbs05";
    /**
     * vehicleNo
     */
    public String vehicleNo = "粤B87615D";
}
