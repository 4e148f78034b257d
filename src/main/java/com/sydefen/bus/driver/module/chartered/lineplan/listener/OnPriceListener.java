/*
 * Callback that EndView fires when the driver taps the formatted price text on the summary card.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.listener;

public interface OnPriceListener {

    /**
     * 计价
     */
    void onPrice();
}
