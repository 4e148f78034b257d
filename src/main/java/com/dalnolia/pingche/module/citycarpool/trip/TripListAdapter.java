/*
 * Binds each trip row from a TripBean into the item_list_trip layout. A status 1 row gets an
 * enabled, centred button style on its status view. Taps on the status view and on the detail view
 * both go to one ButtonLisent callback, which gets the tapped view and must tell the two apart.
 * The summary line has three blue highlights placed by character offsets. As a DrawableDivider
 * provider it reports no drawable and zero size for each position.
 */
package com.dalnolia.pingche.module.citycarpool.trip;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.TimeUtil;

import java.util.List;

public class TripListAdapter extends BaseRecyclerViewAdapter<TripBean> implements DrawableDivider.DrawableProvider {

    /**
     * Shared by both click targets; when null, taps do nothing.
     */
    private ButtonLisent lisent;

    public TripListAdapter(List<TripBean> data,ButtonLisent mlisent) {
        super(R.layout.item_list_trip, data);
        lisent = mlisent;
    }

    @Override
    protected void convert(BaseViewHolder helper, TripBean item) {
        // Area names are passed to the views as they are, with no empty-string substitution.
        helper.setText(R.id.tv_start_address, item.startAreaName);
        helper.setText(R.id.tv_end_address, item.endAreaName);

        TextView tv_order_status = (TextView) helper.getView(R.id.tv_order_status);
        tv_order_status.getPaint().setFakeBoldText(true);
        // Status 1 is enabled and centred so it reads as a tappable button. Any other status is
        // shown as plain, disabled text.
        if (item.status == 1){
            tv_order_status.setBackgroundResource(R.drawable.rectangle_yellow_radius6);
            tv_order_status.setTextColor(0xFFFFFFFF);
            tv_order_status.setText(item.statusDesc);
            tv_order_status.setEnabled(true);
            tv_order_status.setGravity(Gravity.CENTER);
            tv_order_status.setTextSize(13f);
        } else {
            // Both branches set the same attributes, so a recycled row styled by the other branch
            // is fully restyled.
            tv_order_status.setBackgroundColor(0xffffffff);
            tv_order_status.setTextColor(0xffe86e33);
            tv_order_status.setText(item.statusDesc);
            tv_order_status.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            tv_order_status.setEnabled(false);
            tv_order_status.setTextSize(14f);
        }
        TextView tv_order_time = (TextView)helper.getView(R.id.tv_order_time);
        tv_order_time.setTextSize(16f);
        // A formatting error clears the time so the previous row's text is not shown.
        try{
            // Rows show the planned start time, formatted by TimeUtil.getFormatDateAppoint.
            tv_order_time.setText(TimeUtil.getFormatDateAppoint(item.planStartTime));
        }catch(Exception e){
            tv_order_time.setText("");
        }
        // Android does not deliver touch clicks to a disabled view, so in practice this fires only
        // for status 1 rows.
        helper.setOnClickListener(R.id.tv_order_status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisent != null){
                    lisent.onClicks(v, item);
                }
            }
        });
        helper.setOnClickListener(R.id.tv_trip_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisent != null){
                    lisent.onClicks(v, item);
                }
            }
        });
        // A null or empty code shows the not-verified label.
        if (TextUtils.isEmpty(item.code)){
            helper.setText(R.id.tv_order_verfirm,"未验票");
        } else {
            helper.setText(R.id.tv_order_verfirm, item.code);
        }

        TextView tv_content = (TextView)helper.getView(R.id.tv_distance_desc);
        tv_content.getPaint().setFakeBoldText(true);
        String time = "";
        int hours = item.timeConsuming / 60 / 60;
        // Hours always print, even when zero: 1800 gives "0小时30分钟", and 7200 gives "2小时" with no
        // minute part.
        time = hours + "小时" + ((item.timeConsuming / 60) % 60 == 0 ? "" : (item.timeConsuming / 60) % 60 + "分钟");
        String first = "全程" + item.distance + "km，共有";
        String end = "预计耗时"+time;
        String content = first + item.stationNum + "个站点，" +end;
        SpannableString msp = new SpannableString(first + item.stationNum + "个站点，" +end);
        // Covers the distance digits plus "km" after the first two characters: distance 8 spans
        // 2..5.
        msp.setSpan(new ForegroundColorSpan(0xFF1B6FFF), 2, (2+String.valueOf(item.distance).length()+2),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The station count's digits begin right at first.length().
        msp.setSpan(new ForegroundColorSpan(0xFF1B6FFF),first.length(),first.length()+String.valueOf(item.stationNum).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 8 skips "个站点，预计耗时" so only the duration is highlighted
        msp.setSpan(new ForegroundColorSpan(0xFF1B6FFF),first.length() +String.valueOf(item.stationNum).length()+8,
                content.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(msp);
    }

    /**
     * Row tap callback; receives the tapped view and that row's TripBean.
     */
    public interface ButtonLisent{
        void onClicks(View v,TripBean item);
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        // No drawable and zero size, whatever the position.
        return null;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return 0;
    }
}
