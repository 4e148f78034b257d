/*
 * Displays remaining or exceeded service time and mileage, colored by status, and forwards cancel,
 * contact and start actions to listeners set from outside. setTimeMileageSurplus redraws the two
 * readings each time new figures arrive, while setLinePlan only stores the plan for the contact
 * tap. The embedded arrivalView reports its start action to this view as its OnStartListener, and
 * onStartLinePlan passes it on, so a caller listens to one object. resetArrivalView lets the owner
 * call reset on that inner view without reaching into the binding.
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
import com.sydefen.bus.driver.bean.chartered.TimeMileageSurplus;
import com.sydefen.bus.driver.databinding.ModuleCharterbusViewWaitUiBinding;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnCallListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnCancelListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnStartListener;
import com.sydefen.bus.driver.util.ColorUtils;
import com.sydefen.bus.driver.util.NumberUtils;

public class WaitView extends FrameLayout implements View.OnClickListener, OnStartListener {

    private ModuleCharterbusViewWaitUiBinding mBinding;
    private CharterLinePlan mLinePlan;
    /**
     * Latest figures; setTimeMileageSurplus stores the argument here and then reads every value it
     * shows from this field.
     */
    private TimeMileageSurplus mTimeMileageSurplus;

    private OnCancelListener onCancelListener;
    private OnCallListener onCallListener;
    private OnStartListener onStartListener;

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setOnCallListener(OnCallListener onCallListener) {
        this.onCallListener = onCallListener;
    }

    public void setOnStartListener(OnStartListener onStartListener) {
        this.onStartListener = onStartListener;
    }

    public WaitView(Context context) {
        this(context, null);
    }

    public WaitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so inflation and listener setup happen however the view
     * is created.
     */
    public WaitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = ModuleCharterbusViewWaitUiBinding.inflate(LayoutInflater.from(context),this,true);
        mBinding.layoutCancel.setOnClickListener(this);
        mBinding.layoutContact.setOnClickListener(this);
        // Registering this view as the arrival view's start listener is what routes its start
        // event into onStartLinePlan below.
        mBinding.arrivalView.setListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel and contact are tested separately; a click comes from one view id, so at most one
        // fires, and an unset listener makes the tap a no-op.
        if(v.getId() == R.id.layout_cancel && onCancelListener != null){
            onCancelListener.onCancel();
        }
        if(v.getId() == R.id.layout_contact) {
            if (onCallListener != null) {
                // Reads the phone number from the plan passed to setLinePlan, so that call must
                // come before the contact area is tapped.
                onCallListener.onCall(mLinePlan.passengerPhoneNum);
            }
        }
    }

    public void setLinePlan(CharterLinePlan linePlan){
        mLinePlan = linePlan;
    }

    /**
     * A null argument is stored but leaves the last shown time and mileage as they were. Time and
     * mileage are handled independently, each choosing its branch from its own status: 0 and 1
     * show the remaining amount in blue and orange, 2 shows the exceeded amount in red under a
     * different title, and any other value leaves that reading untouched.
     */
    public void setTimeMileageSurplus(TimeMileageSurplus timeMileageSurplus){
        mTimeMileageSurplus = timeMileageSurplus;
        if(timeMileageSurplus != null){
            //剩余时间
            if(mTimeMileageSurplus.timeStatus == 0){
                mBinding.tvLeftTimeTitle.setText("剩余时间");
                mBinding.tvLeftTime.setTextColor(ColorUtils.getFontBlue());
                String hourStr = mTimeMileageSurplus.hourSurplus + "";
                String minuteStr = mTimeMileageSurplus.minuteSurplus + "";
                SpannableString spannableStringTime = new SpannableString(hourStr + "小时" + minuteStr + "分钟");
                // The hour number starts the string, so its unit runs from hourStr.length() for
                // two characters, and the minute unit begins after hour, unit and minute digits;
                // for 3 hours 20 minutes, "3小时20分钟" gets 14sp spans at 1–3 and 5–7, leaving the
                // numbers at the TextView's own size.
                spannableStringTime.setSpan(new AbsoluteSizeSpan(14, true), hourStr.length(),hourStr.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringTime.setSpan(new AbsoluteSizeSpan(14, true), hourStr.length()+2+minuteStr.length(),hourStr.length()+2+minuteStr.length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvLeftTime.setText(spannableStringTime);
            }
            if(mTimeMileageSurplus.timeStatus == 1){
                mBinding.tvLeftTimeTitle.setText("剩余时间");
                mBinding.tvLeftTime.setTextColor(ColorUtils.getFontOrange());
                String hourStr = mTimeMileageSurplus.hourSurplus + "";
                String minuteStr = mTimeMileageSurplus.minuteSurplus + "";
                SpannableString spannableStringTime = new SpannableString(hourStr + "小时" + minuteStr + "分钟");
                spannableStringTime.setSpan(new AbsoluteSizeSpan(14, true), hourStr.length(),hourStr.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringTime.setSpan(new AbsoluteSizeSpan(14, true), hourStr.length()+2+minuteStr.length(),hourStr.length()+2+minuteStr.length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvLeftTime.setText(spannableStringTime);
            }
            if(mTimeMileageSurplus.timeStatus == 2){
                mBinding.tvLeftTimeTitle.setText("超出时间");
                mBinding.tvLeftTime.setTextColor(ColorUtils.getFontRed());
                // Overtime reads the exceed fields instead of the remaining ones; the span layout
                // is the same as above.
                String hourStr = mTimeMileageSurplus.exceedServiceHour + "";
                String minuteStr = mTimeMileageSurplus.exceedServiceMinute + "";
                SpannableString spannableStringTime = new SpannableString(hourStr + "小时" + minuteStr + "分钟");
                spannableStringTime.setSpan(new AbsoluteSizeSpan(14, true), hourStr.length(),hourStr.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringTime.setSpan(new AbsoluteSizeSpan(14, true), hourStr.length()+2+minuteStr.length(),hourStr.length()+2+minuteStr.length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvLeftTime.setText(spannableStringTime);
            }

            //剩余里程
            if(mTimeMileageSurplus.mileageStatus == 0){
                mBinding.tvLeftDistanceTitle.setText("剩余里程");
                mBinding.tvLeftDistance.setTextColor(ColorUtils.getFontBlue());
                // The length of the formatted number fixes where the two-character kilometre unit
                // begins; for "12.5" the 14sp span covers 4–6.
                String mileage = NumberUtils.formatDouble(mTimeMileageSurplus.mileageSurplus);
                SpannableString spannableStringMileage = new SpannableString(mileage + "公里");
                spannableStringMileage.setSpan(new AbsoluteSizeSpan(14, true), mileage.length(),mileage.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvLeftDistance.setText(spannableStringMileage);
            }
            if(mTimeMileageSurplus.mileageStatus == 1){
                mBinding.tvLeftDistanceTitle.setText("剩余里程");
                mBinding.tvLeftDistance.setTextColor(ColorUtils.getFontOrange());
                String mileage = NumberUtils.formatDouble(mTimeMileageSurplus.mileageSurplus);
                SpannableString spannableStringMileage = new SpannableString(mileage + "公里");
                spannableStringMileage.setSpan(new AbsoluteSizeSpan(14, true), mileage.length(),mileage.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvLeftDistance.setText(spannableStringMileage);
            }
            if(mTimeMileageSurplus.mileageStatus == 2){
                mBinding.tvLeftDistanceTitle.setText("超出里程");
                mBinding.tvLeftDistance.setTextColor(ColorUtils.getFontRed());
                // Over-limit mileage reads exceedMileage rather than mileageSurplus.
                String mileage = NumberUtils.formatDouble(mTimeMileageSurplus.exceedMileage);
                SpannableString spannableStringMileage = new SpannableString(mileage + "公里");
                spannableStringMileage.setSpan(new AbsoluteSizeSpan(14, true), mileage.length(),mileage.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvLeftDistance.setText(spannableStringMileage);
            }
        }
    }

    public void resetArrivalView(){
        mBinding.arrivalView.reset();
    }

    @Override
    public void onStartLinePlan() {
        if(onStartListener != null){
            onStartListener.onStartLinePlan();
        }
    }
}
