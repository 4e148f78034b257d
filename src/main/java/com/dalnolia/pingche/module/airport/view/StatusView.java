/*
 * Switches between two hold buttons, both PrepareView children: one for taking orders and one for
 * departing. Each switch shows one of them, hides the other and resets the one shown. A completed
 * hold on either button is routed to a different IStatusListener method. Countdown text from
 * outside goes only to the departure button.
 */
package com.dalnolia.pingche.module.airport.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.airport.AirportHomeCondition;
import com.dalnolia.pingche.module.airport.AirportHomeContract;
import com.dalnolia.pingche.module.listener.IStatusListener;
import com.dalnolia.pingche.module.smallbus.view.PrepareView;

/**
 * Airport status view: a hold-to-take-orders button before the shift, then a hold-to-depart
 * button with the countdown to the plan's departure.
 */
public class StatusView extends RelativeLayout {

    private PrepareView mPrepareView;
    private PrepareView mDepartureView;
    private IStatusListener mListener;
    private Activity mActivity;
    private AirportHomeContract.IAirportHomePresenter mPresenter;
    private AirportHomeCondition mCondition;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each button is first set up for its airport role, then the view starts in prepare mode
     * through switchPrepareView.
     */
    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_airport_status, this);
        mPrepareView = findViewById(R.id.prepare_view);
        mDepartureView = findViewById(R.id.departure_view);
        mPrepareView.initAirport();
        mDepartureView.setAirportDepature();
        // Both buttons report completion through onPrepare, so each gets its own adapter that maps
        // it: the prepare button to onPrepare and the departure button to onDeparture. Either is
        // ignored while no status listener is set.
        mPrepareView.setListener(new Listener() {
            @Override
            public void onPrepare() {
                if (mListener != null) {
                    mListener.onPrepare();
                }
            }
        });
        mDepartureView.setListener(new Listener() {
            @Override
            public void onPrepare() {
                if (mListener != null) {
                    mListener.onDeparture();
                }
            }
        });
        switchPrepareView();
    }

    public void init(Activity activity, AirportHomeContract.IAirportHomePresenter presenter, AirportHomeCondition condition) {
        mActivity = activity;
        mPresenter = presenter;
        mCondition = condition;
    }

    public void setStatusListener(IStatusListener listener) {
        mListener = listener;
    }

    /**
     * Also makes the whole view visible, and it repeats the airport setup and reset on each
     * switch, so the button does not keep its state from before.
     */
    public void switchPrepareView() {
        setVisibility(VISIBLE);
        mDepartureView.setVisibility(GONE);
        mPrepareView.setVisibility(VISIBLE);
        mPrepareView.initAirport();
        mPrepareView.reset();
    }

    /**
     * Mirror of switchPrepareView for the departure button.
     */
    public void switchDepartureView() {
        setVisibility(VISIBLE);
        mPrepareView.setVisibility(GONE);
        mDepartureView.setVisibility(VISIBLE);
        mDepartureView.setAirportDepature();
        mDepartureView.reset();
    }

    /**
     * The text reaches only the departure button, so it shows only while that button is visible.
     */
    public void setCountDownView(String countDown) {
        mDepartureView.setTimeDesc(countDown);
    }

    /**
     * Supplies empty onDown and onUp so that the two adapters above only need to implement
     * onPrepare.
     */
    private abstract static class Listener implements PrepareView.OnStateListener {
        @Override
        public void onDown() {
        }

        @Override
        public void onUp() {
        }
    }
}
