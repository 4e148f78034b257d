/*
 * Callback that RouteView fires on a tap on its destination row; its method name starts with a
 * capital O.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.listener;

public interface OnSelectDestinationListener {

    /**
     * 选择目的地
     */
    void OnSelectDestination();
}
