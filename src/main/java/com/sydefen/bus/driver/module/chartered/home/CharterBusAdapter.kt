/*
 * Binds charter line plans to list rows and groups them under sticky headers. Each row shows the
 * departure date and time, the origin, the package text with its day count, and a status badge
 * picked from the plan's type. getHeaderId gives types 1, 2 and 3 their own ids of 1, 2 and 3.
 * Every other type gets an id taken from the departure time. onBindHeaderViewHolder passes that id
 * to UserRouteHeaderViewHolder.bindId, which hides the header or titles it. Dividers are a fixed
 * 10dp gap and are drawn at every position.
 */
package com.sydefen.bus.driver.module.chartered.home

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mdroid.lib.core.utils.AndroidUtils
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider
import com.mdroid.lib.core.view.recyclerView.stickyHeader.StickyHeaderAdapter
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter
import com.mdroid.lib.recyclerview.BaseViewHolder
import com.sydefen.bus.driver.R
import com.sydefen.bus.driver.base.App
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan
import com.sydefen.bus.driver.databinding.ModuleCharterListItemHeaderLineplanBinding
import com.sydefen.bus.driver.util.NumberUtils
import com.sydefen.bus.driver.util.TimeUtil

class CharterBusAdapter(data: MutableList<CharterLinePlan>) :
    BaseRecyclerViewAdapter<CharterLinePlan>(R.layout.module_charter_list_item_line_plan_ui, data), DrawableDivider.DrawableProvider
    , StickyHeaderAdapter<CharterBusAdapter.UserRouteHeaderViewHolder> {


    override fun convert(holder: BaseViewHolder?, item: CharterLinePlan?) {
        // The departure time is converted to millis once and reused for both the date part and the
        // HH:mm part of the same label.
        val departureTime = TimeUtil.getMills(item?.departureTime)
        holder?.setText(R.id.tv_line_time, "${TimeUtil.getFormatDate(departureTime)} ${TimeUtil.formatHHmm(departureTime)}")

        holder?.setText(R.id.tv_station_name, item?.originName)
        // The day count goes through formatDouble, so a plan with "Airport" and 2 days reads
        // "Airport · 2天", where 天 means days.
        holder?.setText(R.id.tv_line_content, "${item?.packageMes} · ${item?.days?.let { NumberUtils.formatDouble(it.toDouble()) }}天")
        // Type codes are set in CharterBusViewModel: 1 shows "awaiting payment" (待支付), 2 shows "in
        // progress" (进行中), and 3 and 4 both show "awaiting travel" (待出行) with the same drawable.
        if (item?.type == 1) {
            holder?.setBackgroundRes(R.id.tv_trip_status, R.drawable.ic_wait_pay)
            holder?.setText(R.id.tv_trip_status, "待支付")

        }
        if (item?.type == 2) {
            holder?.setBackgroundRes(R.id.tv_trip_status, com.sydefen.bus.driver.R.drawable.ic_lineplan_processing)
            holder?.setText(R.id.tv_trip_status, "进行中")
        }
        if (item?.type == 3) {
            holder?.setBackgroundRes(R.id.tv_trip_status, com.sydefen.bus.driver.R.drawable.ic_lineplan_stay)
            holder?.setText(R.id.tv_trip_status, "待出行")
        }
        if (item?.type == 4) {
            holder?.setBackgroundRes(R.id.tv_trip_status, com.sydefen.bus.driver.R.drawable.ic_lineplan_stay)
            holder?.setText(R.id.tv_trip_status, "待出行")
        }
    }

    // No drawable is given for any position, so only the size from dividerSize is supplied to the
    // divider.
    override fun dividerDrawable(position: Int, parent: RecyclerView): Drawable? {
        return null
    }

    override fun dividerSize(position: Int, parent: RecyclerView): Int {
        // 10dp is converted to pixels with the application context, so the gap is the same at
        // every position.
        return AndroidUtils.dp2px(App.getInstance(), 10f)
    }

    override fun isSkip(position: Int): Boolean {
        return false
    }

    // Types 1-3 share a fixed header; all other plans are grouped by departure day
    override fun getHeaderId(position: Int): Long {
        // A position past the end of mData gets the id -1, and bindId hides the header for that
        // id.
        if (position >= mData.size) {
            return -1
        }

        val type = mData[position].type

        if (type == 1) {
            return 1
        } else if (type == 2) {
            return 2
        } else if (type == 3) {
            return 3
        } else {
            // The id is the millis that getZeroMills returns for departureTime. Plans whose
            // departure times map to the same value share one header, and bindId formats that
            // value as a date.
            val time = TimeUtil.getZeroMills(mData[position].departureTime)
            return time
        }


    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): UserRouteHeaderViewHolder {
        val binding = ModuleCharterListItemHeaderLineplanBinding.inflate(mLayoutInflater, parent, false)
        val root = binding.root
        return UserRouteHeaderViewHolder(root)
    }

    override fun onBindHeaderViewHolder(viewholder: UserRouteHeaderViewHolder?, position: Int) {
        // The header id is worked out again from the position rather than stored, so the header
        // always follows the current mData.
        viewholder?.bindId(getHeaderId(position))
    }

    class UserRouteHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var mTitle: TextView? = null
        var mTodayView: TextView? = null

        init {
            // Only the title view is looked up here; the rest of the header is shown or hidden as
            // a whole through itemView.
            mTitle = itemView.findViewById(R.id.tv_title)
        }

        fun bindId(headerId: Long) {
            // Ids -1, 1 and 2 collapse the whole header with GONE, so unpaid and in-progress plans
            // and out-of-range positions show no header.
            if (headerId == -1L) {
                itemView.visibility = View.GONE
                mTitle?.visibility = View.GONE
                return
            }

            if (headerId == 1L) {
                itemView.visibility = View.GONE
                mTitle?.visibility = View.GONE
                return
            }
            if (headerId == 2L) {
                itemView.visibility = View.GONE
                mTitle?.visibility = View.GONE
                return
            }

            // Id 3 (today's plans) shows the fixed title "今日出行", meaning "today's trips".
            if (headerId == 3L) {
                itemView.visibility = View.VISIBLE
                mTitle?.visibility = View.VISIBLE
                mTitle?.text = "今日出行"
                return
            }

            // Any other id is treated as millis and shown as an MMdd date plus the weekday.
            itemView.visibility = View.VISIBLE
            mTitle?.visibility = View.VISIBLE
            val dateStr = TimeUtil.formatMMdd(headerId)
            val week = TimeUtil.getWeek(headerId)
            mTitle?.text = "${dateStr} ${week}"

        }

    }

}
