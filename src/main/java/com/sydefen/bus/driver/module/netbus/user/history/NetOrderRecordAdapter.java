/*
 * Fills one row per NetOrder with stations, creation time, price lines and payment status, and
 * shows a call button only on unpaid orders. It also acts as the DrawableDivider provider that the
 * activity passes to the divider decoration, returning one shared drawable for every position.
 */
package com.sydefen.bus.driver.module.netbus.user.history;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.bean.NetOrder;
import com.sydefen.bus.driver.util.NumberUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class NetOrderRecordAdapter extends BaseRecyclerViewAdapter<NetOrder> implements DrawableDivider.DrawableProvider {
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Loaded once from a color resource and reused for every divider.
     */
    private final Drawable mDividerDrawable;

    public NetOrderRecordAdapter(List<NetOrder> data) {
        super(R.layout.list_item_net_order_record, data);
        mDividerDrawable = ResourcesCompat.getDrawable(App.getInstance().getResources(), R.color.divider_gray, App.getInstance().getTheme());
    }

    @Override
    protected void convert(BaseViewHolder holder, NetOrder item) {
        holder.setText(R.id.tv_on_station, item.onStationName);
        holder.setText(R.id.tv_off_station, item.offStationName);
        holder.setText(R.id.tv_order_time, item.createTime);
        // Hidden first on every bind because holders are recycled, so a total row shown for an
        // earlier order would otherwise persist.
        holder.setVisible(R.id.layout_all_price,false);
        ((TextView)holder.getView(R.id.tv_all_price_title)).getPaint().setFakeBoldText(true);
        if (item.refundPrice != 0) {
            holder.setText(R.id.tv_order_price, NumberUtils.formatDouble(item.refundPrice) + "元");
            if (item.refundPrice != item.driverIncomePrice ) {
                holder.setVisible(R.id.layout_all_price,true);
                holder.setText(R.id.tv_all_price, NumberUtils.formatDouble(item.driverIncomePrice) + "元");
            }
        }else{
            holder.setText(R.id.tv_order_price, NumberUtils.formatDouble(item.driverIncomePrice) + "元");
        }
        TextView callPassengerView = holder.getView(R.id.tv_call_passenger);
        TextView payStateView = holder.getView(R.id.tv_pay_type);
        payStateView.getPaint().setFakeBoldText(true);
        // Unpaid orders get a blue label and a visible call button whose click goes to the
        // adapter's child-click listener, which the activity answers by dialing. All other rows
        // reset the color and hide the button, since holders are reused.
        if (!TextUtils.isEmpty(item.payStatus) && item.payStatus.contains("待付款")) {
            payStateView.setTextColor(0xFF1B6FFF);
            callPassengerView.setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.tv_call_passenger, new OnItemChildClickListener());
        } else {
            payStateView.setTextColor(0xFF666666);
            callPassengerView.setVisibility(View.GONE);
        }
        // An empty status gives an empty label; otherwise the status is followed by a colon.
        String payTypeStr = TextUtils.isEmpty(item.payStatus) ? "" : item.payStatus+ ":";
        payStateView.setText(payTypeStr);
    }


    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return mDividerDrawable;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return 0;
    }
}
