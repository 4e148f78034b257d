/*
 * Renders each SearchAddress as its name and colours the first place where the keyword from
 * setKeyword appears. The keyword is read only when a row is bound, so a new keyword changes only
 * rows bound after it is set.
 */
package com.dalnolia.pingche.module.smallbus.pick.info;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.dalnolia.pingche.bean.apibean.SearchAddress;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;

import java.util.List;

/**
 * Searched or remembered addresses of the street-pickup screen; the typed word is shown in colour.
 */
public class HistoryAddressAdapter extends BaseRecyclerViewAdapter<SearchAddress> {
    private String mKeyword;

    public HistoryAddressAdapter(List<SearchAddress> data) {
        super(R.layout.list_item_history_address, data);
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAddress item) {
        String name = item.name == null ? "" : item.name;
        SpannableString text = new SpannableString(name);
        // A null or empty keyword gives -1, so no span is added, and a null name counts as empty.
        // The match is case-sensitive and only the first hit is coloured: for the name "Station
        // Road Station" and the keyword "Station", characters 0 up to 7 are coloured.
        int start = TextUtils.isEmpty(mKeyword) ? -1 : name.indexOf(mKeyword);
        if (start >= 0) {
            text.setSpan(new ForegroundColorSpan(0xFFFF502E), start, start + mKeyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_address_name, text);
    }
}
