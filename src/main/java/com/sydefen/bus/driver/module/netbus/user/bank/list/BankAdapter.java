/*
 * Renders each Bank as a row with its name, an optional logo and a separator line whose visibility
 * follows the bank's isShowLine flag. The adapter also serves as the RecyclerView's divider
 * provider, but it returns no drawable and a size of zero for every position. Row separation
 * therefore comes only from each row's own line view.
 */
package com.sydefen.bus.driver.module.netbus.user.bank.list;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.utils.ImageLoader;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.Bank;

import java.util.List;

public class BankAdapter extends BaseRecyclerViewAdapter<Bank> implements DrawableDivider.DrawableProvider {

    public BankAdapter(List<Bank> data) {
        super(R.layout.module_smallbus_wallet_list_item_bank_ui, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bank bank) {
        helper.setText(R.id.tv_name, bank.bankName);
        ImageView icon = (ImageView) helper.getView(R.id.icon);
        // The logo is requested only when logoUrl is non-empty; otherwise the image view is left
        // as it is.
        if (!TextUtils.isEmpty(bank.logoUrl)) {
            ImageLoader.load(icon, 0, bank.logoUrl);
        }
        helper.setVisible(R.id.bank_line, bank.isShowLine);
    }

    @Override
    public Drawable dividerDrawable(int i, RecyclerView recyclerView) {
        return null;
    }

    @Override
    public int dividerSize(int i, RecyclerView recyclerView) {
        return 0;
    }
}
