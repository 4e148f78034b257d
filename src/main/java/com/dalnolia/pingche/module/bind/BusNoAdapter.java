package com.dalnolia.pingche.module.bind;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.CarpoolBus;

import java.util.List;

/**
 * Plate suggestions of the bind screen: one CarpoolBus per row, showing its busNo.
 */
public class BusNoAdapter extends BaseRecyclerViewAdapter<CarpoolBus> {

    public BusNoAdapter(List<CarpoolBus> data) {
        super(R.layout.list_uplus_item_bus_no, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarpoolBus item) {
        helper.setText(R.id.tv_bus_no, item.busNo);
    }
}
