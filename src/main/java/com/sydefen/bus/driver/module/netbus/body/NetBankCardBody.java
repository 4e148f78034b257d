/*
 * Five String fields for a bank card entry, one of them the withdraw password.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class NetBankCardBody extends BaseBody {
    public String withdrawPassword;
    public String bankCode;
    public String bankName;
    public String bankNo;
    public String userName;
}
