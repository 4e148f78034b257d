/*
 * Shows a screen of balance records split into pages, one per string in the balance string array,
 * with a tab strip above the pager. initData builds the pager adapter and the title navigator from
 * the same title list, so the tab count and the page count both come from that array. It then
 * binds the indicator to the pager so that swipes move the tab highlight.
 */
package com.sydefen.bus.driver.module.netbus.user.balance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.indicator.CommonNavigator;
import com.indicator.MagicIndicator;
import com.indicator.ViewPagerHelper;
import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.Arrays;
import java.util.List;

public class WalletBalanceActivity extends AppBaseActivity{
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.indicator)
    MagicIndicator mIndicator;

    private WalletBalanceAdapter mAdapter;

    private CommonNavigator mNavigator;


    /**
     * Starts this screen with no extras; nothing is read from the intent.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, WalletBalanceActivity.class));
    }

    @Override
    public String getClassName() {
        return WalletBalanceActivity.class.getName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar,getPageTitle());
        // One list feeds both adapters, so tabs and pages line up index for index.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.balance));
        mAdapter = new WalletBalanceAdapter(getSupportFragmentManager(),titles);
        mViewPager.setAdapter(mAdapter);
        mNavigator = new CommonNavigator(this);
        mNavigator.setAdjustMode(true);
        mNavigator.setSkimOver(true);
        TitleNavigatorAdapter navigatorAdapter = new TitleNavigatorAdapter(titles,mViewPager);
        mNavigator.setAdapter(navigatorAdapter);
        mIndicator.setNavigator(mNavigator);
        // Bound last, after the navigator is attached to the indicator, so pager scrolls drive the
        // indicator.
        ViewPagerHelper.bind(mIndicator,mViewPager);
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_user_smallbus_wallet_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "余额明细";
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
