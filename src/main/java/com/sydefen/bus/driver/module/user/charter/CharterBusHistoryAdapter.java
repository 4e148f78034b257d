/*
 * RecyclerView adapter for charter trip history rows that also supplies row dividers and one
 * sticky header. convert fills each row from a CharterLinePlan, and the divider methods give a
 * fixed 10dp gap under every row. getHeaderId gives all data rows the same header id, so a single
 * history header stays pinned, while positions past the data get -1 and a hidden header.
 */
package com.sydefen.bus.driver.module.user.charter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.core.view.recyclerView.stickyHeader.StickyHeaderAdapter;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;
import com.sydefen.bus.driver.enums.CharterTripStatusEnum;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.TimeUtil;

import java.util.List;

class CharterBusHistoryAdapter extends BaseRecyclerViewAdapter<CharterLinePlan> implements DrawableDivider.DrawableProvider, StickyHeaderAdapter<CharterBusHistoryAdapter.UserRouteHeaderViewHolder> {


    /**
     * Uses the charter line-plan row layout; the given list is the data the adapter displays.
     */
    public CharterBusHistoryAdapter(List<CharterLinePlan> data) {
        super(R.layout.module_charter_list_item_line_plan_ui, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CharterLinePlan item) {
        // departureTime is converted to milliseconds first, then formatted as year-month-day
        // hour-minute.
        helper.setText(R.id.tv_line_time, TimeUtil.formatyyyyMMddHHmm(TimeUtil.getMills(item.departureTime)));
        helper.setText(R.id.tv_station_name, item.originName);
        // days must parse as a double, otherwise parseDouble throws NumberFormatException while
        // the row binds; the number is formatted by NumberUtils and followed by the day unit.
        helper.setText(R.id.tv_line_content, item.packageMes + " · " + NumberUtils.formatDouble(Double.parseDouble(item.days)) + "天");

        // Status checks are separate ifs against the enum values; CANCELED and CLOSED show the
        // same drawable and label.
        if (item.tripStatus == CharterTripStatusEnum.WAIT_PAID.getStatus()) {
            helper.setBackgroundRes(R.id.tv_trip_status, R.drawable.ic_wait_pay);
            helper.setText(R.id.tv_trip_status, "待支付");
        }
        if (item.tripStatus == CharterTripStatusEnum.END.getStatus()) {
            helper.setBackgroundRes(R.id.tv_trip_status, R.drawable.ic_lineplan_completed);
            helper.setText(R.id.tv_trip_status, "已完成");
        }
        if (item.tripStatus == CharterTripStatusEnum.CANCELED.getStatus()) {
            helper.setBackgroundRes(R.id.tv_trip_status, R.drawable.ic_lineplan_completed);
            helper.setText(R.id.tv_trip_status, "已取消");
        }
        if (item.tripStatus == CharterTripStatusEnum.CLOSED.getStatus()) {
            helper.setBackgroundRes(R.id.tv_trip_status, R.drawable.ic_lineplan_completed);
            helper.setText(R.id.tv_trip_status, "已取消");
        }

    }

    @Override
    public boolean isSkip(int position) {
        // No row is skipped, so every position gets a divider.
        return false;
    }

    @Override
    public int dividerSize(int position, RecyclerView recyclerView) {
        // The divider height is 10dp converted to pixels with the application context, for example
        // 30px on a density-3 screen.
        return AndroidUtils.dp2px(App.getInstance(), 10);
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView recyclerView) {
        return null;
    }

    @Override
    public long getHeaderId(int position) {
        // Example: with 4 plans, positions 0 to 3 return 0, and position 4 or any later one
        // returns -1.
        if (position >= mData.size()) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public UserRouteHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new UserRouteHeaderViewHolder(mLayoutInflater.inflate(R.layout.module_list_item_header_lineplan, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(UserRouteHeaderViewHolder viewholder, int position) {
        // The header's look depends only on its id: -1 hides it and any other id shows the title.
        viewholder.bindId(getHeaderId(position));
    }

    class UserRouteHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_today)
        TextView mTodayView;
        @BindView(R.id.tv_title)
        TextView mTitle;

        public UserRouteHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindId(long id) {
            // Besides itemView, both text views are hidden as well.
            if (id == -1) {
                itemView.setVisibility(View.GONE);
                mTitle.setVisibility(View.GONE);
                mTodayView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
                mTodayView.setVisibility(View.GONE);
                mTitle.setVisibility(View.VISIBLE);
                mTitle.setText("历史行程");
            }
        }
    }
}
