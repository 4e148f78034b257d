/*
 * Binds stations into list_item_city_station rows. The first row is labelled as the next stop in a
 * highlight colour, and each row carries one badge holding either its boarding or its alighting
 * count.
 */
package com.dalnolia.pingche.dialog.adapter;

import android.widget.TextView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.localbean.Station;

import java.util.List;

public class CityBusStationAdapter extends BaseRecyclerViewAdapter<Station> {

    public CityBusStationAdapter(List<Station> data) {
        super(R.layout.list_item_city_station, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Station item) {
        final TextView tvName = helper.getView(R.id.tv_name);
        // Bold is forced through a paint flag on every bind rather than through a typeface.
        tvName.getPaint().setFakeBoldText(true);
        // Later rows reset the colour and drop the prefix, so a recycled holder does not keep the
        // highlight.
        if (helper.getAdapterPosition() == 0) {
            tvName.setTextColor(0xffff502e);
            tvName.setText("下一站：" + item.stationName);
        } else {
            tvName.setTextColor(0xff2a2a2a);
            tvName.setText(item.stationName);
        }

        TextView tvPassengerCount = helper.getView(R.id.tv_passanger_count);
        // Boarding takes precedence: goOnNum 2 with getOffNum 3 shows a blue "2" and no alighting
        // count. Both counts at zero or below give a grey "0".
        if (item.goOnNum > 0) {
            tvPassengerCount.setText(item.goOnNum + "");
            tvPassengerCount.setBackgroundResource(R.drawable.circle_blue);
        } else if (item.getOffNum > 0){
            tvPassengerCount.setText(item.getOffNum + "");
            tvPassengerCount.setBackgroundResource(R.drawable.circle_orange);
        } else{
            tvPassengerCount.setText("0");
            tvPassengerCount.setBackgroundResource(R.drawable.circle_gray_e4e4e4);

        }
    }
}
