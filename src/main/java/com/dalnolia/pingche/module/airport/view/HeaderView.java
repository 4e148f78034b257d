/*
 * Inflates the departure header into a vertical LinearLayout and fills its three text views from a
 * LinePlan passed in by the screen. Taps on the station and passenger areas are forwarded to two
 * listeners set from outside; a tap made before its listener is set does nothing.
 */
package com.dalnolia.pingche.module.airport.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.module.airport.AirportHomeCondition;
import com.dalnolia.pingche.module.airport.AirportHomeContract;
import com.dalnolia.pingche.module.listener.IClientListener;
import com.dalnolia.pingche.module.listener.INextStationListener;

/**
 * Header shown while a plan waits to depart: its boarding code, the number of stations and of
 * passengers. Tapping the stations or passengers asks the home screen for the lists.
 */
public class HeaderView extends LinearLayout {

    private TextView mVerifyCodeView;
    private TextView mStationCountView;
    private TextView mClientCountView;
    private INextStationListener mListener;
    private IClientListener mClientListener;
    private Activity mActivity;
    private AirportHomeContract.IAirportHomePresenter mPresenter;
    private AirportHomeCondition mCondition;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. The layout is inflated into this view, so the
     * findViewById calls below find its children once and keep them.
     */
    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflate(context, R.layout.module_airport_home_header, this);
        mVerifyCodeView = findViewById(R.id.tv_verify_code);
        mStationCountView = findViewById(R.id.tv_station_count);
        mClientCountView = findViewById(R.id.tv_client_count);
        findViewById(R.id.layout_header_station).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.showStation();
                }
            }
        });
        findViewById(R.id.layout_header_client).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClientListener != null) {
                    mClientListener.showClient();
                }
            }
        });
    }

    public void init(Activity activity, AirportHomeContract.IAirportHomePresenter presenter, AirportHomeCondition condition) {
        mActivity = activity;
        mPresenter = presenter;
        mCondition = condition;
    }

    public void setListener(INextStationListener listener) {
        mListener = listener;
    }

    public void setClientListener(IClientListener listener) {
        mClientListener = listener;
    }

    /**
     * A null plan leaves the previous text in place. A null routeList counts as zero stations
     * ("0站"), and a negative passengersNum is shown as 0: -1 becomes "0人".
     */
    public void setHeaderInfo(LinePlan plan) {
        if (plan == null) {
            return;
        }
        mVerifyCodeView.setText(plan.code);
        int stations = plan.routeList == null ? 0 : plan.routeList.size();
        mStationCountView.setText(stations + "站");
        mClientCountView.setText(Math.max(plan.passengersNum, 0) + "人");
    }
}
