/*
 * Callback that hands the whole CharterLinePlan to the handler, not just a fee value.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.listener;

import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;

public interface OnConfirmFeeListener {

    /**
     * 确认费用
     */
    void onConfirmFee(CharterLinePlan linePlan);
}
