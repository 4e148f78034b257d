/*
 * Holds an amount as a double, together with a bank number and a bank name.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class CashBody extends BaseBody {
    public double amount;
    public String bankNo;
    public String bankName;
}
