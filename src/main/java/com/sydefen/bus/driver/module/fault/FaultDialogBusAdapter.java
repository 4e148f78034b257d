/*
 * A recycler adapter that lists each FaultBus by its bus number alone. It reuses the driver row
 * layout and its tv_name text view.
 */
package com.sydefen.bus.driver.module.fault;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.FaultBus;

import java.util.List;

public class FaultDialogBusAdapter extends BaseRecyclerViewAdapter<FaultBus> {
    public FaultDialogBusAdapter(List<FaultBus> data) {
        super(R.layout.list_item_driver_phone, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FaultBus item) {
        holder.setText(R.id.tv_name, item.getBusNo());
    }
}
