/*
 * Renders each row of the address picker list. The confirm button is visible only on the selected
 * row. The name is highlighted wherever it contains the current search keyword. The district line
 * gets a formatted distance in kilometres. The hosting activity sets the keyword before it resets
 * the data, so the highlighting matches the query that produced the rows.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.address;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.mdroid.lib.core.utils.text.SpanUtils;
import com.mdroid.lib.core.utils.text.URLSpan;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.chartered.Address;
import com.sydefen.bus.driver.util.NumberUtils;

import java.util.List;
import java.util.regex.Pattern;

public class AddressAdapter extends BaseRecyclerViewAdapter<Address> {

    public AddressAdapter(List<Address> data) {
        super(R.layout.item_list_address, data);
    }


    /**
     * Null until setKeyword is first called; setKeyword turns null or empty into "", and rendText
     * treats either as no highlighting.
     */
    private String keyword;


    public void setKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            this.keyword = "";
        } else {
            this.keyword = keyword;
        }
    }

    @Override
    protected void convert(final BaseViewHolder holder, Address item) {

        TextView textView = holder.getView(R.id.btn_confirm);

        // INVISIBLE rather than GONE keeps the button's space, so row layout does not shift when
        // the selection moves.
        if (item.isSelected) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }

        holder.setText(R.id.tv_address_name, rendText(item.name, keyword));
        // Three spaces separate the district from the distance, which NumberUtils formats and
        // which is followed by the kilometre unit.
        holder.setText(R.id.tv_address_district, item.district + "   " + NumberUtils.formatDouble(item.distance) + "公里");

        // Routes confirm-button clicks to the adapter's child-click listener;
        // AddressChooseActivity handles these in onItemChildClick and returns that row's address.
        holder.setOnClickListener(R.id.btn_confirm, new OnItemChildClickListener());
    }

    /**
     * The keyword is matched as literal text. Any error is swallowed inside the try, and the name
     * comes back without highlighting.
     */
    private CharSequence rendText(String name, String keyword) {
        // Both must be non-empty; otherwise the plain name is returned unchanged, including a null
        // name.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(name)) {
            SpannableString spannableString = new SpannableString(name);
            try {
                // SpanUtils.addStyle styles the matched ranges of spannableString in place, using
                // spans built by mSpanCreator.
                SpanUtils.addStyle(spannableString, Pattern.compile(Pattern.quote(keyword)), null, mSpanCreator);
            }catch (Exception e){

            }
            // Returned even when styling fails, so the caller then gets the unstyled name inside a
            // SpannableString.
            return spannableString;
        }
        return name;
    }

    /**
     * Ignores the url argument. Each span has no link target and carries main_color_normal,
     * resolved against the current theme, so matched keyword text takes the app's main colour.
     */
    private final URLSpan.SpanCreator mSpanCreator = new URLSpan.SpanCreator() {
        @Override
        public URLSpan create(String url) {
            return new URLSpan(null, ResourcesCompat.getColor(mContext.getResources(),R.color.main_color_normal, mContext.getTheme()), 0, 0, false);
        }
    };

}
