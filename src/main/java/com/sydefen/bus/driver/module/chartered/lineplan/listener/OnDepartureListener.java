/*
 * Single-method callback with no arguments; the handler must supply its own trip context.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.listener;

public interface OnDepartureListener {

    /**
     * 出发
     */
    void onDeparture();
}
