/*
 * Shows the bottom card of the street-pickup confirmation and writes the user's choices into a
 * shared ConfirmRouteCondition: order type 1 for a pooled car, 2 for a special car, and the
 * passenger count from SelectCountView. After each change it asks ConfirmRouteActivity to redraw
 * through setRouteView. The confirm button shows a progress dialog and passes the condition to the
 * presenter's match. init must run before any click or count change, because those handlers use
 * mActivity, mCondition and mPresenter, which are null until then.
 */
package com.dalnolia.pingche.module.smallbus.pick.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnolia.pingche.bean.apibean.SearchAddress;
import com.dalnolia.pingche.module.smallbus.pick.confirm.ConfirmRouteActivity;
import com.dalnolia.pingche.module.smallbus.pick.confirm.ConfirmRouteCondition;
import com.dalnolia.pingche.module.smallbus.pick.confirm.ConfirmRouteContract;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.NumberUtils;

/**
 * Bottom card of the street-pickup confirmation: the two points, pooled or special car, passenger
 * count, distance and prices, the fee help and the button that matches the order.
 */
public class ConfirmRouteView extends FrameLayout implements View.OnClickListener {

    private TextView mStartView;
    private TextView mEndView;
    private TextView mMileageView;
    private TextView mPriceView;
    private TextView mTotalPriceView;
    private TextView mClientCountView;
    private TextView mPoolingView;
    private TextView mSpecialView;

    /**
     * Cast from the Activity given to init, so any activity other than ConfirmRouteActivity throws
     * ClassCastException there.
     */
    private ConfirmRouteActivity mActivity;
    private ConfirmRouteContract.IConfirmRoutePresenter mPresenter;
    private ConfirmRouteCondition mCondition;

    public ConfirmRouteView(Context context) {
        this(context, null);
    }

    public ConfirmRouteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.module_smallbus_layout_confirm_route_bottom, this);
        mStartView = findViewById(R.id.tv_start_station);
        mEndView = findViewById(R.id.tv_end_station);
        mMileageView = findViewById(R.id.tv_mileage);
        mPriceView = findViewById(R.id.tv_price);
        mTotalPriceView = findViewById(R.id.tv_total_price);
        mClientCountView = findViewById(R.id.tv_client_count);
        mPoolingView = findViewById(R.id.btn_car_pooling);
        mSpecialView = findViewById(R.id.btn_car_special);
        mPoolingView.setText("拼车");
        mSpecialView.setText("专车");
        ((TextView) findViewById(R.id.btn_fee_help)).setText("计价说明");
        ((TextView) findViewById(R.id.tv_match_confirm)).setText("确认");
        mPoolingView.setOnClickListener(this);
        mSpecialView.setOnClickListener(this);
        findViewById(R.id.btn_fee_help).setOnClickListener(this);
        findViewById(R.id.tv_match_confirm).setOnClickListener(this);
        ((SelectCountView) findViewById(R.id.select_count_view)).setOnCountChangeListener(
                new SelectCountView.OnCountChangeListener() {
                    @Override
                    public void onCountChanged(int count) {
                        // The count is written into the shared condition before setRouteView runs,
                        // so the activity reads the new number.
                        mCondition.passengerNum = count;
                        mClientCountView.setText(count + "人");
                        mActivity.setRouteView();
                    }
                });
    }

    public void init(Activity activity, ConfirmRouteContract.IConfirmRoutePresenter presenter,
                     ConfirmRouteCondition condition) {
        mActivity = (ConfirmRouteActivity) activity;
        mPresenter = presenter;
        mCondition = condition;
        mClientCountView.setText(condition.passengerNum + "人");
        // An orderType other than 1 or 2 leaves both buttons unselected.
        mPoolingView.setSelected(condition.orderType == 1);
        mSpecialView.setSelected(condition.orderType == 2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_car_pooling:
            case R.id.btn_car_special:
                // Both buttons share this branch, and the id chooses the type: the pooling button
                // gives 1, the other gives 2. Tapping the button that is already selected still
                // calls setRouteView.
                mCondition.orderType = v.getId() == R.id.btn_car_pooling ? 1 : 2;
                mPoolingView.setSelected(mCondition.orderType == 1);
                mSpecialView.setSelected(mCondition.orderType == 2);
                mActivity.setRouteView();
                break;
            case R.id.btn_fee_help:
                mActivity.showFeeStatement();
                break;
            case R.id.tv_match_confirm:
                // The progress dialog opens before the match request is sent.
                mActivity.showProcessDialog();
                mPresenter.match(mCondition);
                break;
        }
    }

    public void setStartStation(SearchAddress address) {
        mStartView.setText(address.name);
    }

    public void setEndStation(SearchAddress address) {
        mEndView.setText(address.name);
    }

    /** The distance in metres, shown in kilometres. */
    public void setMileageView(double distance) {
        // The distance comes in metres and is divided by 1000 before formatting, so 12345 becomes
        // 12.345 followed by 公里.
        mMileageView.setText(NumberUtils.formatDouble(distance / 1000) + "公里");
    }

    public void setPriceView(double price) {
        mPriceView.setText(NumberUtils.formatDouble(price) + "元/人");
    }

    public void setTotalPriceView(double price) {
        // Multiplies the per-person price by passengerNum at the time of the call, for example
        // 15.5 × 3 = 46.5. This view does not recompute the total when the count changes; it
        // changes only when this method runs again.
        mTotalPriceView.setText(NumberUtils.formatDouble(price * mCondition.passengerNum) + "元");
    }
}
