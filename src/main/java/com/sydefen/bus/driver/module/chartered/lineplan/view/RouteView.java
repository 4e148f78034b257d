/*
 * In-trip panel. It shows remaining or exceeded time and mileage from a TimeMileageSurplus, and
 * lets the driver pick, clear and navigate to the next destination Address. Status codes 0, 1 and
 * 2 give blue, orange and red text. Status 2 also relabels the row as exceeded and reveals the
 * help button, which is hidden again on every update. Clicks are routed by view id to the call,
 * navigation, help and destination listeners; navigation needs an address from setAddress.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.chartered.Address;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;
import com.sydefen.bus.driver.bean.chartered.TimeMileageSurplus;
import com.sydefen.bus.driver.databinding.ModuleCharterbusViewRouteUiBinding;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnCallListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnHelpListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnNaviListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnSelectDestinationListener;
import com.sydefen.bus.driver.util.ColorUtils;
import com.sydefen.bus.driver.util.NumberUtils;

public class RouteView extends FrameLayout implements View.OnClickListener {

    private ModuleCharterbusViewRouteUiBinding mBinding;

    private OnCallListener onCallListener;
    private OnNaviListener onNaviListener;
    private OnHelpListener onHelpListener;
    private OnSelectDestinationListener onSelectDestinationListener;

    /**
     * Read only for passengerPhoneNum when the contact row is tapped.
     */
    private CharterLinePlan mLinePlan;

    /**
     * Kept as a field, but only read inside setTimeMileageSurplus.
     */
    private TimeMileageSurplus mTimeMileageSurplus;
    /**
     * Null means no destination has been chosen; the delete icon sets it back to null, and
     * navigation then shows a toast instead of firing.
     */
    private Address mAddress;

    public void setOnHelpListener(OnHelpListener onHelpListener) {
        this.onHelpListener = onHelpListener;
    }

    public void setOnCallListener(OnCallListener onCallListener) {
        this.onCallListener = onCallListener;
    }

    public void setOnNaviListener(OnNaviListener onNaviListener) {
        this.onNaviListener = onNaviListener;
    }

    public void setOnSelectDestinationListener(OnSelectDestinationListener onSelectDestinationListener) {
        this.onSelectDestinationListener = onSelectDestinationListener;
    }

    public RouteView(Context context) {
        this(context, null);
    }

    public RouteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RouteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = ModuleCharterbusViewRouteUiBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.layoutContact.setOnClickListener(this);
        mBinding.btnNavi.setOnClickListener(this);
        mBinding.btnHelp.setOnClickListener(this);
        mBinding.ivDelete.setOnClickListener(this);
        mBinding.layoutDestination.setOnClickListener(this);
    }

    /**
     * Only stores the plan without updating any view; it must be set before the contact row is
     * tapped.
     */
    public void setLinePlan(CharterLinePlan linePlan) {
        this.mLinePlan = linePlan;
    }

    /**
     * The address is dereferenced at once, so it must be non-null. The 15dip name size here
     * contrasts with the 12dip size used in the cleared state.
     */
    public void setAddress(Address address) {
        this.mAddress = address;
        //1.目的地
        mBinding.tvAddressName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        mBinding.tvAddressName.setText(mAddress.name);
        mBinding.ivDelete.setVisibility(View.VISIBLE);
        mBinding.tvAddressCost.setVisibility(View.VISIBLE);
        // If the distance formats as 12.5 and cost is 30, the row reads 12.5公里/30分钟.
        String mileageFormat = NumberUtils.formatDouble(address.distance);
        mBinding.tvAddressCost.setText(mileageFormat + "公里" + "/" + address.cost + "分钟");
    }

    public void setTimeMileageSurplus(TimeMileageSurplus timeMileageSurplus) {
        this.mTimeMileageSurplus = timeMileageSurplus;
        // Hides help first, so it stays visible only when a status-2 branch below shows it again.
        // For example, time status 0 with mileage status 2 still shows help.
        mBinding.btnHelp.setVisibility(GONE);
        // A null surplus hides help and leaves both rows as they were.
        if (mTimeMileageSurplus != null) {
            // A status outside 0 to 2 leaves the matching row unchanged.
            if (mTimeMileageSurplus.timeStatus == 0) {
                //1.剩余时间
                mBinding.tvLeftTimeTitle.setText("剩余时间");
                mBinding.tvLeftTime.setTextColor(ColorUtils.getFontBlue());
                String hourSurplusText = "" + mTimeMileageSurplus.hourSurplus;
                String minuteSurplusText = "" + mTimeMileageSurplus.minuteSurplus;
                SpannableString spannableString = new SpannableString(hourSurplusText + "小时"+ minuteSurplusText + "分钟");
                // The unit words are two characters each. For hour 3 and minute 5, the text 3小时5分钟
                // gets 14dip spans on [1,3) for 小时 and [4,6) for 分钟, leaving the numbers at the
                // default size.
                spannableString.setSpan(new AbsoluteSizeSpan(14, true), hourSurplusText.length(), hourSurplusText.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(14, true), hourSurplusText.length() + 2 + minuteSurplusText.length(), hourSurplusText.length() + 2 + minuteSurplusText.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvLeftTime.setText(spannableString);
            }
            if (mTimeMileageSurplus.timeStatus == 1){
                //1.剩余时间
                mBinding.tvLeftTimeTitle.setText("剩余时间");
                // Same text and spans as status 0; only the colour changes to orange.
                mBinding.tvLeftTime.setTextColor(ColorUtils.getFontOrange());
                String hourSurplusText = "" + mTimeMileageSurplus.hourSurplus;
                String minuteSurplusText = "" + mTimeMileageSurplus.minuteSurplus;
                SpannableString spannableString = new SpannableString(hourSurplusText + "小时"+ minuteSurplusText + "分钟");
                spannableString.setSpan(new AbsoluteSizeSpan(14, true), hourSurplusText.length(), hourSurplusText.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(14, true), hourSurplusText.length() + 2 + minuteSurplusText.length(), hourSurplusText.length() + 2 + minuteSurplusText.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvLeftTime.setText(spannableString);
            }
            if (mTimeMileageSurplus.timeStatus == 2){
                //1.超出时间
                mBinding.tvLeftTimeTitle.setText("超出时间");
                mBinding.tvLeftTime.setTextColor(ColorUtils.getFontRed());
                // The exceeded branch reads exceedServiceHour and exceedServiceMinute instead of
                // the remaining values.
                String hourSurplusText = "" + mTimeMileageSurplus.exceedServiceHour;
                String minuteSurplusText = "" + mTimeMileageSurplus.exceedServiceMinute;
                SpannableString spannableString = new SpannableString(hourSurplusText + "小时"+ minuteSurplusText + "分钟");
                spannableString.setSpan(new AbsoluteSizeSpan(14, true), hourSurplusText.length(), hourSurplusText.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(14, true), hourSurplusText.length() + 2 + minuteSurplusText.length(), hourSurplusText.length() + 2 + minuteSurplusText.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvLeftTime.setText(spannableString);
                mBinding.btnHelp.setVisibility(View.VISIBLE);
            }

            // The mileage row follows the same status scheme, independently of the time row.
            if (mTimeMileageSurplus.mileageStatus == 0){
                //2.剩余里程
                mBinding.tvLeftDistanceTitle.setText("剩余里程");
                mBinding.tvLeftDistance.setTextColor(ColorUtils.getFontBlue());
                String mileageSurplusText = NumberUtils.formatDouble(mTimeMileageSurplus.mileageSurplus);
                SpannableString spannableString2 = new SpannableString(mileageSurplusText + "公里");
                // Shrinks only the 公里 suffix; for 12.5公里 the span is [4,6).
                spannableString2.setSpan(new AbsoluteSizeSpan(14,true), mileageSurplusText.length(), mileageSurplusText.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvLeftDistance.setText(spannableString2);
            }
            if (mTimeMileageSurplus.mileageStatus == 1){
                //2.剩余里程
                mBinding.tvLeftDistanceTitle.setText("剩余里程");
                mBinding.tvLeftDistance.setTextColor(ColorUtils.getFontOrange());
                String mileageSurplusText = NumberUtils.formatDouble(mTimeMileageSurplus.mileageSurplus);
                SpannableString spannableString2 = new SpannableString(mileageSurplusText + "公里");
                spannableString2.setSpan(new AbsoluteSizeSpan(14,true), mileageSurplusText.length(), mileageSurplusText.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvLeftDistance.setText(spannableString2);
            }
            if (mTimeMileageSurplus.mileageStatus == 2){
                //2.超出里程
                mBinding.tvLeftDistanceTitle.setText("超出里程");
                mBinding.tvLeftDistance.setTextColor(ColorUtils.getFontRed());
                // The exceeded mileage value replaces the remaining mileage in this branch.
                String exceedMileageText = NumberUtils.formatDouble(mTimeMileageSurplus.exceedMileage);
                SpannableString spannableString2 = new SpannableString(exceedMileageText + "公里");
                spannableString2.setSpan(new AbsoluteSizeSpan(14,true), exceedMileageText.length(), exceedMileageText.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvLeftDistance.setText(spannableString2);
                mBinding.btnHelp.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The checks are separate ifs, but a view has one id, so at most one branch runs per tap.
        if (id == R.id.layout_contact){
            if(onCallListener != null){
                // Throws NullPointerException if setLinePlan was never called with a plan.
                onCallListener.onCall(mLinePlan.passengerPhoneNum);
            }
        }
        if (id == R.id.btn_navi){
            // Returns before the listener, so navigation never receives a null address.
            if (mAddress == null){
                showToast(v.getContext(), "请先选择下一个目的地");
                return;
            }
            if(onNaviListener != null){
                onNaviListener.onNavigation(mAddress.name, new LatLng(mAddress.lat, mAddress.lng));
            }
        }
        if (id == R.id.btn_help){
            if(onHelpListener != null){
                onHelpListener.onHelp();
            }
        }
        if (id == R.id.layout_destination){
            if(onSelectDestinationListener != null){
                onSelectDestinationListener.OnSelectDestination();
            }
        }
        if (id == R.id.iv_delete){
            // Restores the empty destination row: no address, the smaller 12dip font, and the cost
            // and delete icon hidden.
            mAddress = null;
            mBinding.tvAddressName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            mBinding.tvAddressName.setText("");
            mBinding.tvAddressCost.setText("");
            mBinding.tvAddressCost.setVisibility(View.GONE);
            mBinding.ivDelete.setVisibility(View.GONE);
        }
    }

    protected void showToast(Context context, String text) {
        // A long-duration toast, centred on the screen.
        Toast tt = Toast.makeText(context, text, Toast.LENGTH_LONG);
        tt.setGravity(Gravity.CENTER, 0, 0);
        tt.show();
    }
}
