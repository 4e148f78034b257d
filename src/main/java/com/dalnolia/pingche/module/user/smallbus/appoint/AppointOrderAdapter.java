/*
 * Binds each AppointOrder into one of two sub-layouts of a list row. Orders with orderType 2 use
 * the special layout, and every other orderType uses the booking layout; the unused sub-layout is
 * set to GONE. Because rows are reused, each branch sets visibility, styling and click listeners
 * explicitly for the views it shows. Every button click goes to the single ButtonLisent given to
 * the constructor, which receives the clicked view and the row's order. The adapter also acts as a
 * divider provider that returns no drawable and a size of 0.
 */
package com.dalnolia.pingche.module.user.smallbus.appoint;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.AppointOrder;
import com.dalnolia.pingche.bean.apibean.Station;
import com.sydefen.bus.driver.util.TimeUtil;

import java.util.List;

public class AppointOrderAdapter extends BaseRecyclerViewAdapter<AppointOrder> implements DrawableDivider.DrawableProvider{

    /**
     * Receives the start, call and transfer clicks from every bound row. It may be null, in which
     * case those clicks do nothing except the transfer-limit toast.
     */
    private ButtonLisent lisent;

    public AppointOrderAdapter(List<AppointOrder> data, ButtonLisent lisent) {
        // The row layout contains both the special and the booking sub-layouts, and convert
        // chooses one for each item.
        super(R.layout.module_smallbus_list_item_user_appoint_order, data);
        this.lisent = lisent;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AppointOrder item) {
        // Both sub-layouts are fetched first so each branch can show its own and hide the other on
        // a reused row.
        View notBookingLayout = helper.getView(R.id.special_ly);
        View bookingLayout = helper.getView(R.id.booking_ly);

        if (item.orderType == 2) {
            /**
             * 不是预约单的订单
             */
            //普通单显示
            notBookingLayout.setVisibility(View.VISIBLE);

            //预约单隐藏
            bookingLayout.setVisibility(View.GONE);

            //状态
            TextView orderStatusTv = (TextView) helper.getView(R.id.tv_order_status);
            TextView orderStatusLable = (TextView) helper.getView(R.id.tv_order_status_lable);

            // tripStatus is a boxed Integer, so it is null-checked before the comparison. Status 1
            // shows an enabled start button and the transfer button. Status 2 shows a disabled
            // in-progress label and hides the transfer button.
            if (item.tripStatus != null && item.tripStatus==1){


                if (item.orderType == 2) {
                    //是普通订单 开始行程按钮显示 可用
                    orderStatusTv.setVisibility(View.VISIBLE);
                    // Every style property that the status-2 branch changes is reset here
                    // (background, colour, bold, enabled, gravity, size). This lets a row reused
                    // from an in-progress order render as a button again.
                    orderStatusTv.setBackgroundResource(R.drawable.rectangle_yellow_radius6);//背景填充
                    orderStatusTv.setTextColor(Color.WHITE);
                    orderStatusTv.setText("开始行程");
                    orderStatusTv.getPaint().setFakeBoldText(false);
                    orderStatusTv.setEnabled(true);
                    orderStatusTv.setGravity(Gravity.CENTER);
                    orderStatusTv.setTextSize(13);

                } else {
                    //开始行程不显示按钮
                    orderStatusTv.setVisibility(View.GONE);
                }

                //待开始订单的转让按钮可见
                helper.setVisible(R.id.tv_order_out,true);

            }else if (item.tripStatus != null && item.tripStatus==2){
                //显示进行中
                orderStatusTv.setVisibility(View.VISIBLE);
                // Styled as a right-aligned plain label and disabled, so tapping it does not reach
                // the start-trip listener bound below.
                orderStatusTv.setBackgroundColor(Color.WHITE);//背景填充
                orderStatusTv.setTextColor(0xffe86e33);
                orderStatusTv.setText("进行中");
                orderStatusTv.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                orderStatusTv.getPaint().setFakeBoldText(true);
                orderStatusTv.setEnabled(false);
                orderStatusTv.setTextSize(15);

               //进行中的订单隐藏转让按钮
                helper.setVisible(R.id.tv_order_out,false);
            }

            // Runs after the status branch so that orderSource 1 hides the transfer button even
            // when status 1 has just shown it.
            if (item.orderSource==1){
                orderStatusLable.setVisibility(View.VISIBLE);
                //隐藏转让按钮
                helper.setVisible(R.id.tv_order_out,false);
            }else {
                orderStatusLable.setVisibility(View.GONE);
            }

            //转让按钮
            helper.setOnClickListener(R.id.tv_order_out, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // From 5 upward only the limit toast is shown and the listener is not called.
                    // For example, transferNo 4 still forwards the click, and 5 shows the toast.
                    if (item.transferNo >= 5) {
                        //不可用 订单最多能转让五次
                        Toast.makeText(v.getContext(), "订单最多能转让五次", Toast.LENGTH_LONG).show();
                    }else {
                        //可用
                        if (lisent != null) {
                            lisent.onClicks(v, item);
                        }
                    }
                }
            });


            //日期
            try {
                //拼接日期
                long starTime = Long.parseLong(item.chooseEarliestTime);
                // If either time fails to parse, the exception is ignored and the time text is
                // cleared on this bind.
                long endTime = Long.parseLong(item.chooseLatestTime);
                LogUtils.d("AppointOrderAdapter","item.chooseEarliestTime = " + item.chooseEarliestTime + "  " + item.chooseLatestTime);
                LogUtils.d("AppointOrderAdapter","starTime = " + starTime + "  " + endTime + "   格式化：" + TimeUtil.getFormatDateAppoint(starTime, endTime));
                // The two parsed values go to TimeUtil.getFormatDateAppoint, and its result
                // becomes the row's time text.
                helper.setText(R.id.tv_order_time, TimeUtil.getFormatDateAppoint(starTime, endTime));
            } catch (Exception ignored) {
                helper.setText(R.id.tv_order_time, "");
            }

            //开始行程按钮
            helper.setOnClickListener(R.id.tv_order_status, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisent != null) {
                        lisent.onClicks(v, item);
                    }
                }
            });

            //电话
            helper.setOnClickListener(R.id.tv_order_call, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisent != null) {
                        lisent.onClicks(v, item);
                    }
                }
            });

            //设置验票码
            if (TextUtils.isEmpty(item.code)) {
                helper.setText(R.id.tv_order_verfirm, "未验票");
            } else {
                helper.setText(R.id.tv_order_verfirm, item.code);
            }

            //起点
            if (item.onStation != null) {
                helper.setText(R.id.tv_start_address, item.onStation.stationName);
                if (TextUtils.isEmpty(item.onStation.getAlias())) {
                    helper.setVisible(R.id.tv_start_address_alias, false);
                } else {
                    helper.setVisible(R.id.tv_start_address_alias, true);
                    helper.setText(R.id.tv_start_address_alias, item.onStation.getAlias());
                }
            }

            //终点
            if (item.offStation != null) {
                helper.setText(R.id.tv_end_address, item.offStation.stationName);
                if (TextUtils.isEmpty(item.offStation.getAlias())) {
                    helper.setVisible(R.id.tv_end_address_alias, false);
                } else {
                    helper.setVisible(R.id.tv_end_address_alias, true);
                    helper.setText(R.id.tv_end_address_alias, item.offStation.getAlias());
                }
            }
        } else {
            /**
             * 是预约单的订单
             */
            notBookingLayout.setVisibility(View.GONE);
            // From here on only booking views are bound. A null tripStatus makes the next block
            // clear the texts and return before any route or status handling.
            bookingLayout.setVisibility(View.VISIBLE);


            //状态
            TextView orderStatusTv = (TextView) helper.getView(R.id.booking_tv_order_status);
            TextView orderStatusLable = (TextView) helper.getView(R.id.booking_tv_order_status_lable);
            TextView orderTimeTv = (TextView) helper.getView(R.id.booking_tv_order_time);

            // Clears the booking texts and the start listener, then returns before this order is
            // bound. The check also keeps the int comparisons below from unboxing null.
            if (item.tripStatus == null){
                helper.setText(R.id.booking_tv_start_address, "");
                helper.setText(R.id.booking_tv_end_address, "");
                orderTimeTv.setText("");
                helper.setText(R.id.booking_tv_content, "");
                orderStatusTv.setOnClickListener(null);
                return;
            }
            //预约单路线信息
            List<Station> stationList = item.routeList;
            // The first and last route stations fill the start and end names. These names are
            // overwritten further down when onStation or offStation is non-null.
            if (stationList != null && stationList.size() > 0){
                helper.setText(R.id.booking_tv_start_address,stationList.get(0).stationName);//预约单起点
                helper.setText(R.id.booking_tv_end_address,stationList.get(stationList.size() - 1).stationName);
                try {
                    // Only the first station's arriveTime is used. A parse failure clears the time
                    // text.
                    long arriveTime = Long.parseLong(stationList.get(0).arriveTime);
                    // Only the first station's arrival is formatted, followed by a fixed suffix.
                    orderTimeTv.setText(TimeUtil.getBookingFormatDateAppoint(arriveTime) + "前达到首站");
                } catch (Exception ignored) {
                    orderTimeTv.setText("");
                }

            }

            // tripStatus cannot be null here because that case returned above. Here the start
            // button is offered only for orderType 0; status 1 with any other booking type hides
            // it.
            if (item.tripStatus== 1){

                if (item.orderType == 0) {
                    //开始行程按钮显示 可用
                    orderStatusTv.setVisibility(View.VISIBLE);
                    orderStatusTv.setBackgroundResource(R.drawable.rectangle_yellow_radius6);//背景填充
                    orderStatusTv.setTextColor(Color.WHITE);
                    orderStatusTv.setText("开始行程");
                    orderStatusTv.getPaint().setFakeBoldText(false);
                    orderStatusTv.setEnabled(true);
                    orderStatusTv.setGravity(Gravity.CENTER);
                    orderStatusTv.setTextSize(13);

                } else {
                    //开始行程不显示按钮
                    orderStatusTv.setVisibility(View.GONE);
                }

            }else if (item.tripStatus ==  2){  //显示 进行中
                orderStatusTv.setVisibility(View.VISIBLE);
                orderStatusTv.setBackgroundColor(Color.WHITE);//背景填充
                orderStatusTv.setTextColor(0xffe86e33);
                orderStatusTv.setText("进行中");
                orderStatusTv.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                orderStatusTv.getPaint().setFakeBoldText(true);
                orderStatusTv.setEnabled(false);
                orderStatusTv.setTextSize(15);

            }

            // Booking rows have no transfer button, so orderSource only toggles the label.
            if (item.orderSource==1){
                orderStatusLable.setVisibility(View.VISIBLE);
            }else {
                orderStatusLable.setVisibility(View.GONE);
            }


            //起点
            if (item.onStation != null) {
                helper.setText(R.id.booking_tv_start_address, item.onStation.stationName);
            }

            //终点
            if (item.offStation != null) {
                helper.setText(R.id.booking_tv_end_address, item.offStation.stationName);
            }

            //预约单路线上所含站点数量
            String stationCount = "0";
            if (item.routeList!=null){
                stationCount = item.routeList.size() + "";
            }

            // With 12 stations the text starts as "共12个站，距首站", which is 9 characters. Distance is
            // then appended, followed by the duration in parentheses; either part is skipped when
            // it is null.
            String str = "共"+ stationCount + "个站，距首站";
            //距离
             if (item.distance != null){
                 str = str + item.distance;
             }
             //时间
            if (item.duration != null) {
                str = str+"("+ item.duration+")";
            }



        SpannableStringBuilder builder=new SpannableStringBuilder(str);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpanStationCount=new ForegroundColorSpan(Color.parseColor("#1B6FFF"));
            // Colours the count and the two characters after it: the span starts at 1 to skip the
            // leading character and ends at count length + 3. For "12" the span runs from 1 to 5.
            builder.setSpan(redSpanStationCount, 1, stationCount.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (item.distance != null) {
            //从距离开始着色到末尾
            ForegroundColorSpan redSpanTime=new ForegroundColorSpan(Color.parseColor("#1B6FFF"));
            // Distance begins at count length + 7, right after the fixed prefix. For "12" the
            // colouring runs from 9 to the end, covering the distance and any duration. When
            // distance is null, a duration alone stays uncoloured.
            builder.setSpan(redSpanTime, stationCount.length() + 7, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
            helper.setText(R.id.booking_tv_content,new SpannableString(builder));


            /**
             * 开始行程按钮
             */
            helper.setOnClickListener(R.id.booking_tv_order_status, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisent != null) {
                        lisent.onClicks(v, item);
                    }
                }
            });

        }



    }

    /**
     * Returns no drawable for every position, matching the size of 0 below.
     */
    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return null;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return 0;
    }

    /**
     * The single callback for all row buttons. v is the clicked button and order is that row's
     * item.
     */
    public interface ButtonLisent {
        public void onClicks(View v, AppointOrder order);
    }
}
