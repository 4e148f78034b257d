/*
 * Binds each Order of a day to one row, writing its stations, order number, creation time, status
 * and payment descriptions, and price as text.
 */
package com.dalnolia.pingche.module.order.today;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.NumberUtils;
import com.dalnolia.pingche.bean.apibean.Order;

import java.util.List;

/**
 * One row per order of the day: stations, order number, time, state, payment and amount.
 */
public class OrderRecordAdapter extends BaseRecyclerViewAdapter<Order> {

    public OrderRecordAdapter(List<Order> data) {
        super(R.layout.list_item_order_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        helper.setText(R.id.tv_on_station, item.onStationName);
        helper.setText(R.id.tv_off_station, item.offStationName);
        helper.setText(R.id.tv_order_no, "订单号：" + item.orderNo);
        helper.setText(R.id.tv_order_time, item.createTime);
        helper.setText(R.id.tv_order_status, item.statusDesc);
        helper.setText(R.id.tv_pay_type, item.payTypeDesc);
        // The price is formatted by NumberUtils.formatDouble and suffixed with the yuan unit; the
        // other fields are shown as they stand.
        helper.setText(R.id.tv_order_price, NumberUtils.formatDouble(item.price) + "元");
    }
}
