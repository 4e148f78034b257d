/*
 * Fills each row of the bus-number list with the bus's plate number.
 */
package com.sydefen.bus.driver.module.reserved.adapter;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.Bus;

import java.util.List;

public class BusNoAdapter extends BaseRecyclerViewAdapter<Bus> {
    public BusNoAdapter(List<Bus> data) {
        super(R.layout.list_item_bus_no, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bus item) {
        // Only plateNo is displayed; other Bus fields are not shown in the row.
        helper.setText(R.id.tv_bus_no, item.plateNo);
    }
}
