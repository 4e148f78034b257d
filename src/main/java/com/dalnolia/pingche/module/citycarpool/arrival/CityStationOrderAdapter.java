/*
 * Renders each StationOrder in a list_item_station_city_order row. A row shows the passenger count
 * with the phone number's last digits, the forecast departure window, the status text and colour,
 * an online or offline source badge, and a station icon chosen by order type. The call and cancel
 * buttons forward clicks to the adapter's item child click listener. The cancel button is enabled
 * from isEnable and is hidden for type 2 orders. For every position, the divider methods return no
 * drawable and a size of 1.
 */
package com.dalnolia.pingche.module.citycarpool.arrival;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.StationOrder;
import com.sydefen.bus.driver.util.TimeUtil;

import java.util.List;

public class CityStationOrderAdapter extends BaseRecyclerViewAdapter<StationOrder> implements DrawableDivider.DrawableProvider {

  public CityStationOrderAdapter(List<StationOrder> data) {
    super(R.layout.list_item_station_city_order, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, final StationOrder item) {
    ImageView callView = (ImageView) helper.getView(R.id.btn_call);
    // Both buttons share the child click listener, so whoever handles it acts for call and for
    // cancel.
    helper.setOnClickListener(R.id.btn_call, new BaseRecyclerViewAdapter.OnItemChildClickListener());
    helper.setOnClickListener(R.id.btn_cancel, new BaseRecyclerViewAdapter.OnItemChildClickListener());

    ImageView canView = (ImageView) helper.getView(R.id.btn_cancel);
    // Recycled rows may carry the state set for a type 2 order, so enabled state and visibility
    // are reset on every bind before the type check.
    canView.setEnabled(item.isEnable);
    canView.setVisibility(View.VISIBLE);
    TextView orderStatus = (TextView) helper.getView(R.id.tv_order_status);
    TextView nameView = (TextView) helper.getView(R.id.tv_name);
    nameView.getPaint().setFakeBoldText(true);
    setViewStatus(orderStatus, item.status);

    callView.setVisibility(View.VISIBLE);
    orderStatus.setVisibility(View.VISIBLE);


    // A null or empty phone number leaves the name text untouched.
    if (!TextUtils.isEmpty(item.phoneNum)) {
      int  length = item.phoneNum.length();
      // show only the last four digits of the phone number
      if (length > 4) {
        nameView.setText(item.passengerNum + "人 " + "尾号" + item.phoneNum.substring(length - 4, length));
      } else {
        // Numbers of four or fewer characters are shown in full.
        nameView.setText(item.passengerNum + "人" + (length ==0 ? "" :" 尾号" +item.phoneNum));
      }
    }


    // Both forecast times are formatted as hours and minutes and joined with "~", followed by the
    // word for departure.
    String start = TimeUtil.formatHHmm(item.forecastStartTime);
    String end = TimeUtil.formatHHmm(item.forecastEndTime);
    TextView countView = (TextView) helper.getView(R.id.tv_client_count);
    countView.getPaint().setFakeBoldText(true);
    countView.setText(start + "~" + end + " 出发");

    // orderSource 2 gets the offline label on a yellow badge; any other value gets the online
    // label on a blue badge.
    if(item.orderSource == 2){
      helper.setBackgroundRes(R.id.tv_comfrom, R.drawable.icon_yellow_status);
      helper.setText(R.id.tv_comfrom, "线下");
    }else{
      helper.setText(R.id.tv_comfrom, "线上");
      helper.setBackgroundRes(R.id.tv_comfrom, R.drawable.icon_bule_status);
    }
    // Type 1 and type 2 each set their own station icon. Any other type leaves the icon as the
    // layout or the previous bind set it.
    if(item.type == 1){
      helper.setImageResource(R.id.station_icon,R.drawable.ic_station_on);
    }else if(item.type == 2){
      helper.setImageResource(R.id.station_icon, R.drawable.ic_station_off);
      canView.setEnabled(false);
      // INVISIBLE keeps the cancel button's space, so the row layout does not shift.
      canView.setVisibility(View.INVISIBLE);
    }

  }

  /**
   * Maps status codes 0 to 10 to a label and colour; 7 and 8 share the same label. Any other code
   * leaves the view's previous text and colour.
   */
  private void setViewStatus(TextView orderStatus, int status) {
    switch (status) {
      case 0:
        orderStatus.setText("未支付");
        orderStatus.setTextColor(0xFF0EC0CA);
        break;
      case 1:
        orderStatus.setText("未验票");
        orderStatus.setTextColor(0xFF0EC0CA);
        break;
      case 2:
        orderStatus.setText("已验票");
        orderStatus.setTextColor(0xFF808080);
        break;
      case 3:
        orderStatus.setText("已取消");
        orderStatus.setTextColor(0xFF999999);
        break;
      case 4:
        orderStatus.setText("待退票");
        orderStatus.setTextColor(0xFF808080);
        break;
      case 5:
        orderStatus.setText("已退票");
        orderStatus.setTextColor(0xFF999999);
        break;
      case 6:
        orderStatus.setText("已结束");
        orderStatus.setTextColor(0xFF999999);
        break;
      case 7:
      case 8:
        orderStatus.setText("已过时");
        orderStatus.setTextColor(0xFF999999);
        break;
      case 9:
        orderStatus.setText("待退款");
        orderStatus.setTextColor(0xFF999999);
        break;
      case 10:
        orderStatus.setText("已退款");
        orderStatus.setTextColor(0xFF999999);
        break;
    }
  }

  @Override
  public Drawable dividerDrawable(int position, RecyclerView parent) {
    return null;
  }

  @Override
  public int dividerSize(int position, RecyclerView parent) {
    return 1;
  }
}
