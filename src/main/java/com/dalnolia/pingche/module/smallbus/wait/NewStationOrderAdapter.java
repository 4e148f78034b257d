/*
 * Binds each StationOrder to a station-order list row, choosing texts, icons and which views show
 * from the order's status, orderMode, orderType, orderAppointment, orderSource and type. convert
 * runs on every bind and first resets views that a reused row may still carry from an earlier
 * order. It then splits into a passenger branch and a line-station branch, and finally sets the
 * station icon and cancel button from type. setViewStatus maps the status code to a label and
 * color, and the adapter also serves as the divider provider for its list.
 */
package com.dalnolia.pingche.module.smallbus.wait;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.StationOrder;
import com.sydefen.bus.driver.util.TimeUtil;

import java.util.List;

public class NewStationOrderAdapter extends BaseRecyclerViewAdapter<StationOrder> implements DrawableDivider.DrawableProvider {

    public NewStationOrderAdapter(List<StationOrder> items) {
        super(R.layout.list_item_station_new_order, items);
    }

    /**
     * Runs once per bound row, and rows are reused, so every view that depends on the order must
     * be set on each path; that is why the appointment icon and time start out GONE and later
     * branches only turn them back on.
     */
    @Override
    protected void convert(BaseViewHolder helper, StationOrder order) {
        final ImageView btnCall = helper.getView(R.id.btn_call);
        // A fresh child-click listener from the base adapter is attached on every bind, so the
        // call button reports clicks for the order the row holds now.
        helper.setOnClickListener(R.id.btn_call,new OnItemChildClickListener());

        final ImageView btnCancel = helper.getView(R.id.btn_cancel);

        final ImageView ivAppointIcon = helper.getView(R.id.iv_appoint_icon);
        ivAppointIcon.setVisibility(View.GONE);

        final TextView tvName = helper.getView(R.id.tv_name);
        tvName.getPaint().setFakeBoldText(true);

        final TextView tvClientPeople = helper.getView(R.id.tv_client_count);
        final TextView tvAppointTime = helper.getView(R.id.tv_appoint_time);
        tvAppointTime.setVisibility(View.GONE);
        //加粗人的个数
        tvAppointTime.getPaint().setFakeBoldText(true);
        tvClientPeople.getPaint().setFakeBoldText(true);


        final TextView tvStatus = helper.getView(R.id.tv_order_status);
        setViewStatus(tvStatus, order.status);

        View contentLl = helper.getView(R.id.content_ll);
        // Only an order with status 1 that is flagged new gets the blue outlined background; every
        // other case clears it, or a reused row would keep its previous order's highlight.
        if (order.status == 1 && order.isNewData) {
            contentLl.setBackgroundResource(R.drawable.bg_blue_stroke_corner6);
        } else {
            contentLl.setBackground(null);
        }

        TextView tvMoney = helper.getView(R.id.tv_client_money);
        // A null ticketPrice hides the amount line entirely instead of showing an empty amount.
        if (order.ticketPrice != null) {
            tvMoney.getPaint().setFakeBoldText(true);
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText("订单金额:￥" + order.ticketPrice.toString());
        } else {
            tvMoney.setVisibility(View.GONE);
        }


        // Modes 1 and 3 are handled as passenger orders and show the call button and status; any
        // other mode falls to the line-station branch below.
        if (order.orderMode == 1 || order.orderMode == 3) { //乘客上车
            btnCall.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);
            // orderType below 2 is a carpool order and 2 or above a private-car order, per the
            // existing labels.
            if (order.orderType < 2) {  //  拼车订单
                if (order.orderAppointment == 2) {
                    tvAppointTime.setVisibility(View.VISIBLE);
                    ivAppointIcon.setVisibility(View.VISIBLE);
                    if (order.orderSource == 1) {
                        ivAppointIcon.setImageResource(R.drawable.ic_appoint_downline);
                    } else {
                        ivAppointIcon.setImageResource(R.drawable.ic_appoint_order);
                    }

                    // If either end of the chosen window is zero or negative, the depart-now text
                    // is shown instead of a range; e.g. earliest 0 with latest set still gives
                    // depart now, while both positive give "HH:mm~HH:mm" plus the depart suffix.
                    if (order.chooseEarliestTime <= 0 || order.chooseLatestTime <= 0) {
                        tvAppointTime.setText("现在出发");
                    } else {
                        tvAppointTime.setText(TimeUtil.formatHHmm(order.chooseEarliestTime) + "~" + TimeUtil.formatHHmm(order.chooseLatestTime) + " 出发");
                    }
                } else {
                    tvAppointTime.setVisibility(View.GONE);
                    // Without an appointment, source 1 still shows the offline icon; otherwise the
                    // icon stays GONE from the reset above.
                    if (order.orderSource == 1) {
                        ivAppointIcon.setVisibility(View.VISIBLE);
                        ivAppointIcon.setImageResource(R.drawable.ic_appoint_downline);
                    }
                }

                tvClientPeople.setVisibility(View.VISIBLE);
                tvClientPeople.setText(order.adultNum + "成人" + order.childrenNum + "儿童");
                tvName.setText("拼车 " + order.phoneNumDisplay);

            } else { // 专车订单
                tvName.setText("专车 " + order.phoneNumDisplay);
                // Private-car rows always show the time line and never the passenger count.
                tvClientPeople.setVisibility(View.GONE);
                tvAppointTime.setVisibility(View.VISIBLE);
                if (order.orderAppointment == 2) {
                    ivAppointIcon.setVisibility(View.VISIBLE);
                    if (order.orderSource == 1) {
                        ivAppointIcon.setImageResource(R.drawable.ic_appoint_downline);
                    } else {
                        ivAppointIcon.setImageResource(R.drawable.ic_appoint_order);
                    }
                    helper.setVisible(R.id.iv_appoint_icon, true);
                    tvAppointTime.setText(TimeUtil.formatHHmm(order.chooseEarliestTime) + "~" + TimeUtil.formatHHmm(order.chooseLatestTime) + " 出发");
                } else {

                    tvAppointTime.setText("现在出发");
                    if (order.orderSource == 1) {
                        ivAppointIcon.setVisibility(View.VISIBLE);
                        ivAppointIcon.setImageResource(R.drawable.ic_appoint_downline);
                    }
                }
            }

        } else { //线路站点
            tvClientPeople.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the space the status and call button take in the
            // row layout.
            tvStatus.setVisibility(View.INVISIBLE);
            btnCall.setVisibility(View.INVISIBLE);

            if (order.orderType < 2) {  //  拼车订单
                tvAppointTime.setVisibility(View.GONE);
                tvClientPeople.setVisibility(View.VISIBLE);
                tvName.setText(order.orderMode != 3 ? "拼车 扬招乘客" : "拼车 补票乘客");
                tvClientPeople.setText(order.adultNum + "成人" + order.childrenNum + "儿童");

            } else {
                tvClientPeople.setVisibility(View.GONE);

                tvAppointTime.setVisibility(View.VISIBLE);
                tvName.setText("专车 扬招乘客");
                tvAppointTime.setText("现在出发");

            }
        }

        // The cancel button is made visible and enabled first, so a row reused from an alighting
        // stop or a closed detour order does not stay hidden.
        btnCancel.setVisibility(View.VISIBLE);
        btnCancel.setEnabled(true);
        // Type 1 boarding stops can always be cancelled, type 2 alighting stops never, and type 3
        // detour stops only while status is 0 or 1; e.g. a detour order with status 2 gets a
        // hidden, disabled button.
        if (order.type == 1) { // 上车站点
            helper.setImageResource(R.id.station_icon, R.drawable.ic_station_on);
            helper.setOnClickListener(R.id.btn_cancel,new OnItemChildClickListener());
        } else if (order.type == 2) { // 下车点
            helper.setImageResource(R.id.station_icon, R.drawable.ic_station_off);
            btnCancel.setEnabled(false);
            btnCancel.setVisibility(View.INVISIBLE);
        } else if (order.type == 3) { // 顺路点
            helper.setImageResource(R.id.station_icon, R.drawable.icon_byway_station);
            if (order.status <= 1) { //小于等于1表示未支付和未验票,可以取消
                btnCancel.setEnabled(true);
                helper.setOnClickListener(R.id.btn_cancel,new OnItemChildClickListener());
            } else {
                btnCancel.setEnabled(false);
                btnCancel.setVisibility(View.INVISIBLE);
            }

        }

    }

    /*1  未验票可以取消,、
    2  已验票－－－不能取消，
    3  已取消，
    4   待退票，
    5  已退票，
    6   已结束,
    */
    private void setViewStatus(TextView tvStatus, int status) {
        // Status codes outside 0 to 10 match no case and leave the text and color the view already
        // had, which on a reused row belong to the previous order.
        switch (status) {
            case 0:
                tvStatus.setText("未支付");
                tvStatus.setTextColor(0xFF0EC0CA);
                break;
            case 1:
                tvStatus.setText("未验票");
                tvStatus.setTextColor(0xFF0EC0CA);
                break;
            case 2:
                tvStatus.setText("已验票");
                tvStatus.setTextColor(0xFF808080);
                break;
            case 3:
                tvStatus.setText("已取消");
                tvStatus.setTextColor(0xFF999999);
                break;
            case 4:
                tvStatus.setText("待退票");
                tvStatus.setTextColor(0xFF808080);
                break;
            case 5:
                tvStatus.setText("已退票");
                tvStatus.setTextColor(0xFF999999);
                break;
            case 6:
                tvStatus.setText("已结束");
                tvStatus.setTextColor(0xFF999999);
                break;
            case 7:
            case 8:
                tvStatus.setText("已过时");
                tvStatus.setTextColor(0xFF999999);
                break;
            case 9:
                tvStatus.setText("待退款");
                tvStatus.setTextColor(0xFF999999);
                break;
            case 10:
                tvStatus.setText("已退款");
                tvStatus.setTextColor(0xFF999999);
                break;
        }
    }

    /**
     * Returns null for every position, paired with a size of 1 below; how a null drawable is
     * rendered is left to DrawableDivider.
     */
    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return null;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return 1;
    }
}
