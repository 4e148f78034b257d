/*
 * Shows a line plan's origin name and a one-line summary of departure time, package and day count,
 * and turns taps on the contact, navigation and departure areas into calls on listeners set from
 * outside. setLinePlan fills the text and keeps the plan, and the contact and navigation taps
 * later read from that kept plan, so it must be set before those areas are tapped.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;
import com.sydefen.bus.driver.databinding.ModuleCharterbusViewStayUiBinding;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnCallListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnDepartureListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnNaviListener;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.TimeUtil;

public class StayView extends FrameLayout implements View.OnClickListener {

    private ModuleCharterbusViewStayUiBinding mBinding;
    /**
     * Plan kept from the last setLinePlan call; click handling reads the passenger phone number
     * and the origin name and coordinates from it.
     */
    private CharterLinePlan mLinePlan;

    private OnCallListener onCallListener;
    private OnNaviListener onNaviListener;
    private OnDepartureListener onDepartureListener;

    public void setOnCallListener(OnCallListener onCallListener) {
        this.onCallListener = onCallListener;
    }

    public void setOnNaviListener(OnNaviListener onNaviListener) {
        this.onNaviListener = onNaviListener;
    }

    public void setOnDepartureListener(OnDepartureListener onDepartureListener) {
        this.onDepartureListener = onDepartureListener;
    }

    public StayView(Context context) {
        this(context, null);
    }

    public StayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the layout is inflated and the click listeners
     * attached whichever constructor creates the view.
     */
    public StayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true puts the layout inside this FrameLayout, so no further
        // addView is needed.
        mBinding = ModuleCharterbusViewStayUiBinding.inflate(LayoutInflater.from(context),this,true);
        mBinding.layoutContact.setOnClickListener(this);
        mBinding.btnNavi.setOnClickListener(this);
        mBinding.layoutDeparture.setOnClickListener(this);
    }

    /**
     * A null plan is stored, but the text already on screen stays as it was.
     */
    public void setLinePlan(CharterLinePlan linePlan){
        mLinePlan = linePlan;
        if(linePlan != null){
            mBinding.tvStationName.setText(linePlan.originName);
            String departureTime = TimeUtil.formatyyyyMMddHHmm(TimeUtil.getMills(linePlan.departureTime));
            String packageName = linePlan.packageMes;
            // days arrives as a string: Double.parseDouble throws NumberFormatException if it is
            // not numeric, and the parsed value then goes through NumberUtils.formatDouble for
            // display.
            String days = NumberUtils.formatDouble(Double.parseDouble(linePlan.days));
            // The three parts are joined with a middle dot: the formatted departure time, then the
            // package text, then the day count followed by the day character.
            mBinding.tvPackageContent.setText(departureTime + " · " + packageName + " · " + days + "天");
        }
    }

    @Override
    public void onClick(View v) {
        // Each id is tested separately, but a click comes from one view with one id, so at most
        // one branch runs; an unset listener makes that tap do nothing.
        if(v.getId() == R.id.btn_navi && onNaviListener != null){
            LatLng latLng = new LatLng(mLinePlan.originLat, mLinePlan.originLng);
            onNaviListener.onNavigation(mLinePlan.originName, latLng);
        }
        if(v.getId() == R.id.layout_contact) {
            if (onCallListener != null) {
                onCallListener.onCall(mLinePlan.passengerPhoneNum);
            }
        }
        if(v.getId() == R.id.layout_departure) {
            if (onDepartureListener != null) {
                onDepartureListener.onDeparture();
            }
        }
    }
}
