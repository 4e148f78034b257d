/*
 * Renders StationOrder items into rows of the list_item_station_order layout for a RecyclerView,
 * and gives divider settings to a DrawableDivider. For each row, convert works through the holder:
 * the station icon comes from type, the status label from status, and the name, passenger count
 * and button visibility from orderMode and orderType.
 */
package com.dalnolia.pingche.module.smallbus.arrival;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.StationOrder;

import java.util.List;

public class StationOrderAdapter extends BaseRecyclerViewAdapter<StationOrder> implements
    DrawableDivider.DrawableProvider {

  public StationOrderAdapter(List<StationOrder> data) {
    super(R.layout.list_item_station_order, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, StationOrder item) {
    ImageView callBtnView = holder.getView(R.id.btn_call);
    // Routes call-button clicks through the base adapter's item-child click handling.
    holder.setOnClickListener(R.id.btn_call, new OnItemChildClickListener());
    // Only types 1 and 2 set the icon; any other type leaves the icon as the row already had it.
    if (item.type == 1) {
      holder.setImageResource(R.id.icon, R.drawable.ic_station_on);
    }
    if (item.type == 2) {
      holder.setImageResource(R.id.icon, R.drawable.ic_station_off);
    }

    TextView orderStatusView = holder.getView(R.id.tv_order_status);

    // Only statuses 1 and 2 get a label and colour here; other values leave the text and colour
    // unchanged.
    if (item.status == 1) {
      orderStatusView.setText("未验票");
      orderStatusView.setTextColor(0xff0EC0CA);
    }

    if (item.status == 2) {
      orderStatusView.setText("已验票");
      orderStatusView.setTextColor(0xff808080);
    }

    TextView clientCountView = holder.getView(R.id.tv_client_count);
    // orderMode 1 rows show the phone number, call button and status label. Every other mode shows
    // the fixed 扬招乘客 label and hides the button and status with INVISIBLE, so the row keeps its
    // spacing.
    if (item.orderMode == 1) {
      callBtnView.setVisibility(View.VISIBLE);
      orderStatusView.setVisibility(View.VISIBLE);
      holder.setText(R.id.tv_name, item.phoneNumDisplay);
      // An orderType below 2 is labelled 拼车 and shows the count view; 2 and above is labelled 专车
      // and hides it.
      if (item.orderType < 2) {
        clientCountView.setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_name, "拼车 " + item.phoneNumDisplay);
        // This text is replaced at the end of convert by the adult and child count, so it never
        // reaches the screen.
        holder.setText(R.id.tv_client_count, item.passengerNum + "人拼车");
      } else {
        holder.setText(R.id.tv_name, "专车 " + item.phoneNumDisplay);
        clientCountView.setVisibility(View.GONE);
      }
    } else {
      holder.setText(R.id.tv_name, "扬招乘客");
      if (item.orderType < 2) {
        clientCountView.setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_name, "拼车 " + "扬招乘客");
      } else {
        clientCountView.setVisibility(View.GONE);
        holder.setText(R.id.tv_name, "专车 " + "扬招乘客");
      }
      orderStatusView.setVisibility(View.INVISIBLE);
      callBtnView.setVisibility(View.INVISIBLE);
    }

    // Runs for every row, even when the count view is hidden. For example, adultNum 2 and
    // childrenNum 1 give 2成人1儿童, while adultNum 3 and childrenNum 0 give just 3成人.
    if (item.childrenNum > 0) {
      clientCountView.setText(item.adultNum + "成人" + item.childrenNum + "儿童");
    } else {
      clientCountView.setText(item.adultNum + "成人");
    }
  }

  /**
   * Reports a divider size of 1 for every position.
   */
  @Override
  public int dividerSize(int position, RecyclerView parent) {
    return 1;
  }

  /**
   * Returns null for every position, so this provider supplies no divider drawable.
   */
  @Override
  public Drawable dividerDrawable(int position, RecyclerView parent) {
    return null;
  }
}
