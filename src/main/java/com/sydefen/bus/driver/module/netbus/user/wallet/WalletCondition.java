/*
 * Parameter type for the wallet query, adding nothing to BaseCondition.
 */
package com.sydefen.bus.driver.module.netbus.user.wallet;

import com.sydefen.bus.driver.bean.BaseCondition;

public class WalletCondition extends BaseCondition
{
}
