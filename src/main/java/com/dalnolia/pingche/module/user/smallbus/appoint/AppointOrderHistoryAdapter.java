/*
 * Binds history appointment orders into read-only rows showing the status text, source label,
 * code, price, time range and start and end stations. No click handlers are set. Only tripStatus 3
 * and 4 produce status text, and failed time parsing is logged and leaves the time blank.
 */
package com.dalnolia.pingche.module.user.smallbus.appoint;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.AppointOrder;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.TimeUtil;

import java.util.List;

public class AppointOrderHistoryAdapter extends BaseRecyclerViewAdapter<AppointOrder> {

    public AppointOrderHistoryAdapter(List<AppointOrder> data) {
        super(R.layout.module_smallbus_list_item_user_appoint_history_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointOrder item) {

        TextView orderStatusTv = (TextView) helper.getView(R.id.tv_order_status);
        TextView tvLabel = (TextView) helper.getView(R.id.tv_order_status_lable);
        // orderSource 1 shows the label. Any other value hides it, so reused rows do not keep it.
        if (item.orderSource == 1){
            tvLabel.setVisibility(View.VISIBLE);
        }else {
            tvLabel.setVisibility(View.GONE);
        }
        // A null tripStatus maps to 0 and so falls into the default case. Any status other than 3
        // or 4 clears the text, so a reused row shows no stale status.
        switch (item.tripStatus == null ? 0 : item.tripStatus){
            case 3:
                //已完成
                orderStatusTv.setText("已完成");
                break;
            case 4:
                //已取消
                orderStatusTv.setText("已取消");
                break;
            default:
                //其他状态全都为空，表示都不是已完成或者已取消的订单
                orderStatusTv.setText("");
                break;

        }

        // A null or empty code shows "--".
        helper.setText(R.id.order_code_tv, TextUtils.isEmpty(item.code) ? "--" : item.code);
        helper.setText(R.id.order_price, "" + NumberUtils.formatDouble2(item.realPrice));
        try {
            // A null or non-numeric time makes parseLong throw. The message is logged and the time
            // text is cleared.
            helper.setText(R.id.tv_order_history_time, TimeUtil.getFormatDateAppointHistory(Long.parseLong(item.chooseEarliestTime), Long.parseLong(item.chooseLatestTime)));
        } catch (Exception e) {
            LogUtils.d("AppointOrderHistoryAdapter", "------ " + e.getMessage());
            helper.setText(R.id.tv_order_history_time, "");
        }
        // A null onStation leaves the start views unchanged. The alias view is shown only for a
        // non-empty alias, and the end station follows the same rule.
        if (item.onStation != null) {
            helper.setText(R.id.tv_start_address, item.onStation.stationName);
            if (TextUtils.isEmpty(item.onStation.getAlias())) {
                helper.setVisible(R.id.tv_start_address_alias, false);
            } else {
                helper.setVisible(R.id.tv_start_address_alias, true);
                helper.setText(R.id.tv_start_address_alias, item.onStation.getAlias());
            }
        }

        //终点
        if (item.offStation != null) {
            helper.setText(R.id.tv_end_address, item.offStation.stationName);
            if (TextUtils.isEmpty(item.offStation.getAlias())) {
                helper.setVisible(R.id.tv_end_address_alias, false);
            } else {
                helper.setVisible(R.id.tv_end_address_alias, true);
                helper.setText(R.id.tv_end_address_alias, item.offStation.getAlias());
            }
        }
    }
}
