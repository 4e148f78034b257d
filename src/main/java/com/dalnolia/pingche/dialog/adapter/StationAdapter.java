/*
 * Binds a list of Station items into recycler rows built from list_item_station. The row at
 * adapter position 0 is styled as the next stop: selected icon, its own text colour and a "下一站："
 * prefix before the name. Every other row gets the normal icon, a darker text colour and the bare
 * station name.
 */
package com.dalnolia.pingche.dialog.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.mdroid.lib.core.R;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.bean.localbean.Station;

import java.util.List;

public class StationAdapter extends BaseRecyclerViewAdapter<Station> {

    /**
     * Loaded once per adapter in the constructor from the core library's window_background colour
     * resource, using the application instance as context.
     */
    private final Drawable mDrawable;

    public StationAdapter(List<Station> list) {
        super(com.sydefen.bus.driver.R.layout.list_item_station, list);
        mDrawable = AppCompatResources.getDrawable(App.getInstance(), R.color.window_background);
    }

    @Override
    protected void convert(BaseViewHolder holder, Station item) {
        ImageView icon = holder.getView(R.id.icon);
        TextView tv_name = holder.getView(com.sydefen.bus.driver.R.id.tv_name);
        // Only position 0 gets the next-stop style, so the caller must keep the upcoming station
        // first in the list.
        if (holder.getAdapterPosition() == 0) {
            // Both branches set icon, colour and text because a recycled row may still carry the
            // other branch's style.
            icon.setImageResource(com.sydefen.bus.driver.R.drawable.ic_station_selected);
            tv_name.setTextColor(0xFFFF502E);
            tv_name.setText("下一站："+item.stationName);
        } else {
            icon.setImageResource(com.sydefen.bus.driver.R.drawable.ic_station_normal);
            tv_name.setTextColor(0xFF2a2a2a);
            tv_name.setText(item.stationName);
        }
    }
}
