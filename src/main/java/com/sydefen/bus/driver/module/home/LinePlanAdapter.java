/*
 * Shows a list of LinePlan trips grouped under sticky date headers. convert fills each row with
 * its date, bus number, boarding and alighting stop times and names, line name and a status badge.
 * getHeaderId groups the rows: every item of type 1 goes under one history header with id 0, and
 * other items go under their getTime() value, read as a millisecond timestamp.
 * UserRouteHeaderViewHolder.bindId turns that id back into a hidden header, the history title or a
 * formatted date. Rows are spaced by a 10dp gap and no position is skipped.
 */
package com.sydefen.bus.driver.module.home;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LinePlanAdapter extends BaseRecyclerViewAdapter<LinePlan> implements
        DrawableDivider.DrawableProvider,
        StickyHeaderAdapter<LinePlanAdapter.UserRouteHeaderViewHolder> {

    public LinePlanAdapter(List<LinePlan> myPlans) {
        super(R.layout.list_item_lineplan, myPlans);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinePlan item) {
        TextView tvTicketTicket = helper.getView(R.id.tv_ticket_time);
        // Item type 0 hides the date label, and any other type shows item.date in it.
        if (item.getItemType() == 0) {
            tvTicketTicket.setVisibility(View.GONE);
        } else {
            tvTicketTicket.setVisibility(View.VISIBLE);
            tvTicketTicket.setText(item.date);
        }
        helper.setText(R.id.tv_bus_no, item.busNo);
        helper.setText(R.id.tv_on_station, item.startStop.time + " " + item.startStop.stopName);
        helper.setText(R.id.tv_off_station, item.endStop.time + " " + item.endStop.stopName);
        helper.setText(R.id.tv_schedule_desc, item.line.lineName);
        // Status 1 and 2 each get their own badge background and show statusDisplay as it is. Any
        // other value, 0 included, gets the completed background, and the text falls back to "已完成"
        // when statusDisplay is empty.
        if (item.status == 1) {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.ic_lineplan_stay);
            helper.setText(R.id.tv_status, item.statusDisplay);
        } else if (item.status == 2) {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.ic_lineplan_processing);
            helper.setText(R.id.tv_status, item.statusDisplay);
        } else {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.ic_lineplan_completed);
            helper.setText(R.id.tv_status, TextUtils.isEmpty(item.statusDisplay) ? "已完成" : item.statusDisplay);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Positions past the end of the data get -1, which bindId treats as a header to hide.
        if (position >= mData.size()) {
            return -1;
        }
        // Rows that share an id share one header, so all type-1 items fall under the single
        // history header with id 0.
        return mData.get(position).getItemType() == 1 ? 0 : mData.get(position).getTime();
    }

    @Override
    public UserRouteHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new UserRouteHeaderViewHolder(
                mLayoutInflater.inflate(R.layout.module_list_item_header_lineplan, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(UserRouteHeaderViewHolder holder, int position) {
        // The id is worked out again from the position, so a header always matches the grouping
        // used by getHeaderId.
        holder.bindId(getHeaderId(position));
    }

    @Override
    public int dividerSize(int position, RecyclerView recyclerView) {
        // The gap is converted from 10dp to pixels on every call, using the application context.
        return AndroidUtils.dp2px(App.getInstance(), 10);
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView recyclerView) {
        return null;
    }

    @Override
    public boolean isSkip(int position) {
        return false;
    }

    public class UserRouteHeaderViewHolder
            extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_today)
        TextView mTodayView;

        public UserRouteHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The id decides the look: -1 hides the header, 0 shows the history title, and any other
         * value is formatted as a date.
         */
        public void bindId(long headerId) {
            if (headerId == -1) {
                // dummy header
                itemView.setVisibility(View.GONE);
                // The child labels are also set to GONE, so a recycled holder that once showed a
                // title does not carry it over.
                mTitle.setVisibility(View.GONE);
                mTodayView.setVisibility(View.GONE);
            } else if (headerId == 0) {
                // history section header
                itemView.setVisibility(View.VISIBLE);
                mTodayView.setVisibility(View.GONE);
                mTitle.setVisibility(View.VISIBLE);
                mTitle.setText("历史行程");
            } else {
                // The today badge shows only when TimeUtil reports that the timestamp falls on the
                // current day.
                if (TimeUtil.isToday(headerId)) {
                    mTodayView.setVisibility(View.VISIBLE);
                } else {
                    mTodayView.setVisibility(View.GONE);
                }
                itemView.setVisibility(View.VISIBLE);
                mTitle.setVisibility(View.VISIBLE);
                // The pattern gives a two-digit month and day followed by the full weekday name,
                // taken from the default locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 EEEE");
                mTitle.setText(simpleDateFormat.format(new Date(headerId)));
            }
        }
    }

}
