/*
 * Binds bus stations to rows showing the name, an up or down icon chosen by isUp, an alias line
 * shown only when the station has an alias, and a marker for selected stations. Every optional
 * view is set visible or hidden on each bind, because rows are recycled and would otherwise keep
 * the state of a previous station.
 */
package com.dalnolia.pingche.module.smallbus.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.Station;

import java.util.List;

public class StationListAdapter extends BaseRecyclerViewAdapter<Station> {
    public StationListAdapter(List<Station> stations) {
        super(R.layout.list_item_bus_station, stations);
    }

    @Override
    protected void convert(BaseViewHolder holder, Station item) {
        holder.setText(R.id.tv_station_name, item.stationName);
        ImageView imageView = holder.getView(R.id.icon_local);//站点类型  true 上车  false 下车
        if (item.isUp) {
            imageView.setImageResource(R.drawable.icon_search_up);
        } else {
            imageView.setImageResource(R.drawable.icon_search_down);
        }
        if (!TextUtils.isEmpty(item.alias)) {
            holder.setVisible(R.id.tv_station_name_address, true);
            holder.setText(R.id.tv_station_name_address, item.alias);
        } else {
            holder.setVisible(R.id.tv_station_name_address, false);
        }
        // The selection marker follows isSelected alone, so changing a selection needs the item
        // updated and the row rebound.
        if (item.isSelected) {
            holder.setVisible(R.id.img_station_selelct, true);
        } else {
            holder.setVisible(R.id.img_station_selelct, false);
        }
    }
}
