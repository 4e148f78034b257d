/*
 * Binds each Passenger to a list_item_passenger row showing the phone number, the party size and a
 * call button.
 */
package com.dalnolia.pingche.dialog.adapter;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.Passenger;

import java.util.List;

public class PassengerAdapter extends BaseRecyclerViewAdapter<Passenger> {

    public PassengerAdapter(List<Passenger> data) {
        super(R.layout.list_item_passenger, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Passenger item) {
        helper.setText(R.id.tv_name, item.phoneNum);
        // The party size is shown as "<n>人乘车", so 3 gives "3人乘车".
        helper.setText(R.id.tv_client_count, item.passengerNum + "人乘车");
        // The call button reports child clicks through the adapter's listener.
        helper.setOnClickListener(R.id.btn_call, new OnItemChildClickListener());
    }
}
