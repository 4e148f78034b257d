/*
 * Lists stations with a two-digit number, the station name and the boarding and alighting counts,
 * and colors the number's background by whether anyone boards.
 */
package com.sydefen.bus.driver.module.netbus.adapter;

import android.widget.TextView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.localbean.Station;

import java.util.List;

public class NetStationAdapter extends BaseRecyclerViewAdapter<Station> {
    public NetStationAdapter(List<Station> data) {
        super(R.layout.net_list_item_station, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Station item) {
        int index = item.index + 1;
        // The item index is zero-based: index 0 shows "01", 9 shows "10", and 99 shows "100" with
        // no padding.
        String indexStr = index < 10 ? ("0" + index) : (index + "");
        helper.setText(R.id.tv_number, indexStr);
        helper.setText(R.id.tv_name, item.stationName + "");
        // For example, 3 boarding and 2 alighting renders as "3上2下".
        helper.setText(R.id.tv_name_up_down, item.goOnNum + "上" + item.getOffNum + "下");

        TextView tv_name_up_down = helper.getView(R.id.tv_number);
        // Green when at least one passenger boards; zero or less gives red.
        if (item.goOnNum > 0) {
            tv_name_up_down.setBackgroundResource(R.drawable.circle_green_net);
        } else {
            tv_name_up_down.setBackgroundResource(R.drawable.circle_red);
        }
    }
}
