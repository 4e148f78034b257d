/*
 * A recycler adapter that draws each FaultDriver as one row, with the name and phone joined by a
 * single space in tv_name.
 */
package com.sydefen.bus.driver.module.fault;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.FaultDriver;

import java.util.List;

public class FaultDialogAdapter extends BaseRecyclerViewAdapter<FaultDriver> {
    public FaultDialogAdapter(List<FaultDriver> data) {
        super(R.layout.list_item_driver_phone, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FaultDriver item) {
        // Because this is string concatenation, a null name or phone appears as the text "null".
        holder.setText(R.id.tv_name, item.getName() + " " + item.getPhone());
    }
}
