/*
 * Supplies the tab titles and the underline indicator for a pager tab strip, and keeps the strip
 * and a ViewPager in step. One colour-fading title is built per entry in the categories list.
 * Tapping a title moves the ViewPager to that index. The indicator reports selected pages through
 * the listener this adapter registers on it, and those also move the pager. Selections reported by
 * the indicator are then passed on to an optional outside listener.
 */
package com.sydefen.bus.driver.module.lineplan;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.indicator.ColorTransitionPagerTitleView;
import com.indicator.CommonNavigatorAdapter;
import com.indicator.IPagerIndicator;
import com.indicator.IPagerTitleView;
import com.indicator.LinePagerIndicator;
import com.indicator.SimplePagerTitleView;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;

import java.util.List;

public class TitleNavigatorAdapter extends CommonNavigatorAdapter implements LinePagerIndicator.OnPagerSelectedListener {

    private List<String> mCategories;
    private ViewPager mViewPager;
    /**
     * Optional outside listener. It may stay null, in which case a selection only moves the pager.
     */
    private LinePagerIndicator.OnPagerSelectedListener mListener;

    public TitleNavigatorAdapter(List<String> categories, ViewPager viewPager) {
        mCategories = categories;
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        // One title per category, so an empty list gives an empty strip.
        return mCategories.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);
        clipPagerTitleView.setNormalColor(0xff969696);
        clipPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.main_color_normal));
        clipPagerTitleView.setText(mCategories.get(index));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, and getDimension already returns pixels, so the
        // size is not scaled a second time.
        clipPagerTitleView.setTextSize(0, App.getInstance().getResources().getDimension(R.dimen.text_size_14));
        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(index);
            }
        });
        return clipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineWidth(AndroidUtils.dp2px(context, 65));
        indicator.setColors(context.getResources().getColor(R.color.main_color_normal));
        // The adapter listens to its own indicator so that onPageSelected below can drive the
        // pager and notify mListener.
        indicator.setOnPagerSelectedListener(this);
        return indicator;
    }

    public void setOnPagerSelectedListener(LinePagerIndicator.OnPagerSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        mViewPager.setCurrentItem(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }
}
