/*
 * Turn-by-turn navigation banner built on the AMap navigation SDK's lane and turn-tip widgets,
 * plus text for the distance to the next road and its name. The caller feeds it lane info, turn
 * icon codes, distances and road names from navigation callbacks. `setNaviView` registers the
 * turn-tip widget with an `AMapNaviView` so the SDK can update it directly.
 */
package com.dalnolia.pingche.module.smallbus.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.NaviUtil;

public class NaviView extends LinearLayout {

    private Context mContext;
    private NextTurnTipView mNextTurnTipView;
    private TextView mNextRoadDistanceView;
    private TextView mNextRoadNameView;
    private DriveWayView mDriveWayView;

    public NaviView(Context context) {
        this(context, null);
    }

    public NaviView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_view_navi, this);
        mNextRoadDistanceView = (TextView) findViewById(R.id.tv_next_road_distance);
        mNextRoadNameView = (TextView) findViewById(R.id.tv_next_road_name);
        mNextTurnTipView = (NextTurnTipView) findViewById(R.id.next_turn_tip_view);
        mDriveWayView = (DriveWayView) findViewById(R.id.driver_way_view);
    }

    /**
     * Passes the lane info straight to the SDK's lane view, which draws the lane bitmap.
     */
    public void setDriveWayView(AMapLaneInfo info) {
        mDriveWayView.loadDriveWayBitmap(info);
    }

    /**
     * `type` is an SDK turn icon code forwarded unchanged to the turn-tip view.
     */
    public void setIconType(int type) {
        mNextTurnTipView.setIconType(type);
    }

    /**
     * `NaviUtil` splits the distance into a numeric part and a unit; only the number is enlarged.
     */
    public void setDistance(int distance) {
        String text = NaviUtil.getValue(distance);
        String unit = NaviUtil.getUnit(distance);
        SpannableString spannableString = new SpannableString(text + unit);
        // Enlarges the number to 32dp (`true` means the size is in dp) and leaves the unit at the
        // view's default size; the span ends at the number's length so the unit stays unstyled.
        spannableString.setSpan(new AbsoluteSizeSpan(32, true), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mNextRoadDistanceView.setText(spannableString);
    }

    public void setNextRoadName(String name) {
        mNextRoadNameView.setText(name);
    }

    /**
     * Hands this banner's turn-tip widget to the map navigation view, which drives its icon from
     * then on.
     */
    public void setNaviView(AMapNaviView mapNaviView){
        mapNaviView.setLazyNextTurnTipView(mNextTurnTipView);
    }
}
