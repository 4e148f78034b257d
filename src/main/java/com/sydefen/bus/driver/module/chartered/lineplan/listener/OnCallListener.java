/*
 * Callback that GoOnStationView and RouteView fire with the passenger phone number taken from the
 * line plan.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.listener;

public interface OnCallListener {

    /**
     * 联系乘客
     */
    void onCall(String phone);
}
