/*
 * Lists cities by cityName and marks each name view selected or not from the item's isSelected
 * flag, so state-dependent styling can show the chosen city.
 */
package com.sydefen.bus.driver.module.netbus.adapter;

import android.widget.TextView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.OperationCity;

import java.util.List;

public class MoreSelectAdapter extends BaseRecyclerViewAdapter<OperationCity> {

    public MoreSelectAdapter(List<OperationCity> data) {
        super(R.layout.list_item_more_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationCity item) {
        TextView tvCityName = helper.getView(R.id.tv_city_name);
        // Set on every bind, so a recycled view drops a previous item's selected state.
        tvCityName.setSelected(item.isSelected);
        tvCityName.setText(item.cityName);
    }
}
