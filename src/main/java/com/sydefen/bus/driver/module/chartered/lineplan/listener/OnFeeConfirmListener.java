/*
 * Callback that passes the actual fee as an already formatted string, not as a number.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.listener;

public interface OnFeeConfirmListener {

    /**
     * 确认费用
     */
    void onFeeConfirm(String actualFeeFormat);
}
