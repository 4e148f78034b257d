/*
 * Bottom sheet that explains a chartered trip's extra charges. The constructor fills a layout from
 * a CostTip with the served mileage and time, the distance and overtime surcharges, and the total.
 * show() displays it, and a close button inside dismisses it.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.mdroid.lib.core.dialog.BottomDialog;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.chartered.CostTip;
import com.sydefen.bus.driver.util.ColorUtils;
import com.sydefen.bus.driver.util.NumberUtils;

public class FeeTipDialog {

    private BottomDialog mBottomDialog;
    private Context mContext;

    private CostTip mCostTip;

    public FeeTipDialog(Context context, CostTip costTip) {
        this.mContext = context;
        this.mCostTip = costTip;
        mBottomDialog = new BottomDialog.Builder(this.mContext).content(R.layout.dialog_content_fee_tip).build();
        DialogPlus dialogPlus = mBottomDialog.getDialog();

        TextView package_content = (TextView) dialogPlus.findViewById(R.id.tv_package_content);
        TextView exceed_time_title = (TextView) dialogPlus.findViewById(R.id.tv_exceed_time_title);
        TextView exceed_time = (TextView) dialogPlus.findViewById(R.id.tv_exceed_time_fee);
        TextView fee_title = (TextView) dialogPlus.findViewById(R.id.tv_fee_title);
        TextView fee = (TextView) dialogPlus.findViewById(R.id.tv_fee);
        TextView total_fee = (TextView) dialogPlus.findViewById(R.id.tv_total_fee);

        // Mileage, hours and minutes are joined into the text as given, while money amounts go
        // through NumberUtils.formatDouble2 and get a 元 suffix.
        package_content.setText("服务里程：" + costTip.currentMileage + "公里" + " / " + "服务时间：" + costTip.currentServiceHour + "小时" + costTip.currentServiceMinute + "分钟");
        exceed_time_title.setText("超出里程费用（" + costTip.exceedMileage + "公里）");
        exceed_time.setText(NumberUtils.formatDouble2(costTip.exceedMileageFee) + "元");
        fee_title.setText("超时服务费（" + costTip.exceedServiceMinute + "分钟）");
        fee.setText(NumberUtils.formatDouble2(costTip.exceedServiceMinuteFee) + "元");

        {
            String sum = NumberUtils.formatDouble2(costTip.totalAmount);

            // The prefix 合计： is three characters, so the amount starts at index 3 and ends at 3
            // plus its length.
            SpannableString ss = new SpannableString("合计：" + sum + "元");

            // For a formatted sum of 6 characters the span covers index 3 to 9. The amount is
            // enlarged to 27 dp, since the true flag makes the size density-independent, and
            // colored with ColorUtils.getFontRed, leaving the prefix and 元 unchanged.
            ss.setSpan(new AbsoluteSizeSpan(27, true), 3, 3 + sum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(new ForegroundColorSpan(ColorUtils.getFontRed()), 3, 3 + sum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            total_fee.setText(ss);
        }
        dialogPlus.findViewById(R.id.btn_close).setOnClickListener(view -> {
            dialogPlus.dismiss();
        });
    }

    public void show() {
        mBottomDialog.show();
    }
}
