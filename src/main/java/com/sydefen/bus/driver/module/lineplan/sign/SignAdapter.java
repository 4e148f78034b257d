/*
 * Renders each passenger row of the sign list: a name, a phone number and a sign button whose
 * text, colours and clickability depend on the passenger's state, the route type and the bus
 * status. The screen sets isSchool and setBusStatus, and convert reads both. isSchool chooses
 * between the regular-line and school-bus styling. setBusStatus decides whether the button is
 * active. Both apply only to rows bound after they change. Taps on the phone number and on an
 * active button go to the item-child click listener. The adapter also supplies the drawable and
 * sizes for the list's divider decoration.
 */
package com.sydefen.bus.driver.module.lineplan.sign;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.Passenger;
import com.sydefen.bus.driver.module.lineplan.LinePlanEnum;
import com.sydefen.bus.driver.util.LogUtils;

import java.util.List;

public class SignAdapter extends BaseRecyclerViewAdapter<Passenger> implements DrawableDivider.DrawableProvider {
    private boolean isSchoolline = false;
    /**
     * A plain window-background colour shared by every divider, loaded once through the App
     * singleton.
     */
    private final Drawable mDividerDrawable;
    /**
     * Bus status compared against the waiting value; until it is greater, sign buttons stay gray.
     */
    private int mStatus;

    public SignAdapter(List<Passenger> mPassengers) {
        super(R.layout.module_shuttle_bus_list_item_sign_ui, mPassengers);
        mDividerDrawable = ResourcesCompat.getDrawable(App.getInstance().getResources(), R.color.window_background, App.getInstance().getTheme());
    }

    /**
     * 是否校车
     */
    public void isSchool(boolean b){
        isSchoolline = b;
    }
    public void setBusStatus(int status){
        mStatus = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, Passenger data) {
        // An empty or null name shows as a dash placeholder rather than a blank.
        holder.setText(R.id.tv_client_name, TextUtils.isEmpty(data.passengerName) ? "- -" : data.passengerName);
        holder.setText(R.id.tv_phone_num, data.contactPhoneNum);
        holder.setOnClickListener(R.id.tv_phone_num, new OnItemChildClickListener());

        LogUtils.d("SignAdapterdata",data.toString());
        if (isSchoolline) {
            setSchoolData(holder, data);
        } else {
            setNomLine(holder, data);
        }
    }

    private void setNomLine(BaseViewHolder holder, Passenger data) {
        TextView tvSignStatus = holder.getView(R.id.tv_sign_status);
        TextView tvClientRemark = holder.getView(R.id.tv_client_remark);
        //乘客备注
        tvClientRemark.setVisibility(TextUtils.isEmpty(data.remark) ? View.GONE : View.VISIBLE);
        tvClientRemark.setText(TextUtils.isEmpty(data.remark) ? "" : data.remark);
        if (data.hasSigned) {
            tvSignStatus.setTextColor(0xFF03B57E);
            tvSignStatus.setText("已签到");
            tvSignStatus.setBackgroundResource(R.color.white);
        } else {
            tvSignStatus.setText("签到");
            // A sign button only becomes clickable once mStatus exceeds LinePlanEnum.WAITING's
            // status. Otherwise it is drawn gray and no listener is attached in this pass.
            if (mStatus> LinePlanEnum.WAITING.getStatus()) {
                tvSignStatus.setTextColor(0xFFFFFFFF);
                tvSignStatus.setBackgroundResource(R.drawable.rectangle_green_radius3);
                holder.setOnClickListener(R.id.tv_sign_status, new OnItemChildClickListener());
            } else {
                tvSignStatus.setTextColor(0xFF666666);
                tvSignStatus.setBackgroundResource(R.drawable.rectange_gray_corner3);
            }
        }

        //下车乘客不显示签到状态
        if (data.isOff) {
            tvSignStatus.setVisibility(View.GONE);
        } else {
            tvSignStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For school buses, isOff selects the alighting labels and red styling instead of the boarding
     * ones. Within each case, hasSigned selects the done label; otherwise the same status gate as
     * regular lines decides clickability. For example, an alighting passenger who has not signed,
     * with mStatus above waiting, gets a red, clickable button.
     */
    private void setSchoolData(BaseViewHolder holder, Passenger data) {
        TextView tvStatus = holder.getView(R.id.tv_sign_status);
        // The separator line is shown or hidden per passenger according to isLable.
        holder.setVisible(R.id.view_line,data.isLable);
        if (!data.isOff) {
            //上车签到
            if (data.hasSigned) {
                tvStatus.setTextColor(0xFF03B57E);
                tvStatus.setText("已上车");
                tvStatus.setBackgroundResource(R.color.white);
            } else {
                tvStatus.setText("上车签到");
                if (mStatus>LinePlanEnum.WAITING.getStatus()) {
                    tvStatus.setTextColor(0xFFFFFFFF);
                    tvStatus.setBackgroundResource(R.drawable.rectangle_green_radius3);
                    holder.setOnClickListener(R.id.tv_sign_status, new OnItemChildClickListener());
                } else {
                    tvStatus.setTextColor(0xFF666666);
                    tvStatus.setBackgroundResource(R.drawable.rectange_gray_corner3);
                }
            }
        } else {
            //下车签到
            if (data.hasSigned) {
                // Alighted passengers get an orange-red done colour so they stand apart from the
                // green boarded ones.
                tvStatus.setTextColor(0xFFFF5C32);
                tvStatus.setText("已下车");
                tvStatus.setBackgroundResource(R.color.white);
            } else {
                tvStatus.setText("下车签到");
                if (mStatus>LinePlanEnum.WAITING.getStatus()) {
                    tvStatus.setTextColor(0xFFFFFFFF);
                    tvStatus.setBackgroundResource(R.drawable.rectange_red_corner3);
                    holder.setOnClickListener(R.id.tv_sign_status, new OnItemChildClickListener());
                } else {
                    tvStatus.setTextColor(0xFF666666);
                    tvStatus.setBackgroundResource(R.drawable.rectange_gray_corner3);
                }
            }
        }
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return mDividerDrawable;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        // Position 0 gets size zero, so no divider is drawn above the first row; every other row
        // gets a divider of size 1.
        if (position == 0) {
            return 0;
        }else {
            return 1;
        }
    }
}
