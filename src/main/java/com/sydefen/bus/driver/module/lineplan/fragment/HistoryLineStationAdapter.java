/*
 * Binds each stop of a schedule into a vertical timeline row showing its time, stop name, and
 * boarding and alighting counts. The row's position decides the flag colour and which connector
 * lines show, so the first and last rows close the line at each end.
 */
package com.sydefen.bus.driver.module.lineplan.fragment;

import android.view.View;
import android.widget.ImageView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;

import java.util.List;

public class HistoryLineStationAdapter extends BaseRecyclerViewAdapter<ShuttleStop> {

    public HistoryLineStationAdapter(List<ShuttleStop> data) {
        super(R.layout.list_item_history_station_ui, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShuttleStop item) {
        ImageView flagView = helper.getView(R.id.iv_flag);
        View dividerUpView = helper.getView(R.id.divide_up);
        View dividerDownView = helper.getView(R.id.divide_down);
        // With five stops, position 0 gets a green flag and no line above. Position 4 (size - 1)
        // gets a red flag and no line below. Positions 1 to 3 are gray with both lines. A single
        // stop matches only the first branch.
        if (helper.getAdapterPosition() == 0) {
            flagView.setImageResource(R.drawable.circle_green_7);
            dividerUpView.setVisibility(View.INVISIBLE);
            dividerDownView.setVisibility(View.VISIBLE);
        } else if (helper.getAdapterPosition() == mData.size() - 1) {
            flagView.setImageResource(R.drawable.circle_red_7);
            dividerUpView.setVisibility(View.VISIBLE);
            dividerDownView.setVisibility(View.INVISIBLE);
        } else {
            flagView.setImageResource(R.drawable.circle_gray_7);
            dividerUpView.setVisibility(View.VISIBLE);
            dividerDownView.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_schedule_time, item.getTime());
        helper.setText(R.id.tv_station_name, item.stopName);
        // Shows the on and off counts; for 3 and 1 the text is "3人上  1人下".
        helper.setText(R.id.tv_station_passenger, item.onNum + "人上  " + item.offNum + "人下");
    }

}
