/*
 * Callback that RouteView fires when its help button, shown only for exceeded time or mileage, is
 * tapped.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.listener;

public interface OnHelpListener {

    /**
     * 求助
     */
    void onHelp();
}
