/*
 * Shows the driver's and vehicle's details from user state already held by App, with no presenter
 * and no network call. launch starts it without extras, and initData sets a light status bar and a
 * toolbar with a back button, titled by getPageTitle, before filling the five text views.
 */
package com.dalnolia.pingche.module.user.driver;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.sydefen.bus.driver.util.ToolBarUtils;

public class DriverInfoActivity extends AppBaseActivity {

    @BindView(R.id.module_smallbus_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_driver_name)
    TextView mDriverNameView;
    @BindView(R.id.tv_phone)
    TextView mPhoneView;
    @BindView(R.id.tv_car_no)
    TextView mCarNoView;
    @BindView(R.id.tv_seat_num)
    TextView mSeatNumView;
    @BindView(R.id.tv_company)
    TextView mCompanyView;

    public static void launch(Context context) {
        Intent intent = new Intent(context, DriverInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getClassName() {
        return DriverInfoActivity.class.getName();
    }

    @Override
    protected int getContentView() {
        return R.layout.module_smallbus_activity_driver_info_ui;
    }

    /**
     * No status and no presenter are supplied; the page relies only on data App already holds.
     */
    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "车辆信息";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());

        // The carpool user takes priority: when it is present, all five fields come from it and
        // the method returns, so the login user is never read.
        CarpoolUser plusUser = App.getInstance().getPlusUser();
        if (plusUser != null) {
            mDriverNameView.setText(plusUser.name);
            mPhoneView.setText(plusUser.phoneNum);
            mCarNoView.setText(plusUser.busNo);
            // The seat count gets its unit appended, e.g. seatNum 7 is shown as "7座".
            mSeatNumView.setText(plusUser.seatNum + "座");
            mCompanyView.setText(plusUser.orgName);
            return;
        }

        // Fallback for when only the login user exists; it has no seat count or company, so those
        // show "--". If both users are null, every view keeps its layout text.
        User user = App.getInstance().getLoginUser();
        if (user != null) {
            mDriverNameView.setText(user.driverName);
            mPhoneView.setText(user.phoneNum);
            mCarNoView.setText(user.carpoolBusNo);
            mSeatNumView.setText("--");
            mCompanyView.setText("--");
        }
    }
}
