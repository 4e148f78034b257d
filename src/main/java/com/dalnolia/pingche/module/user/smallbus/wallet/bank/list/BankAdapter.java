/*
 * Binds each Bank to a row showing its name and logo, and tells DrawableDivider how much space to
 * leave for each row.
 */
package com.dalnolia.pingche.module.user.smallbus.wallet.bank.list;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.utils.ImageLoader;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.bean.apibean.Bank;

import java.util.List;

public class BankAdapter extends BaseRecyclerViewAdapter<Bank> implements DrawableDivider.DrawableProvider {
    public BankAdapter(List<Bank> data) {
        super(R.layout.module_smallbus_wallet_list_item_bank_ui, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bank item) {
        helper.setText(R.id.tv_name, item.bankName);
        ImageView imageView = (ImageView) helper.getView(R.id.icon);
        // The loader is called only when logoUrl is non-empty; for a null or empty URL the icon
        // view is left untouched.
        if (!TextUtils.isEmpty(item.logoUrl)) {
            ImageLoader.load(imageView, 0, item.logoUrl);
        }
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        // Only the first position gets a gap of 10dp, converted to pixels with the app context.
        // Every other position returns 0, so the rest of the rows have no space between them.
        if (position == 0) {
            return AndroidUtils.dp2px(App.getInstance(), 10);
        }
        return 0;
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return null;
    }
}
