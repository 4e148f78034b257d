/*
 * Trip summary card. setLinePlan writes the service mileage and duration, the origin, the
 * departure time with package and days, and the car fee in yuan into the bound layout. The fee
 * digits are shown enlarged. Tapping the price text forwards to OnPriceListener, and this is the
 * only click the card handles.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;
import com.sydefen.bus.driver.databinding.ModuleCharterbusViewEndUiBinding;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnPriceListener;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.TimeUtil;

public class EndView extends FrameLayout implements View.OnClickListener {

    private ModuleCharterbusViewEndUiBinding mBinding;

    private CharterLinePlan mLinePlan;

    private OnPriceListener onPriceListener;

    public void setOnPriceListener(OnPriceListener onPriceListener) {
        this.onPriceListener = onPriceListener;
    }

    public EndView(Context context) {
        this(context, null);
    }

    public EndView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = ModuleCharterbusViewEndUiBinding.inflate(LayoutInflater.from(context), this, true);
        // The price text is the only clickable view, so onClick handles just tv_price.
        mBinding.tvPrice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_price) {
            if (onPriceListener != null) {
                onPriceListener.onPrice();
            }
        }
    }

    /**
     * 设置行程信息
     */
    public void setLinePlan(CharterLinePlan linePlan) {
        this.mLinePlan = linePlan;
        // A null plan leaves whatever text was shown before.
        if (mLinePlan != null) {
            //1.服务里程 和 服务时间
            double serviceMileage = mLinePlan.totalMileage;
            int totalDuration = mLinePlan.totalDuration;
            // Treats totalDuration as minutes: 135 gives hour 2 and minute 15.
            int hour = totalDuration / 60;
            int minute = totalDuration - (60 * hour);
            String serviceContentText = "服务里程："+ serviceMileage +"公里" + " / " + "服务时间：" + hour + "小时" + minute + "分钟";
            mBinding.tvServiceContent.setText(serviceContentText);
            //2.出发地点
            mBinding.tvStationName.setText(mLinePlan.originName);
            //3.行程信息
            String departureTime = TimeUtil.formatyyyyMMddHHmm(TimeUtil.getMills(mLinePlan.departureTime));
            String packageMes = mLinePlan.packageMes;
            // days is a string parsed as a double, so a null value throws NullPointerException and
            // non-numeric text throws NumberFormatException.
            String days = NumberUtils.formatDouble(Double.parseDouble(mLinePlan.days));
            mBinding.tvPackageContent.setText(departureTime + " · " + packageMes + " · " + days + "天");
            //4.价格信息
            String yuanFormat = NumberUtils.formatDouble2(mLinePlan.carFee / 100f);
            SpannableString spannableString = new SpannableString(yuanFormat + "元");
            // The 27dip span covers only the digits, so the trailing 元 keeps the default size.
            spannableString.setSpan(new AbsoluteSizeSpan(27,true),0,yuanFormat.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvPrice.setText(spannableString);
        }
    }
}
