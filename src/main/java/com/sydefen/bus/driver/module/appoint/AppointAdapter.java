/*
 * Binds each schedule item of the appoint list to a row: an optional date header, a status badge,
 * the bus number, the line name, start and end stations with the start time, and the stop counts.
 * Rows are recycled, so each optional view is shown or hidden on every bind instead of keeping the
 * state the previous item left.
 */
package com.sydefen.bus.driver.module.appoint;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.appointbean.AppointLinePlanBean;
import com.sydefen.bus.driver.util.TimeUtil;

import java.util.List;

public class AppointAdapter extends BaseRecyclerViewAdapter<AppointLinePlanBean> {
    public AppointAdapter(List<AppointLinePlanBean> carType) {
        super(R.layout.appoint_list_item_ui, carType);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AppointLinePlanBean item) {
        // AppointPresenter copies departTime only onto the first schedule of each date group, so
        // the header block appears once at the top of each group and is hidden on the other rows.
        if(!TextUtils.isEmpty(item.departTime)){
            baseViewHolder.setVisible(R.id.item_tag_ly,true);
            // departTime is converted to days and then formatted. If that gives an empty string,
            // only the header label is hidden, and the raw departTime still shows in tv_time.
            String timeStr = TimeUtil.getFormatDate2(TimeUtil.getDays(item.departTime));
            TextView tv_time = baseViewHolder.getView(R.id.tv_time);

            if (!TextUtils.isEmpty(timeStr)) {
                baseViewHolder.setVisible(R.id.tv_time_head, true);
                baseViewHolder.setText(R.id.tv_time_head, timeStr);
            } else {
                baseViewHolder.setVisible(R.id.tv_time_head, false);
            }
            tv_time.getPaint().setFakeBoldText(true);
            tv_time.setText(item.departTime);
        }else{
            baseViewHolder.setVisible(R.id.item_tag_ly,false);
        }
        TextView tv_status = baseViewHolder.getView(R.id.tv_status);
        tv_status.getPaint().setFakeBoldText(true);
        // Status codes map to badges: 0 is pending departure, 1 is in progress, 2 is completed,
        // and any other value is out of service. Code 2 and all other values share the completed
        // drawable.
        if (item.status == 0) {
            tv_status.setBackgroundResource(R.drawable.ic_lineplan_stay);
            tv_status.setText("待出发");
        } else if (item.status == 1) {
            tv_status.setBackgroundResource(R.drawable.ic_lineplan_processing);
            tv_status.setText("进行中");
        } else {
            tv_status.setBackgroundResource(R.drawable.ic_lineplan_completed);
            tv_status.setText(item.status == 2 ? "已完成" : "已停运");
        }

        TextView tv_busNo = baseViewHolder.getView(R.id.tv_bus_no);

        if (!TextUtils.isEmpty(item.busNo)) {
            tv_busNo.setVisibility(View.VISIBLE);
            tv_busNo.getPaint().setFakeBoldText(true);
            tv_busNo.setText(item.busNo);
        }else{
            tv_busNo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.lineId)) {
            baseViewHolder.setVisible(R.id.tv_line_name, true);
            baseViewHolder.setText(R.id.tv_line_name, item.lineId);
        } else {
            baseViewHolder.setVisible(R.id.tv_line_name, false);
        }


        TextView start_station_name = baseViewHolder.getView(R.id.start_station_name);
        start_station_name.getPaint().setFakeBoldText(true);
        start_station_name.setText(item.startStation);
        // startTime is parsed to milliseconds and reformatted as hours and minutes. An empty
        // result clears the label, so a recycled row does not keep an older time.
        long starttime=TimeUtil.getMills(item.startTime);
        String start_station_time=TimeUtil.formatHHmm(starttime);

        TextView start_station_time_tv= baseViewHolder.getView(R.id.start_station_time);
        start_station_time_tv.getPaint().setFakeBoldText(true);
        if (!TextUtils.isEmpty(start_station_time)) {
            start_station_time_tv.setText(start_station_time);
        } else {
            start_station_time_tv.setText("");
        }

        TextView end_station_name = baseViewHolder.getView(R.id.end_station_name);
        end_station_name.getPaint().setFakeBoldText(true);
        end_station_name.setText(item.endStation);


        //处理途经站
        baseViewHolder.setText(R.id.item_stop_num, "" + item.stopNum);
        // Both stop counts are turned into text by joining them to an empty string. The second
        // count is the number of virtual stops.
        baseViewHolder.setText(R.id.item_stop_unreal_num, "" + item.virtualStopNum);

    }


}
