/*
 * Balance record list whose query carries no income-type filter.
 */
package com.sydefen.bus.driver.module.netbus.user.balance.fragment;

public class AllBalanceRecordFragment extends BaseBalanceRecordFragment {
    @Override
    public int getType() {
        return TYPE_ALL;
    }
}
