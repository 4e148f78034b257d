/*
 * Turns each CashRecord into one list row and supplies the list's dividers. auditStatusValue picks
 * the status tag background, the status text and which dates are shown. The amount is formatted
 * with a "元" suffix, and the bank line shows the bank name and the last four characters of bankNo.
 * Rows are spaced 4dp apart and no divider drawable is given.
 */
package com.sydefen.bus.driver.module.netbus.user.record;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.CashRecord;
import com.sydefen.bus.driver.util.NumberUtils;

import java.util.List;

public class WithdrawRecordAdapter extends BaseRecyclerViewAdapter<CashRecord> implements DrawableDivider.DrawableProvider {

    public WithdrawRecordAdapter(List<CashRecord> records) {
        super(R.layout.module_smallbus_wallet_list_item_withdraw_record_ui, records);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashRecord record) {

        // Only the first row shows the top line. Other rows set it hidden explicitly, because a
        // holder reused from position 0 would otherwise keep it visible.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.top_line, true);
        } else {
            helper.setVisible(R.id.top_line, false);
        }

        TextView tvStatus = helper.getView(R.id.tv_status);
        tvStatus.getPaint().setFakeBoldText(true);
        tvStatus.setText(record.auditStatus);

        // Values 1 to 3 each set a tag background and two date lines. Value 1 keeps the status
        // text from the server, while 2 and 3 replace it with fixed text.
        if (record.auditStatusValue == 1) {
            tvStatus.setBackgroundResource(R.drawable.ic_tag_withdraw_check);
            helper.setText(R.id.tv_withdraw_date, "申请时间：" + record.applyTime);
            helper.setText(R.id.tv_account_date, "预计账时间：" + record.expectedReceiveTime);
        }

        if (record.auditStatusValue == 2) {
            tvStatus.setBackgroundResource(R.drawable.ic_tag_withdraw_success);
            tvStatus.setText("已到账");
            helper.setText(R.id.tv_withdraw_date, "申请时间：" + record.applyTime);
            helper.setText(R.id.tv_account_date, "到账时间：" + record.receiveTime);
        }

        if (record.auditStatusValue == 3) {
            tvStatus.setBackgroundResource(R.drawable.ic_tag_withdraw_failure);
            tvStatus.setText("提现失败");
            helper.setText(R.id.tv_withdraw_date, "申请时间：" + record.applyTime);
            helper.setText(R.id.tv_account_date, "到账时间：--");
        }

        helper.setText(R.id.tv_price, NumberUtils.formatDouble2(record.amount) + "元");
        // bankNo must have at least four characters, or substring throws. For example, "12345678"
        // is shown as "尾号5678".
        helper.setText(R.id.tv_bank, "(" + record.bankName + "尾号" + record.bankNo.substring(record.bankNo.length() - 4, record.bankNo.length()) + ")");

    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        // Every gap is 4dp whatever the position.
        return AndroidUtils.dp2px(mContext, 4);
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return null;
    }
}
