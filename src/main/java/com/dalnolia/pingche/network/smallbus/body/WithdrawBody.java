/*
 * Body for WalletApi.withdrawalRequest, holding the amount as a double and the driver id.
 */
package com.dalnolia.pingche.network.smallbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class WithdrawBody extends BaseBody {
    public double withdrawalAmount;
    public long driverId;
}
