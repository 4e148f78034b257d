/*
 * Single-method callback with no arguments, so a handler receives no order data.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.listener;

public interface OnCancelListener {

    /**
     * 取消订单
     */
    void onCancel();
}
