/*
 * Card shown while heading to the pickup point. setLinePlan shows the origin name and a line with
 * the departure time, package and days. The contact row forwards the passenger phone to
 * OnCallListener, and the navigation button forwards the origin name and coordinates to
 * OnNaviListener. Both click paths read mLinePlan, so a non-null plan must be set before the user
 * taps.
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
import com.sydefen.bus.driver.databinding.ModuleCharterbusViewGoOnStationUiBinding;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnCallListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnNaviListener;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.TimeUtil;

public class GoOnStationView extends FrameLayout implements View.OnClickListener {

    private ModuleCharterbusViewGoOnStationUiBinding mBinding;

    private OnCallListener onCallListener;
    private OnNaviListener onNaviListener;

    private CharterLinePlan mLinePlan;

    public void setOnCallListener(OnCallListener onCallListener) {
        this.onCallListener = onCallListener;
    }

    public void setOnNaviListener(OnNaviListener onNaviListener) {
        this.onNaviListener = onNaviListener;
    }

    public GoOnStationView(Context context) {
        this(context, null);
    }

    public GoOnStationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoOnStationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = ModuleCharterbusViewGoOnStationUiBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.layoutContact.setOnClickListener(this);
        mBinding.btnNavi.setOnClickListener(this);
    }

    public void setLinePlan(CharterLinePlan linePlan) {
        this.mLinePlan = linePlan;
        // A null plan leaves the previous text unchanged.
        if (mLinePlan != null) {
            //1.上车地点
            mBinding.tvStationName.setText(mLinePlan.originName);
            //2.行程信息
            String departureTime = TimeUtil.formatyyyyMMddHHmm(TimeUtil.getMills(mLinePlan.departureTime));
            String packageMes = mLinePlan.packageMes;
            // Parses the days string as a double, so null or non-numeric text throws before the
            // row is set.
            String days = NumberUtils.formatDouble(Double.parseDouble(mLinePlan.days));
            mBinding.tvPackageContent.setText(departureTime + " · " + packageMes + " · " + days + "天");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_contact){
            // With no listener registered, the tap is ignored.
            if (onCallListener != null){
                onCallListener.onCall(mLinePlan.passengerPhoneNum);
            }
        }
        if (id == R.id.btn_navi){
            if (onNaviListener != null){
                // LatLng takes latitude first, then longitude.
                onNaviListener.onNavigation(mLinePlan.originName,new LatLng(mLinePlan.originLat,mLinePlan.originLng));
            }
        }
    }
}
