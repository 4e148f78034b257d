/*
 * Carries one driver identifier string on top of the fields BaseBody holds.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class AppDriverBody extends BaseBody {
    public String appDriverId;
}
