/*
 * Binds stations into list_item_smallbus_station rows. The first row is marked as the next stop,
 * and every row has two separate badges, one for boarding and one for alighting, so both counts
 * are visible at once.
 */
package com.dalnolia.pingche.dialog.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.mdroid.lib.core.R;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.bean.localbean.Station;

import java.util.List;

public class SmallBusStationAdapter extends BaseRecyclerViewAdapter<Station> {
    private final Drawable mDrawable;

    public SmallBusStationAdapter(List<Station> data) {
        super(com.sydefen.bus.driver.R.layout.list_item_smallbus_station, data);
        // R in this file is the library's R, so app resources are written fully qualified as
        // com.sydefen.bus.driver.R.
        mDrawable = AppCompatResources.getDrawable(App.getInstance(), R.color.window_background);
    }

    @Override
    protected void convert(BaseViewHolder helper, Station item) {
        final TextView tvName = helper.getView(com.sydefen.bus.driver.R.id.tv_name);
        // Only adapter position 0 gets the "下一站：" prefix and the highlight colour. Other rows
        // reset to the plain colour, so a recycled holder loses the highlight.
        if (helper.getAdapterPosition() == 0) {
            tvName.setTextColor(0xffff502e);
            tvName.setText("下一站：" + item.stationName);
        } else {
            tvName.setTextColor(0xff2a2a2a);
            tvName.setText(item.stationName);
        }

        final TextView tvOnCount = helper.getView(com.sydefen.bus.driver.R.id.tv_on_count);
        // A count of zero or below shows a grey "0", so goOnNum -1 still reads "0".
        if (item.goOnNum > 0) {
            tvOnCount.setText(item.goOnNum + "");
            tvOnCount.setBackgroundResource(com.sydefen.bus.driver.R.drawable.circle_blue);
        } else {
            tvOnCount.setText("0");
            tvOnCount.setBackgroundResource(com.sydefen.bus.driver.R.drawable.circle_gray_e4e4e4);
        }

        // This badge is set independently of the boarding one: goOnNum 2 with getOffNum 3 shows a
        // blue "2" and an orange "3".
        final TextView tvOffCount = helper.getView(com.sydefen.bus.driver.R.id.tv_off_count);
        if (item.getOffNum > 0) {
            tvOffCount.setText(item.getOffNum + "");
            tvOffCount.setBackgroundResource(com.sydefen.bus.driver.R.drawable.circle_orange);
        } else {
            // The grey background is restored here too, so a recycled holder does not keep the
            // orange badge.
            tvOffCount.setText("0");
            tvOffCount.setBackgroundResource(com.sydefen.bus.driver.R.drawable.circle_gray_e4e4e4);
        }
    }
}
