/*
 * Lists trip details in a height-limited RecyclerView inside a dialog that is shown on
 * construction and then widened to 90% of the display width. Before binding, each bean's position
 * is set to its index in the given list, which changes the caller's objects. Each row shows the
 * departure time range, order number and both station names. A row's call view hands that row's
 * bean to the Lisent callback, while the OK button only dismisses.
 */
package com.sydefen.bus.driver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.view.MaxHeightRecyclerView;
import com.dalnolia.pingche.module.citycarpool.trip.TripDetailListBean;
import com.sydefen.bus.driver.util.TimeUtil;

import java.util.List;

public class TripDetailDialog extends Dialog {

    public TripDetailDialog(Activity context, List<TripDetailListBean> tripDetailList,Lisent lisent) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_trip_detail_ui);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // For a three-item list the beans get positions 0, 1 and 2, matching their adapter rows.
        for (int i=0;i<tripDetailList.size();i++){
            tripDetailList.get(i).position=i;
        }
        MaxHeightRecyclerView workOrderList =  findViewById(R.id.change_driver_list);
        TextView ok = findViewById(R.id.dialog_ok);
        workOrderList.setLayoutManager(new LinearLayoutManager(context));
        workOrderList.setAdapter(new Adapter(tripDetailList,lisent));
        this.show();
        //设置宽度
        WindowManager m = context.getWindowManager();
        // With a 1080-pixel-wide display the dialog becomes 972 pixels wide.
        Display d = m.getDefaultDisplay();
        //为获取屏幕宽、高
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        //设置dialog的宽度为当前手机屏幕的90%
        p.width = (int) (d.getWidth() * 0.9);
        // The new width is applied to a window that is already showing, since show ran above.
        this.getWindow().setAttributes(p);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

    }

    private static class Adapter extends BaseRecyclerViewAdapter<TripDetailListBean> {

        private Lisent lisent;
        public Adapter(List<TripDetailListBean> data,Lisent lisent) {
            super(R.layout.item_list_detail_trip, data);
            this.lisent=lisent;
        }

        @Override
        protected void convert(final BaseViewHolder holder, final TripDetailListBean item) {
            // Both depart times go to TimeUtil, which produces the single text shown for the time
            // slot.
            holder.setText(R.id.tv_trip_time, TimeUtil.getFormatDateAppoint(item.departTime, item.departTimeEnd));
            // Concatenating with an empty string turns each field into text, so a null value is
            // displayed as "null".
            holder.setText(R.id.tv_trip_num, "" + item.orderNo);
            holder.setText(R.id.tv_start_address, "" + item.onStationName);
            holder.setText(R.id.tv_end_address, "" + item.offStationName);
            // The divider is made visible on every row, including the last.
            holder.setVisible(R.id.trip_line, true);
            holder.setOnClickListener(R.id.tv_trip_call, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When no Lisent was given, tapping the call view does nothing.
                    if (lisent!=null) lisent.onClick(item);
                }
            });
        }
    }

    public interface Lisent{

        void onClick(TripDetailListBean tripDetailListBean);
    }
}
