/*
 * Callback that ArrivalView fires when the slide lock has been dragged all the way to the end.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.listener;

public interface OnStartListener {

    /**
     * 开始行程
     */
    void onStartLinePlan();
}
