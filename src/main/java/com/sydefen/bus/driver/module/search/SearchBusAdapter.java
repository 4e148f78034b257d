/*
 * Renders each Line as a row with an icon, the line name and a destination text. Rows with type 1
 * get the history icon and a plain gray destination. Every other type gets the normal icon, with
 * the station name colored in the main color.
 */
package com.sydefen.bus.driver.module.search;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.Line;

import java.util.List;

public class SearchBusAdapter extends BaseRecyclerViewAdapter<Line> {


    public SearchBusAdapter(List<Line> mData) {
        super(R.layout.list_item_search_bus_ui, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, Line item) {
        if (item.type == 1) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_search_history);
        } else {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_search_normal);
        }
        holder.setText(R.id.tv_line_name, item.lineName);
        // Gray is applied in both branches. In the else branch the span recolors only the station
        // name, so the prefix stays gray.
        holder.setTextColor(R.id.tv_line_end, App.getInstance().getResources().getColor(R.color.text_gray));
        if (item.type == 1) {
            holder.setText(R.id.tv_line_end, "开往  "+item.endStationName);
        } else {
            final String value = "开往  "+item.endStationName;
            SpannableString span = new SpannableString(value);
            // Start offset 4 is the two-character prefix plus its two spaces. For a station name
            // three characters long, value has length 7 and the span covers indexes 4 to 7,
            // exactly the name.
            span.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.main_color_normal)),
                    4, value.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_line_end, span);
        }
    }
}
