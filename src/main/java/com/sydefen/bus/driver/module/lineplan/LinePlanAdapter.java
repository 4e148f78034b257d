/*
 * Supplies the line plan pager with one fragment per LinePlanType entry, choosing the fragment
 * class from the entry's type and the tab title from its name.
 */
package com.sydefen.bus.driver.module.lineplan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sydefen.bus.driver.bean.localbean.LinePlanType;
import com.sydefen.bus.driver.module.lineplan.fragment.HistoryStationFragment;
import com.sydefen.bus.driver.module.lineplan.fragment.MapFragment;
import com.sydefen.bus.driver.module.lineplan.fragment.StationFragment;

import java.util.List;

public class LinePlanAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so count and titles follow this list; positions must stay below its size.
     */
    private List<LinePlanType> mTitles;

    public LinePlanAdapter(FragmentManager fm, List<LinePlanType> titles) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        LinePlanType type =  mTitles.get(position);
        // Type 1 gives a station page, 2 a map page and 3 a history station page, and any other
        // value (0, 4, ...) falls back to a station page. For example, types [2, 3] give a map
        // page and then a history page.
        if(type.type == 1){
            return StationFragment.newInstance(type);
        }else if(type.type == 2){
            return MapFragment.newInstance(type);
        }else  if(type.type == 3){
            return HistoryStationFragment.newInstance(type);
        }else {
            return StationFragment.newInstance(type);
        }
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return  mTitles.get(position).name;
    }

}
