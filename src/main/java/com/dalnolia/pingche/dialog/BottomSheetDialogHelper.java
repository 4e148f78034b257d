package com.dalnolia.pingche.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalnolia.pingche.module.user.smallbus.appoint.AppointOrderActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sydefen.bus.driver.R;

/**
 * Bottom sheet telling the driver about an appointment order message (task names 1002 to 1005).
 */
public class BottomSheetDialogHelper {

    /**
     * @param isNewOrder     true for an order dispatched to the driver, false for a cancelled one
     * @param isDepart       true for the departure notice, false for the dispatch notice
     * @param bookingOrderNo the order number taken from the message, may be null
     */
    public static void showCarpoolBottomDialog(final Activity activity, boolean isNewOrder, boolean isDepart,
                                               String bookingOrderNo) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View view = activity.getLayoutInflater().inflate(
                isDepart ? R.layout.booking_depart_notice : R.layout.booking_dispatch_notice, null);
        TextView title = view.findViewById(R.id.booking_notice_title);
        if (isDepart) {
            title.setText(isNewOrder ? "预约订单即将出发" : "预约订单出发已取消");
        } else {
            title.setText(isNewOrder ? "您有新的预约订单" : "预约订单已取消");
        }
        TextView orderNo = view.findViewById(R.id.content_line2);
        orderNo.setText(bookingOrderNo == null ? "" : "订单号：" + bookingOrderNo);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        view.findViewById(R.id.btn_close).setOnClickListener(close);
        view.findViewById(R.id.btn_confirm).setOnClickListener(close);
        view.findViewById(R.id.btn_view_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AppointOrderActivity.launch(activity);
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
}
