/*
 * Request body for switching a driver from bizType to targetBizType, with a login flag and plate
 * number; toString prints every field except isLogin.
 */
package com.sydefen.bus.driver.network.body.changebize;

import com.sydefen.bus.driver.network.body.BaseBody;

public class BizeTypeBody extends BaseBody {
    public int bizType;
    public int targetBizType;
    public long driverId;
    public int isLogin;
    public String plateNo;

    @Override
    public String toString() {
        return "BizeTypeBody{" +
                "bizType=" + bizType +
                ", targetBizType=" + targetBizType +
                ", driverId=" + driverId +
                ", plateNo='" + plateNo + '\'' +
                '}';
    }
}
