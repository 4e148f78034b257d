/*
 * Shows each OrderBill as one row with its date, total order count, operating time and income,
 * plus an unpaid amount shown only when one is owed. The base adapter calls convert for each row
 * as it binds it.
 */
package com.sydefen.bus.driver.module.netbus.user.history;

import android.widget.TextView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.OrderBill;
import com.sydefen.bus.driver.util.NumberUtils;

import java.util.List;

public class NetOrderHistoryAdapter extends BaseRecyclerViewAdapter<OrderBill> {

    public NetOrderHistoryAdapter(List<OrderBill> data) {
        super(R.layout.list_item_net_order_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBill item) {
        TextView orderTitle = (TextView) helper.getView(R.id.tv_order_date);
        TextView clientNumTitle = (TextView) helper.getView(R.id.tv_client_num);
        // The bold style is set again on every bind; doing so is harmless for rows that are
        // reused.
        orderTitle.getPaint().setFakeBoldText(true);
        clientNumTitle.getPaint().setFakeBoldText(true);
        helper.setText(R.id.tv_order_date, item.date);
        helper.setText(R.id.tv_client_num, "总订单数：" + item.totalCount + "单");
        helper.setText(R.id.tv_bill_duration, "当日运营时间：" + item.todayOperTimeLength);
        helper.setText(R.id.tv_bill_income, NumberUtils.formatDouble(item.todayIncome) + "元");
        // The unpaid block shows only when paying is above zero. The else branch hides it again on
        // a reused row that showed it before.
        if(item.paying > 0){
            helper.setVisible(R.id.bill_unpay_ly, true);
            helper.setText(R.id.tv_bill_unpay, NumberUtils.formatDouble(item.paying) + "元");
        } else {
            helper.setVisible(R.id.bill_unpay_ly, false);
        }
    }
}
