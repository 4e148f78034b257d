/*
 * Binds stations into rows showing a 1-based number, the station name and a boarding/leaving count
 * such as "2上1下". The number's background is picked from which of the two counts are positive.
 * setCanChangeSttion stores a flag and rebinds every row through notifyDataSetChanged.
 */
package com.dalnolia.pingche.dialog.adapter;

import android.widget.TextView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.localbean.Station;

import java.util.List;

public class StationInfoAdapter extends BaseRecyclerViewAdapter<Station> {


    /**
     * Starts true, and changes only through setCanChangeSttion.
     */
    private boolean isCanChangeStation = true;

    public StationInfoAdapter(List<Station> list) {
        super(R.layout.list_item_station_info, list);
    }

    public void setCanChangeSttion(boolean isCanChangeStation) {
        this.isCanChangeStation = isCanChangeStation;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, final Station station) {
        // station.index is zero-based, so index 0 is shown as "1".
        holder.setText(R.id.tv_number, String.valueOf(station.index + 1));

        TextView tvNumber = holder.getView(R.id.tv_number);
        // Checks both counts first so that a station with, for example, goOnNum 2 and getOffNum 1
        // gets the split badge. A station where both counts are 0 falls through to the plain green
        // badge, the same as boarding only.
        if (station.goOnNum > 0 && station.getOffNum > 0) {
            tvNumber.setBackgroundResource(R.drawable.circle_split_green_orange);
        } else if (station.goOnNum > 0) {
            tvNumber.setBackgroundResource(R.drawable.circle_green);
        } else if (station.getOffNum > 0) {
            tvNumber.setBackgroundResource(R.drawable.circle_orange);
        } else  {
            tvNumber.setBackgroundResource(R.drawable.circle_green);
        }

        holder.setText(R.id.tv_station_name, station.stationName);
        // With 3 boarding and 0 leaving this shows "3上0下".
        holder.setText(R.id.tv_passenger_count, station.goOnNum+"上"+station.getOffNum+"下");
    }

}
