/*
 * Binds each daily Bill to one history row, filling date, passenger count, operating time and
 * formatted income into the row's text views.
 */
package com.dalnolia.pingche.module.order.history;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.NumberUtils;
import com.dalnolia.pingche.bean.apibean.Bill;

import java.util.List;

/**
 * One row per day: date, passengers carried, operating time and income.
 */
public class OrderHistoryAdapter extends BaseRecyclerViewAdapter<Bill> {

    public OrderHistoryAdapter(List<Bill> data) {
        super(R.layout.list_item_order_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bill item) {
        helper.setText(R.id.tv_order_date, item.date);
        helper.setText(R.id.tv_client_num, "载客量：" + item.todayPassengerCount + "人");
        // A missing operating time leaves just the label rather than printing "null".
        helper.setText(R.id.tv_bill_duration, "运营时长：" + (item.todayOperTimeLength == null ? "" : item.todayOperTimeLength));
        // Income goes through NumberUtils.formatDouble before the yuan unit is appended.
        helper.setText(R.id.tv_bill_income, NumberUtils.formatDouble(item.todayIncome) + "元");
    }
}
