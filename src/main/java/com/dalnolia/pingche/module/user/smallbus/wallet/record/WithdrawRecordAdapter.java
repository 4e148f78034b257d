/*
 * Renders one withdrawal record per row: a status tag and dates chosen from the status code, the
 * amount and a bank card description. It also gives DrawableDivider a 10dp space for every row.
 */
package com.dalnolia.pingche.module.user.smallbus.wallet.record;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.WithdrawRecord;
import com.sydefen.bus.driver.util.NumberUtils;

import java.util.List;

public class WithdrawRecordAdapter extends BaseRecyclerViewAdapter<WithdrawRecord> implements DrawableDivider.DrawableProvider {

    public WithdrawRecordAdapter(List<WithdrawRecord> data) {
        super(R.layout.module_smallbus_wallet_list_item_withdraw_record_ui, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecord item) {
        TextView statusView = (TextView) helper.getView(R.id.tv_status);
        // Status 10 is shown as under review, 20 as credited with reviewTime as the arrival time,
        // and 30 as failed. Statuses 10 and 30 show a dash for the arrival time, and any other
        // code sets neither the tag nor the date texts.
        if (item.status == 10) {
            statusView.setBackgroundResource(R.drawable.ic_tag_withdraw_check);
            statusView.setText("审核中");

            helper.setText(R.id.tv_withdraw_date, "申请时间：" + item.applyTime);
            helper.setText(R.id.tv_account_date, "到账时间：-");
        }
        if (item.status == 20) {
            statusView.setBackgroundResource(R.drawable.ic_tag_withdraw_success);
            statusView.setText("已到账");

            helper.setText(R.id.tv_withdraw_date, "申请时间：" + item.applyTime);
            helper.setText(R.id.tv_account_date, "到账时间：" + item.reviewTime);
        }
        if (item.status == 30) {
            statusView.setBackgroundResource(R.drawable.ic_tag_withdraw_failure);
            statusView.setText("提现失败");

            helper.setText(R.id.tv_withdraw_date, "申请时间：" + item.applyTime);
            helper.setText(R.id.tv_account_date, "到账时间：-");
        }
        // withdrawalAmount is divided by 100 in float before formatting, so 12345 becomes 123.45.
        helper.setText(R.id.tv_price, NumberUtils.formatDouble2(item.withdrawalAmount / 100.0f));
        helper.setText(R.id.tv_bank, item.getBankCardDesc());
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        // Every row, including the first, gets the same 10dp space, and no drawable is supplied
        // for it.
        return AndroidUtils.dp2px(mContext, 10);
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return null;
    }
}
