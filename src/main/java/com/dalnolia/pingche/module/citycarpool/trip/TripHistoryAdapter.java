/*
 * Binds each row of a finished-trip RecyclerView list from a TripBean into the item_list_trip
 * layout. It fills in the status, the end time, the start and end areas, the ticket code and a
 * summary line. The status view is plain, disabled text. Only the detail view takes taps, and it
 * passes the bound item to the ButtonLisent given at construction. The summary is built as one
 * string and then made bold in three places, using offsets computed from the same pieces.
 */
package com.dalnolia.pingche.module.citycarpool.trip;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.TimeUtil;

import java.util.List;

public class TripHistoryAdapter extends BaseRecyclerViewAdapter<TripBean> {
    /**
     * Receives taps on the detail view; when null, those taps do nothing.
     */
    private TripListAdapter.ButtonLisent lisent;

    public TripHistoryAdapter(List<TripBean> data,TripListAdapter.ButtonLisent lisent) {
        super(R.layout.item_list_trip, data);
        this.lisent = lisent;
    }

    @Override
    protected void convert(BaseViewHolder helper, TripBean item) {
        TextView tv_order_status = (TextView) helper.getView(R.id.tv_order_status);
        tv_order_status.setBackgroundColor(0xffffffff);
        tv_order_status.setTextColor(0xff808080);
        tv_order_status.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        tv_order_status.getPaint().setFakeBoldText(false);
        tv_order_status.setEnabled(false);
        tv_order_status.setTextSize(14f);
        // Statuses 3, 2 and 1 each get a label; any other status leaves the view empty.
        String text ="";
        switch (item.status) {
            case 3:
                text="已完成";
                break;
            case 2:
                text="进行中";
                break;
            case 1:
                text="待开始";
                break;
        }
        tv_order_status.setText(text);

        TextView tv_order_time = (TextView)helper.getView(R.id.tv_order_time);
        tv_order_time.setTextColor(0xff4c4c4c);
        tv_order_time.setTextSize(16f);
        try{
            // Shows the trip's actual end, formatted by TimeUtil; any exception blanks the view
            // instead.
            tv_order_time.setText(TimeUtil.getFormatDateTripHistory(item.actualEndTime));
        }catch(Exception e){
            tv_order_time.setText("");
        }

        // A null name clears the view's text.
        if (item.startAreaName != null) {
            helper.setText(R.id.tv_start_address,item.startAreaName);
        } else {
            helper.setText(R.id.tv_start_address,"");
        }
        if (item.endAreaName != null) {
            helper.setText(R.id.tv_end_address,item.endAreaName);
        } else {
            helper.setText(R.id.tv_end_address,"");
        }
        TextView tv_order_verify = (TextView)helper.getView(R.id.tv_order_verfirm);
        tv_order_verify.setTextColor(0xff4c4c4c);
        // A null or empty code shows the not-verified label in place of a code.
        if (TextUtils.isEmpty(item.code)){
            tv_order_verify.setText("未验票");
        } else {
            tv_order_verify.setText(item.code);
        }

        helper.setOnClickListener(R.id.tv_trip_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisent != null){
                    lisent.onClicks(v, item);
                }
            }
        });

        TextView tv_content = (TextView)helper.getView(R.id.tv_distance_desc);
        tv_content.setTextColor(0xff808080);
        String time = "";
        // Integer division splits timeConsuming into whole hours and leftover minutes: 5400 gives
        // hours 1 and 90 % 60 = 30, so "1小时30分钟", while 3600 drops the minute part.
        int hours = item.timeConsuming / 60 / 60;
        if (hours >0 ){
            time = hours + "小时" + ((item.timeConsuming / 60) % 60 == 0 ? "" : (item.timeConsuming / 60) % 60 + "分钟");
        } else {
            // With no whole hour only minutes appear, and below 60 the duration is empty, so the
            // last bold span both starts and ends at content.length().
            time = ((item.timeConsuming / 60) % 60 == 0 ? "" : (item.timeConsuming / 60 % 60) + "分钟");
        }
        String first = "全程" + item.distance + "km，共有";
        String end = "预计耗时"+time;
        String content = first + item.stationNum + "个站点，" +end;
        SpannableString msp = new SpannableString(first + item.stationNum + "个站点，" +end);
        // The span starts after the two leading characters and covers the distance digits plus 2
        // more for "km": distance 12.5 spans 2..8 over "12.5km".
        msp.setSpan(new StyleSpan(Typeface.BOLD),2, (2+String.valueOf(item.distance).length()+2),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // first ends just before the station count, so its length is where the count's digits
        // begin.
        msp.setSpan(new StyleSpan(Typeface.BOLD),first.length(),first.length()+String.valueOf(item.stationNum).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 8 skips "个站点，预计耗时" so only the duration is bold
        msp.setSpan(new StyleSpan(Typeface.BOLD),first.length() +String.valueOf(item.stationNum).length()+8,
                content.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_content.setText(msp);
    }
}
