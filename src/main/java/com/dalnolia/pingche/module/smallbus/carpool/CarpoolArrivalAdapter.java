/*
 * Renders StationOrder items into rows of the list_item_station_new_order layout for a
 * RecyclerView, and gives divider settings to a DrawableDivider. convert first hides the
 * appointment views and sets bold text. It then applies the status label through setViewStatus, an
 * outline for status 1 rows marked isNewData, the price line, and the name, count and time text
 * chosen from orderMode, orderType and orderAppointment. It ends by setting the station icon, plus
 * the cancel button's visibility, enabled state and click listener, from type and status. Call and
 * cancel clicks go through the base adapter's item-child click handling.
 */
package com.dalnolia.pingche.module.smallbus.carpool;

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
import com.sydefen.bus.driver.util.TimeUtil;

import java.util.List;

public class CarpoolArrivalAdapter extends BaseRecyclerViewAdapter<StationOrder> implements
    DrawableDivider.DrawableProvider {

  public CarpoolArrivalAdapter(List<StationOrder> data) {
    super(R.layout.list_item_station_new_order, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, StationOrder item) {
    ImageView callBtnView = holder.getView(R.id.btn_call);
    holder.setOnClickListener(R.id.btn_call, new OnItemChildClickListener());
    ImageView cancelBtnView = holder.getView(R.id.btn_cancel);
    ImageView appointTypeView = holder.getView(R.id.iv_appoint_icon);
    // Hidden at the start of every bind so a recycled row does not keep an icon from an earlier
    // item; the branches below turn it back on.
    appointTypeView.setVisibility(View.GONE);
    TextView nameView = holder.getView(R.id.tv_name);
    // setFakeBoldText bolds only this view's paint, without needing a bold typeface.
    nameView.getPaint().setFakeBoldText(true);
    TextView clientCountView = holder.getView(R.id.tv_client_count);
    TextView appointTimeView = holder.getView(R.id.tv_appoint_time);
    appointTimeView.setVisibility(View.GONE);
    appointTimeView.getPaint().setFakeBoldText(true);
    clientCountView.getPaint().setFakeBoldText(true);
    TextView orderStatusView = holder.getView(R.id.tv_order_status);
    this.setViewStatus(orderStatusView, item.status);
    View contentView = holder.getView(R.id.content_ll);
    if (item.status == 1 && item.isNewData) {
      //如果乘客未验票按钮，则判断乘客是否是刚好扫码的乘客
      contentView.setBackgroundResource(R.drawable.bg_blue_stroke_corner6);
    } else {
      // Clears the outline so a recycled row does not keep it from an earlier item.
      contentView.setBackground(null);
    }
    TextView clientMoneyView = holder.getView(R.id.tv_client_money);
    // A null ticketPrice hides the line. Otherwise its toString value follows the ￥ sign, so a
    // price that prints as 12.5 shows 订单金额:￥12.5.
    if (item.ticketPrice != null) {
      clientMoneyView.getPaint().setFakeBoldText(true);
      clientMoneyView.setVisibility(View.VISIBLE);
      clientMoneyView.setText("订单金额:￥" + item.ticketPrice.toString());
    } else {
      clientMoneyView.setVisibility(View.GONE);
    }
    // Modes 1 and 3 show the phone number, call button and status label. Every other mode shows a
    // fixed label and hides the button and status with INVISIBLE, keeping their space in the row.
    if (item.orderMode == 1 || item.orderMode == 3) {
      callBtnView.setVisibility(View.VISIBLE);
      orderStatusView.setVisibility(View.VISIBLE);
      if (item.orderType < 2) {
        // orderAppointment 2 shows the time line and an icon chosen by orderSource: 1 gives
        // ic_appoint_downline, and any other value gives ic_appoint_order.
        if (item.orderAppointment == 2) {
          appointTimeView.setVisibility(View.VISIBLE);
          appointTypeView.setVisibility(View.VISIBLE);
          if (item.orderSource == 1) {
            appointTypeView.setImageResource(R.drawable.ic_appoint_downline);
          } else {
            appointTypeView.setImageResource(R.drawable.ic_appoint_order);
          }
          // Both bounds must be positive to print a window. For example, if formatHHmm gives 08:00
          // and 08:30, the text is 08:00~08:30 出发; otherwise 现在出发 is shown.
          if (item.chooseEarliestTime > 0 && item.chooseLatestTime > 0) {
            appointTimeView.setText(
                TimeUtil.formatHHmm(item.chooseEarliestTime) +
                    "~" +
                    TimeUtil.formatHHmm(item.chooseLatestTime) + " 出发");
          } else {
            appointTimeView.setText("现在出发");
          }
        } else {
          // Without an appointment, only orderSource 1 reveals the icon, using
          // ic_appoint_downline.
          appointTimeView.setVisibility(View.GONE);
          if (item.orderSource == 1) {
            appointTypeView.setVisibility(View.VISIBLE);
            appointTypeView.setImageResource(R.drawable.ic_appoint_downline);
          }
        }
        clientCountView.setVisibility(View.VISIBLE);
        // Always includes the child count, so a row with no children reads, for example, 2成人0儿童.
        clientCountView.setText(item.adultNum + "成人" + item.childrenNum + "儿童");
        nameView.setText("拼车 " + item.phoneNumDisplay);
      } else {
        nameView.setText("专车 " + item.phoneNumDisplay);
        clientCountView.setVisibility(View.GONE);
        // Orders with an orderType of 2 or more always show the time line: the window when
        // orderAppointment is 2, and 现在出发 otherwise.
        appointTimeView.setVisibility(View.VISIBLE);
        if (item.orderAppointment == 2) {
          appointTypeView.setVisibility(View.VISIBLE);
          if (item.orderSource == 1) {
            appointTypeView.setImageResource(R.drawable.ic_appoint_downline);
          } else {
            appointTypeView.setImageResource(R.drawable.ic_appoint_order);
          }
          holder.setVisible(R.id.iv_appoint_icon, true);
          appointTimeView.setText(
              TimeUtil.formatHHmm(item.chooseEarliestTime) + "~" + TimeUtil
                  .formatHHmm(item.chooseLatestTime) + " 出发");
        } else {
          appointTimeView.setText("现在出发");
          if (item.orderSource == 1) {
            appointTypeView.setVisibility(View.VISIBLE);
            appointTypeView.setImageResource(R.drawable.ic_appoint_downline);
          }
        }
      }
    } else {
      String tip = "扬招乘客";
      if (item.orderMode == 3) {
        tip = "补票乘客";
      }
      // An orderType below 2 is labelled 拼车 and shows the count. Otherwise the row reads 专车 扬招乘客
      // with 现在出发 and no count.
      if (item.orderType < 2) {
        clientCountView.setVisibility(View.VISIBLE);
        appointTimeView.setVisibility(View.GONE);
        nameView.setText("拼车 " + tip);
        clientCountView.setText(item.adultNum + "成人" + item.childrenNum + "儿童");
      } else {
        clientCountView.setVisibility(View.GONE);
        appointTimeView.setVisibility(View.VISIBLE);
        nameView.setText("专车 " + "扬招乘客");
        appointTimeView.setText("现在出发");
      }
      orderStatusView.setVisibility(View.INVISIBLE);
      callBtnView.setVisibility(View.INVISIBLE);
    }
    // Made visible before the type checks. Types 2 and 3 can hide it again. Any type other than 1,
    // 2 or 3 leaves it visible, without touching its enabled state or listener.
    cancelBtnView.setVisibility(View.VISIBLE);
    // Type 1 rows can always be cancelled and type 2 rows never. Type 3 rows can be cancelled only
    // while status is 1 or lower, which covers the 未支付 (0) and 未验票 (1) labels.
    if (item.type == 1) {
      holder.setImageResource(R.id.station_icon, R.drawable.ic_station_on);
      cancelBtnView.setEnabled(true);
      holder.setOnClickListener(R.id.btn_cancel, new OnItemChildClickListener());
    } else if (item.type == 2) {
      holder.setImageResource(R.id.station_icon, R.drawable.ic_station_off);
      cancelBtnView.setEnabled(false);
      cancelBtnView.setVisibility(View.INVISIBLE);
    } else if (item.type == 3) {
      holder.setImageResource(R.id.station_icon, R.drawable.icon_byway_station);
      if (item.status <= 1) {
        cancelBtnView.setEnabled(true);
        holder.setOnClickListener(R.id.btn_cancel, new OnItemChildClickListener());
      } else {
        cancelBtnView.setEnabled(false);
        cancelBtnView.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Maps status codes 0 to 10 to a label and a text colour. Codes 7 and 8 share the 已过时 label, and
   * any other value leaves the view's text and colour unchanged.
   */
  private void setViewStatus(TextView countTimeView, int status) {
    switch (status) {
      case 0:
        // 未支付
        countTimeView.setText("未支付");
        countTimeView.setTextColor(0xff0EC0CA);
        break;
      case 1:
        // 未验票
        countTimeView.setText("未验票");
        countTimeView.setTextColor(0xff0EC0CA);
        break;
      case 2:
        //已验票
        countTimeView.setText("已验票");
        countTimeView.setTextColor(0xff808080);
        break;
      case 3:
        //已取消
        countTimeView.setText("已取消");
        countTimeView.setTextColor(0xff999999);
        break;
      case 4:
        //待退票
        countTimeView.setText("待退票");
        countTimeView.setTextColor(0xff808080);
        break;
      case 5:
        // 已退票
        countTimeView.setText("已退票");
        countTimeView.setTextColor(0xff999999);
        break;
      case 6:
        //已结束
        countTimeView.setText("已结束");
        countTimeView.setTextColor(0xff999999);
        break;
      case 7:
        // 已过时
        countTimeView.setText("已过时");
        countTimeView.setTextColor(0xff999999);
        break;
      case 8:
        //已过时
        countTimeView.setText("已过时");
        countTimeView.setTextColor(0xff999999);
        break;
      case 9:
        //  待退款
        countTimeView.setText("待退款");
        countTimeView.setTextColor(0xff999999);
        break;
      case 10:
        //已退款
        countTimeView.setText("已退款");
        countTimeView.setTextColor(0xff999999);
        break;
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
