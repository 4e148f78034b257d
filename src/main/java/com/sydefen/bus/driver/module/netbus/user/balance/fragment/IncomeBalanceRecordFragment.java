/*
 * Balance record list filtered to income entries, income type 1.
 */
package com.sydefen.bus.driver.module.netbus.user.balance.fragment;

public class IncomeBalanceRecordFragment extends BaseBalanceRecordFragment {
    @Override
    public int getType() {
        return TYPE_INCOME;
    }
}
