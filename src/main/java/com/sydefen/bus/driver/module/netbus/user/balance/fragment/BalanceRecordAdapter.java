/*
 * Binds each balance entry to a list row and supplies spacing for the list's divider decoration.
 * convert writes the trade type, the line flag, the signed amount and the date into the row's
 * views. dividerSize and dividerDrawable are read by the DrawableDivider that the fragment builds
 * around this adapter.
 */
package com.sydefen.bus.driver.module.netbus.user.balance.fragment;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.BalanceDetailBean;
import com.sydefen.bus.driver.util.NumberUtils;

import java.util.List;

public class BalanceRecordAdapter extends BaseRecyclerViewAdapter<BalanceDetailBean> implements DrawableDivider.DrawableProvider {
    public BalanceRecordAdapter(List<BalanceDetailBean> data) {
        super(R.layout.module_balance_recorder_list_item_balance_ui, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, BalanceDetailBean wallet) {
      // Concatenating with an empty string turns a null tradeType into the text "null" instead of
      // failing.
      holder.setText(R.id.tv_withdraw_type,wallet.tradeType+"");
        holder.setVisible(R.id.withdraw_line, wallet.isShowLine);


        // Income (type 1) gets a plus sign and the yellow colour, so an amount of 12.5 shows as
        // "+" followed by the two-decimal form and "元".
        if (wallet.incomeType==1){
            holder.setText(R.id.tv_price,"+" + NumberUtils.formatDouble2(wallet.amount)+"元");
            holder.setTextColor(R.id.tv_price, App.getInstance().getResources().getColor(R.color.yellow_ff8d3f));
        }
        // Type 2 is printed without a sign in dark gray; a value other than 1 or 2 leaves the
        // price view unchanged.
        if (wallet.incomeType==2){
            holder.setText(R.id.tv_price,NumberUtils.formatDouble2(wallet.amount)+"元");
            holder.setTextColor(R.id.tv_price, App.getInstance().getResources().getColor(R.color.gray_222222));
        }

        holder.setText(R.id.tv_withdraw_date,wallet.date+"");
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        // Only the gap after the first row has a size, 5dp converted to pixels; every other
        // position gets zero.
        if (position == 0){
            return AndroidUtils.dp2px(mContext, 5);
        }
        return 0;
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        // No drawable is given for any position, so only the size from dividerSize shapes the
        // divider.
        return null;
    }
}
