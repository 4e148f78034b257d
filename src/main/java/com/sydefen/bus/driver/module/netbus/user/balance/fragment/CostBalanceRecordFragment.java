/*
 * Balance record list filtered to cost entries, income type 2.
 */
package com.sydefen.bus.driver.module.netbus.user.balance.fragment;

public class CostBalanceRecordFragment extends BaseBalanceRecordFragment {
    @Override
    public int getType() {
        return TYPE_COST;
    }
}
