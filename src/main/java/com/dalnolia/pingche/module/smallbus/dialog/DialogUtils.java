/*
 * Static helpers that build and show app dialogs: a message box with one confirm button, a
 * non-cancelable stop-arrival notice, an adult/child count picker, and a single-button notice with
 * styled text. The arrival notice is stored in the static dialog field so stopDialog() can dismiss
 * it later from elsewhere; the other dialogs are held only by their own click listeners. Each
 * helper inflates its layout, fills text only when the given strings are non-empty so the layout
 * defaults stay otherwise, and calls show() itself.
 */
package com.dalnolia.pingche.module.smallbus.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.TimeUtil;

import java.util.Timer;

public class DialogUtils {

    /**
     * Last dialog built by AppointDetailDialog; each call replaces it, and stopDialog() dismisses
     * whichever one is current.
     */
    private static Dialog dialog;
    /**
     * Each button of the arrival notice cancels this timer before dismissing, whenever it is
     * non-null.
     */
    private static Timer mTimer;
    private static int times = 5;

    public static void showMessageDialog(Context context, View.OnClickListener listener, String title, String time, String content) {
        final Dialog dialog = new Dialog(context, R.style.PrivacyThemeDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_content, null);
        final TextView dialog_title = view.findViewById(R.id.dialog_title);
        final TextView dialog_times = view.findViewById(R.id.dialog_times);
        final TextView dialog_content = view.findViewById(R.id.dialog_content);
        final TextView dialog_ok = view.findViewById(R.id.dialog_ok);
        if (!TextUtils.isEmpty(title)) {
            dialog_title.setText(title);
        }
        if (!TextUtils.isEmpty(time)) {
            dialog_times.setText(TimeUtil.getTimeHHmm(System.currentTimeMillis()));
        }
        if (!TextUtils.isEmpty(content)) {
            dialog_times.setText(TimeUtil.getTimeHHmm(System.currentTimeMillis()));
            dialog_content.setText(content);
        }
        // Lets long content scroll inside its text view.
        dialog_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    // The listener receives null, not the clicked view.
                    listener.onClick(null);
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Returns the shown dialog, or null when nobody boards (passengerInCar zero or less) or
     * notNotify is true; passengers alighting alone never bring it up.
     */
    public static Dialog AppointDetailDialog(Context context, int currentStation, String position, int passengerInCar, int passengerOutCar, boolean notNotify) {
        int total = passengerInCar + passengerOutCar;
        if (total > 0) {
            String consum = "";
            if (passengerInCar > 0) {
                consum += passengerInCar + "人上";
            }
            if (passengerOutCar > 0) {
                consum += passengerOutCar + "人下";
            }
            consum += ",请注意停靠";
            consum.toString();
        }

        // Builds the header sentence from the stop name and both counts: position "A" with 2
        // boarding and 1 alighting gives "已到A有乘客上下车，2人上1人下，请注意停靠"; with no passengers it ends with
        // "，无人上下车".
        String t = "已到" + position + (total > 0 ? "有乘客" + (passengerInCar > 0 ? "上" : "") + (passengerOutCar > 0 ? "下" : "") + "车，" + (passengerInCar > 0 ? passengerInCar + "人上" : "") + (passengerOutCar > 0 ? passengerOutCar + "人下" : "") + "，请注意停靠" : "，无人上下车");
        if (passengerInCar <= 0 || notNotify) {
            return null;
        }
        dialog = new Dialog(context, R.style.PrivacyThemeDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_appoint_message, null);
        ImageView close = view.findViewById(R.id.dialog_delect_img);
        TextView top = view.findViewById(R.id.dialog_top);
        TextView second = view.findViewById(R.id.dialog_second);
        TextView on_num = view.findViewById(R.id.dialog_on_num);
        TextView off_num = view.findViewById(R.id.dialog_off_num);
        TextView down_num = view.findViewById(R.id.dialog_down_count);
        TextView ok = view.findViewById(R.id.dialog_ok);
        TextView cancel = view.findViewById(R.id.dialog_cancel);
        View bntly = view.findViewById(R.id.dialog_bntly);
        // Top and second lines are drawn bold through their paint; the second line shows the stop
        // name alone, and the two number views show the raw counts.
        top.getPaint().setFakeBoldText(true);
        second.getPaint().setFakeBoldText(true);
        top.setText(t);
        second.setText(position);
        on_num.setText(passengerInCar + "");
        off_num.setText(passengerOutCar + "");
        // The button row is shown and the countdown view hidden but still laid out, since
        // INVISIBLE keeps its space.
        bntly.setVisibility(View.VISIBLE);
        down_num.setVisibility(View.INVISIBLE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTimer != null) {
                    mTimer.cancel();
                }
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTimer != null) {
                    mTimer.cancel();
                }
                dialog.dismiss();

            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTimer != null) {
                    mTimer.cancel();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Neither back nor an outside touch closes it, so it stays until one of its three buttons,
        // stopDialog() or a caller holding the returned dialog dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    public static void stopDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showCountPickDialog(Context context, int count, int checked, int childCount, ClientCountPickDialog.OnCountListener listener, double childHeight) {
        // Passes one_base false, so the adult wheel starts at 0 and checked is used directly as
        // its index.
        ClientCountPickDialog dialog = new ClientCountPickDialog(context, count, checked, childCount, false, childHeight);
        dialog.setListener(listener);
        dialog.show();
    }

    public static void showSingleBntDialog(Context context, SpannableString content, String bntTitle) {
        // Same dialog with no click callback, so the button only dismisses.
        showSingleBntDialog(context, content, bntTitle, null);
    }

    public static void showSingleBntDialog(Context context, SpannableString content, String bntTitle, final View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.PrivacyThemeDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_bnt_ui, null);
        final TextView dialog_content = view.findViewById(R.id.dialog_content);
        final TextView dialog_ok = view.findViewById(R.id.dialog_ok);
        dialog_ok.getPaint().setFakeBoldText(true);
        if (!TextUtils.isEmpty(bntTitle)) {
            dialog_ok.setText(bntTitle);
        }
        // TextUtils.isEmpty takes the SpannableString as a CharSequence; empty content leaves the
        // layout's default text.
        if (!TextUtils.isEmpty(content)) {
            dialog_content.setText(content);
        }

        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
