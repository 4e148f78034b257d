/*
 * Feeds three balance record pages to a ViewPager: position 0 shows all records, 1 income and 2
 * cost. The titles and the page count come from the passed list.
 */
package com.sydefen.bus.driver.module.netbus.user.balance;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sydefen.bus.driver.module.netbus.user.balance.fragment.AllBalanceRecordFragment;
import com.sydefen.bus.driver.module.netbus.user.balance.fragment.CostBalanceRecordFragment;
import com.sydefen.bus.driver.module.netbus.user.balance.fragment.IncomeBalanceRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class WalletBalanceAdapter extends FragmentPagerAdapter {
    private List<String> mTitles = new ArrayList<>(0);

    public WalletBalanceAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position past 2 gets another all-records page, so a title list longer than three
        // still yields a fragment for every index.
        switch (position){
            case 0:
                return new AllBalanceRecordFragment();
            case 1:
                return new IncomeBalanceRecordFragment();
            case 2:
                return new CostBalanceRecordFragment();
            default:
                return new AllBalanceRecordFragment();
        }
    }

    @Override
    public int getCount() {
        // The count follows the title list, not the three cases above; a list of 2 shows only the
        // all-records and income pages.
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
