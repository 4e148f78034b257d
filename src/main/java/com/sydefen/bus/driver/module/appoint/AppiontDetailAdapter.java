/*
 * Renders each AppointStopBean as a card in the stop list, using the appoint_list_item_detail_ui
 * layout. convert picks the card's look from isSelect, stopStatus and type. A selected stop gets
 * blue text and the bg_white_blue_corner_radius6 background. Otherwise, stopStatus 4 greys the
 * card and shows the completed badge, and any other stop gets dark text. Separately, stopStatus 2
 * shows the gps_ly block with its animation, and a positive onNum shows the boarding label. Rows
 * are recycled, so every branch sets visibility, colours and badge explicitly.
 */
package com.sydefen.bus.driver.module.appoint;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.appointbean.AppointStopBean;

import java.util.List;

public class AppiontDetailAdapter extends BaseRecyclerViewAdapter<AppointStopBean> {

  public AppiontDetailAdapter(List<AppointStopBean> data) {
    super(R.layout.appoint_list_item_detail_ui, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, AppointStopBean item) {
    // isFirst shows the item_line view, and every other row hides it.
    if(item.isFirst){
      holder.setVisible(R.id.item_line,true);
    }else {
      holder.setVisible(R.id.item_line,false);

    }


    View gpsly = holder.getView(R.id.gps_ly);
    View line = holder.getView(R.id.item_card_bg_ly);
    TextView mTvStationTime = holder.getView(R.id.tv_time_station);
    TextView mTvStationName = holder.getView(R.id.tv_line_name);
    TextView mTvStationOn = holder.getView(R.id.tv_on_num);
    TextView mTvStationOff = holder.getView(R.id.tv_off_num);
    TextView mTvOnDesc = holder.getView(R.id.tv_on_desc);
    TextView mTvOffDesc = holder.getView(R.id.tv_off_desc);
    View mOnLable = holder.getView(R.id.item_passenger_on_lable);
    // stopStatus is a boxed value, so it is null-checked before the comparison to avoid an
    // unboxing NullPointerException.
    if(item.stopStatus != null && item.stopStatus == 2){
      gpsly.setVisibility(View.VISIBLE);
      holder.setText(R.id.item_gps_desc,"即将到站");
      ImageView gpsIv = holder.getView(R.id.item_gps_signal);
      // The item_gps_signal image's drawable must be an AnimationDrawable, or this cast throws.
      // start begins frame playback.
      AnimationDrawable drawable = (AnimationDrawable) gpsIv.getDrawable();
      drawable.start();

    }else {
      gpsly.setVisibility(View.GONE);

    }

    // The label appears only when stopStatus is set and onNum is positive. With onNum 0 or a null
    // status it is hidden.
    if(item.stopStatus != null && item.onNum > 0){
      mOnLable.setVisibility(View.VISIBLE);
    }else {
      mOnLable.setVisibility(View.GONE);

    }
    // Selection takes priority over stop status: a selected stop is drawn in blue even when its
    // stopStatus is 4.
    if(item.isSelect){
      mTvStationTime.setTextColor(0xff1B6FFF);
      mTvStationName.setTextColor(0xff1B6FFF);
      mTvStationOn.setTextColor(0xff1B6FFF);
      mTvStationOff.setTextColor(0xff1B6FFF);
      mTvOnDesc.setTextColor(0xff1B6FFF);
      mTvOffDesc.setTextColor(0xff1B6FFF);
      line.setBackgroundResource(R.drawable.bg_white_blue_corner_radius6);

      // type 0 gets the stay badge and the 实体站 text. Any other type value gets the processing
      // badge and 虚拟站.
      if(item.type == 0){
        holder.setBackgroundRes(R.id.tv_status,R.drawable.ic_lineplan_stay);
        holder.setText(R.id.tv_status,"实体站");

      }else {
        holder.setBackgroundRes(R.id.tv_status,R.drawable.ic_lineplan_processing);
        holder.setText(R.id.tv_status,"虚拟站");

      }

    }else {
      // A null status or any value other than 4 takes the dark 0xff222222 style. Only 4 falls
      // through to the grey 0xff999999 style below.
      if(item.stopStatus == null || item.stopStatus != 4){
        mTvStationTime.setTextColor(0xff222222);
        mTvStationName.setTextColor(0xff222222);
        mTvStationOn.setTextColor(0xff222222);
        mTvStationOff.setTextColor(0xff222222);
        mTvOnDesc.setTextColor(0xff222222);
        mTvOffDesc.setTextColor(0xff222222);

        line.setBackgroundResource(R.drawable.bg_white_corner_shadow_radius6);

        if(item.type == 0){
          holder.setBackgroundRes(R.id.tv_status,R.drawable.ic_lineplan_stay);
          holder.setText(R.id.tv_status,"实体站");

        }else {
          holder.setBackgroundRes(R.id.tv_status,R.drawable.ic_lineplan_processing);
          holder.setText(R.id.tv_status,"虚拟站");

        }
      }else {
        mTvStationTime.setTextColor(0xff999999);
        mTvStationName.setTextColor(0xff999999);
        mTvStationOn.setTextColor(0xff999999);
        mTvStationOff.setTextColor(0xff999999);
        mTvOnDesc.setTextColor(0xff999999);
        mTvOffDesc.setTextColor(0xff999999);
        line.setBackgroundResource(R.drawable.bg_white_corner_shadow_radius6);
        // In the greyed state the completed badge replaces the stay and processing badges, but the
        // label text still follows type.
        holder.setBackgroundRes(R.id.tv_status,R.drawable.ic_lineplan_completed);
        if(item.type == 0){
          holder.setText(R.id.tv_status,"实体站");
        }else {
          holder.setText(R.id.tv_status,"虚拟站");

        }
      }

    }
    mTvStationName.getPaint().setFakeBoldText(true);
    mTvStationName.setText(item.stopName);
    // A null or empty stopTime hides the time view. A non-empty one makes it visible again, which
    // matters when a recycled row had it hidden.
    if(TextUtils.isEmpty(item.stopTime)){
      mTvStationTime.setVisibility(View.GONE);
    }else {
      mTvStationTime.setVisibility(View.VISIBLE);
      mTvStationTime.getPaint().setFakeBoldText(true);
      mTvStationTime.setText(item.stopTime+"");
    }
    // The counts are shown as decimal text, so an onNum of 0 displays as 0 rather than being
    // hidden.
    holder.setText(R.id.tv_on_num,item.onNum+"");
    holder.setText(R.id.tv_off_num,item.offNum+"");



  }

}
