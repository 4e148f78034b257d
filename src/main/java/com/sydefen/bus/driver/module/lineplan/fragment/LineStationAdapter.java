package com.sydefen.bus.driver.module.lineplan.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;

import java.util.List;

/**
 * The stops of a running schedule (list_item_line_station): time, name and expected on/off
 * counts. The stop the bus is at (status 2, set by StationFragment.showGpsSuccess) has the green
 * point, passed stops (status 1) are greyed. A tap on a row goes to the item-child listener
 * (passenger sign-in at that stop); the sign icon shows when tickets are checked on this device.
 */
public class LineStationAdapter extends BaseRecyclerViewAdapter<ShuttleStop> implements DrawableDivider.DrawableProvider {
    private final Drawable mDividerDrawable;
    private boolean mShowSignButton;

    public LineStationAdapter(List<ShuttleStop> data) {
        super(R.layout.list_item_line_station, data);
        mDividerDrawable = ResourcesCompat.getDrawable(App.getInstance().getResources(), R.color.window_background, App.getInstance().getTheme());
    }

    public void setShowSignButton(boolean showSignButton) {
        if (mShowSignButton != showSignButton) {
            mShowSignButton = showSignButton;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ShuttleStop item) {
        helper.setOnClickListener(R.id.main_layout, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.iv_sign, new OnItemChildClickListener());
        helper.setText(R.id.tv_schedule_time, item.getTime());
        helper.setText(R.id.tv_schedule_station, item.stopName);
        helper.setText(R.id.tv_schedule_num, item.onNum + "人上  " + item.offNum + "人下");
        helper.setVisible(R.id.iv_sign, mShowSignButton);
        helper.setImageResource(R.id.iv_point_green, item.status == 2 ? R.drawable.circle_green_7 : R.drawable.circle_gray_7);
        helper.setTextColor(R.id.tv_schedule_station, item.status == 1 ? 0xFF999999 : 0xFF222222);
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return 1;
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return mDividerDrawable;
    }
}
