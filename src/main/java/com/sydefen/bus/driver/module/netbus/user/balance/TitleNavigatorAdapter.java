/*
 * Supplies the tab titles and the underline indicator for a pager navigator, one title per string
 * in the given list. Tapping a title and a selection reported by the indicator both move the
 * ViewPager to that index. Indicator selections are also forwarded to an optional listener set
 * through setOnPagerSelectedListener. The list and the pager are kept by reference, so the count
 * and titles reflect the list as it stands when the navigator asks.
 */
package com.sydefen.bus.driver.module.netbus.user.balance;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.indicator.CommonNavigatorAdapter;
import com.indicator.IPagerIndicator;
import com.indicator.IPagerTitleView;
import com.indicator.LinePagerIndicator;
import com.indicator.LinePagerIndicator.OnPagerSelectedListener;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.module.netbus.view.SimpleTitlePagerView;

import java.util.List;

public class TitleNavigatorAdapter extends CommonNavigatorAdapter implements LinePagerIndicator.OnPagerSelectedListener{
    private List<String> mCategories;
    private ViewPager mViewPager;
    /**
     * Optional; while null, indicator selections only move the pager.
     */
    private OnPagerSelectedListener mListener;

    public TitleNavigatorAdapter(List<String> categories, ViewPager viewPager){
        mCategories = categories;
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        // The title count equals the list size, read from the held list on each call.
        return mCategories.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimpleTitlePagerView simplePagerView = new SimpleTitlePagerView(context);
        simplePagerView.setNormalColor(context.getResources().getColor(R.color.gray_666666));
        simplePagerView.setSelectedColor(context.getResources().getColor(R.color.blue_1B6FFF));
        simplePagerView.setText(mCategories.get(index));
        // The size is read from the application's resources already in pixels, so COMPLEX_UNIT_PX
        // keeps it from being scaled a second time.
        simplePagerView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                App.getInstance().getResources().getDimension(R.dimen.text_size_16));
        simplePagerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(index);
            }
        });
        return simplePagerView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineWidth(AndroidUtils.dp2px(context, 65));
        indicator.setColors(context.getResources().getColor(R.color.blue_1B6FFF));
        indicator.setOnPagerSelectedListener(this);
        return indicator;
    }


    public void setOnPagerSelectedListener(OnPagerSelectedListener listener){
        mListener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        mViewPager.setCurrentItem(position);
        if(mListener != null) mListener.onPageSelected(position);
    }
}
