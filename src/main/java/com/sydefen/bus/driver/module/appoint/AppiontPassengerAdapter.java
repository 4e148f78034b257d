/*
 * Renders each AppointPassengerBean as a row showing the phone number, passenger count and ticket
 * state. Taps on a row's check button are reported through the Onclistenners callback given at
 * construction. The first row hides item_line, and every other row shows it.
 */
package com.sydefen.bus.driver.module.appoint;

import android.view.View;
import android.widget.TextView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.appointbean.AppointPassengerBean;

import java.util.List;

public class AppiontPassengerAdapter extends BaseRecyclerViewAdapter<AppointPassengerBean> {
    private Onclistenners mLisen;

    public AppiontPassengerAdapter(List<AppointPassengerBean> data,Onclistenners mLisen) {
        super(R.layout.appoint_passenger_item, data);
        this.mLisen = mLisen;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppointPassengerBean item) {
        if (item.isFirst) {
            holder.setVisible(R.id.item_line, false);
        } else {
            holder.setVisible(R.id.item_line, true);

        }

        holder.setText(R.id.item_check_phone,item.contactPhoneNum+"");
        holder.setText(R.id.item_passenger_num,item.passengerNum+"");

        TextView mTvTicketStatus = holder.getView(R.id.item_check_ticket_status);
        // Signed rows show the item_check_ticket_over marker and hide the button. Unsigned rows
        // show the button and get a listener that passes this row's ticketId.
        if(item.hasSigned){
            mTvTicketStatus.setTextColor(0xff1B6FFF);
            mTvTicketStatus.setText("已验票");
            holder.setVisible(R.id.item_check_ticket_over,true);
            holder.setVisible(R.id.item_check_ticket,false);
        }else {
            mTvTicketStatus.setTextColor(0xffFF5C32);
            mTvTicketStatus.setText("未验票");
            holder.setVisible(R.id.item_check_ticket_over,false);
            holder.setVisible(R.id.item_check_ticket,true);
            // A new listener is set on each unsigned bind, replacing the one left by whatever row
            // this recycled view showed before.
            holder.setOnClickListener(R.id.item_check_ticket, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null callback, the tap does nothing.
                    if(mLisen != null){
                        mLisen.onclicks(item.ticketId);
                    }

                }
            });
        }




    }

    public interface Onclistenners{
        void onclicks(long tickId);
    }
}
