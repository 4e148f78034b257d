/*
 * Shows passenger orders as boarding (type 1) or alighting (type 2) rows with the phone tail
 * number, estimated fare and ticket status. Ticket-status styling comes from setViewStatus. The
 * cancel and status views pass taps to the base adapter's item-child click handling. carType is
 * fixed at construction and hides the fare when it is 1. setIsCanShowCancel toggles the cancel
 * buttons on boarding rows whose ticket is not yet checked.
 */
package com.sydefen.bus.driver.module.netbus.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.PassengerInfoBean;

import java.util.List;

public class NetArriveOrderAdapter extends BaseRecyclerViewAdapter<PassengerInfoBean> implements
        DrawableDivider.DrawableProvider {

    /**
     * Off by default; a change reaches rows only when they are bound again, since the setter does
     * not refresh the list.
     */
    private boolean isShow = false;
    private int carType = 0;

    public NetArriveOrderAdapter(List<PassengerInfoBean> data, int carType) {
        super(R.layout.list_item_order_ui, data);
        this.carType = carType;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PassengerInfoBean item) {
        final ImageView btnCancel = helper.getView(R.id.btn_cancel);
        TextView tvPhoneEnd = helper.getView(R.id.tv_phone_end);
        tvPhoneEnd.getPaint().setFakeBoldText(true);
        TextView tvOrderStatus = helper.getView(R.id.tv_order_status);
        int status = item.ticketStatus;
        setViewStatus(tvOrderStatus, status);
        TextView tv_money = helper.getView(R.id.tv_client_money);
        tv_money.getPaint().setFakeBoldText(true);
        tv_money.setVisibility(View.VISIBLE);
        // Shows "estimated fare: <fare> yuan"; for carType 1 it is hidden right after.
        tv_money.setText("预估金额:" + item.fare + "元");
        if (carType == 1) {
            tv_money.setVisibility(View.GONE);
        }
        // The separator line shows only for items flagged as not first.
        helper.setVisible(R.id.item_line, item.isNoFirst);
        helper.setOnClickListener(R.id.btn_cancel, new BaseRecyclerViewAdapter.OnItemChildClickListener());
        if (item.type == 1) {//上车
            helper.setImageResource(R.id.station_icon, R.drawable.icon_station_on);
            tvPhoneEnd.setText("尾号" + item.tailNum);
            helper.setOnClickListener(R.id.tv_order_status, new BaseRecyclerViewAdapter.OnItemChildClickListener());
            // Cancel shows only when cancelling is enabled and the ticket is not yet checked:
            // status 0 with isShow true shows it, and status 1 hides it.
            if (item.ticketStatus == 1 || !isShow) {
                btnCancel.setVisibility(View.GONE);
            } else {
                btnCancel.setVisibility(View.VISIBLE);
            }
        } else if (item.type == 2) {//下车
            helper.setImageResource(R.id.station_icon, R.drawable.ic_station_off);
            btnCancel.setVisibility(View.GONE);
            // The tail number is set on both boarding and alighting rows.
            tvPhoneEnd.setText("尾号" + item.tailNum);
        }
    }

    private void setViewStatus(TextView tvStatus, int ticketStatus) {
        // Status 0 gives a bold, clickable white "check ticket" button on a yellow background.
        // Status 1 gives plain gray "ticket checked" text on a fully transparent background and is
        // not clickable. Other values change nothing, so a reused row keeps its previous look.
        switch (ticketStatus) {
            case 0:
                tvStatus.getPaint().setFakeBoldText(true);
                tvStatus.setText("验票");
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.icon_yellow_check_ticket);
                tvStatus.setClickable(true);
                break;
            case 1:
                tvStatus.getPaint().setFakeBoldText(false);
                tvStatus.setText("已验票");
                tvStatus.setTextColor(0xff808080);
                tvStatus.setBackgroundColor(0x000000);
                tvStatus.setClickable(false);
                break;
        }
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return 1;
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return null;
    }

    public void setIsCanShowCancel(boolean show) {
        this.isShow = show;
    }

    public boolean IsCanShowCancel() {
        return this.isShow;
    }
}
