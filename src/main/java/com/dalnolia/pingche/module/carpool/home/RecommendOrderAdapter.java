/*
 * Renders each carpool order as one list row: a top line, an optional thank-fee label, start and
 * end point names, a styled price, an optional match-degree line and an avatar. The base adapter
 * calls convert once per item with the row's holder. The isShowConvenientIndex flag chooses the
 * layout. When it is set, the top line shows the phone number and the time window moves down into
 * the match-degree line; otherwise the top line carries the time window and the match-degree line
 * is hidden. The divider methods give every row a 10dp gap with no drawable.
 */
package com.dalnolia.pingche.module.carpool.home;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.utils.ImageLoader;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.carpool.CarpoolOrder;
import com.dalnolia.pingche.module.carpool.enums.CarpoolOrderTypeEnum;
import com.dalnolia.pingche.utils.ColorUtils;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.TimeUtil;

import java.util.List;

public class RecommendOrderAdapter extends BaseRecyclerViewAdapter<CarpoolOrder> implements DrawableDivider.DrawableProvider {

    public RecommendOrderAdapter(List<CarpoolOrder> orders) {
        super(R.layout.module_carpool_list_item_recommend_order, orders);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarpoolOrder carpoolOrder) {
        // The same flag also controls whether tv_match_degree is shown further down, so the two
        // branches stay consistent: the time window appears in exactly one of the two text views.
        if (carpoolOrder.isShowConvenientIndex) {
            //含有手机号
            holder.setText(R.id.tv_carpool_order_time, carpoolOrder.getFormatPhoneNum());
        } else {
            StringBuilder orderTime = new StringBuilder();
            // The text is the date and HH:mm of chooseEarliestTime, a dash, and HH:mm of
            // chooseLatestTime, ending in a space, for example "<date> 17:25-18:25 ".
            orderTime.append(TimeUtil.getFormatDate(TimeUtil.getMills(carpoolOrder.chooseEarliestTime)))
                    .append(" ")
                    .append(TimeUtil.getFormatTimeHHmm(TimeUtil.getMills(carpoolOrder.chooseEarliestTime)))
                    .append("-")
                    .append(TimeUtil.getFormatTimeHHmm(TimeUtil.getMills(carpoolOrder.chooseLatestTime)))
                    .append(" ");
            // Only intercity carpool orders append a passenger count, such as "2人", and only
            // special orders append 专车. Any other order type leaves the trailing space as the last
            // character.
            if (carpoolOrder.orderType == CarpoolOrderTypeEnum.INTERCITY_CARPOOL.getType()) {
                orderTime.append(carpoolOrder.passenageNum).append("人");
            }
            if (carpoolOrder.orderType == CarpoolOrderTypeEnum.SPECIAL.getType()) {
                orderTime.append("专车");
            }
            holder.setText(R.id.tv_carpool_order_time, orderTime.toString());
        }

        //派派车图标
        holder.setVisible(R.id.iv_assign_driver, carpoolOrder.isAssignDriver());

        // A non-positive thanksFee hides the label entirely rather than showing a zero amount.
        if (carpoolOrder.thanksFee > 0) {
            holder.setVisible(R.id.tv_carpool_order_thank_fee, true);
            // The stored fee is divided by 100 before formatting, so a thanksFee of 500 is
            // formatted from 5.0.
            String thankFee = NumberUtils.formatDouble(carpoolOrder.thanksFee / 100f);
            SpannableString thankFeeStr = new SpannableString("含" + thankFee + "元感谢费");
            // The span starts at 1 to skip the leading 含 and runs for the length of the number, so
            // only the amount turns red and 元感谢费 keeps the default color.
            thankFeeStr.setSpan(new ForegroundColorSpan(ColorUtils.getFontRed()), 1, thankFee.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_carpool_order_thank_fee, thankFeeStr);
        } else {
            holder.setVisible(R.id.tv_carpool_order_thank_fee, false);
        }

        //出发地和目的地
        if (carpoolOrder.startPoint != null) {
            // A null point leaves whatever text the recycled view already held, because nothing is
            // set in that case.
            holder.setText(R.id.tv_start_address, carpoolOrder.startPoint.pointName);
        }
        if (carpoolOrder.endPoint != null) {
            holder.setText(R.id.tv_end_address, carpoolOrder.endPoint.pointName);
        }

        // The price is also divided by 100, so an orderPrice of 1250 is formatted from 12.5.
        String price = NumberUtils.formatDouble2(carpoolOrder.orderPrice / 100f);
        SpannableString priceStr = new SpannableString(price + "元");
        priceStr.setSpan(new ForegroundColorSpan(ColorUtils.getFontRed()), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The red color and the 20dp size (true means the size is in dip) cover only the number,
        // leaving 元 at the normal style.
        priceStr.setSpan(new AbsoluteSizeSpan(20, true), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_carpool_order_price, priceStr);


        holder.setVisible(R.id.tv_match_degree, carpoolOrder.isShowConvenientIndex);
        if (carpoolOrder.isShowConvenientIndex) {
            //17:25-18:25 2人
            StringBuilder matchDegree = new StringBuilder();

            // The text has the form "<matchDegree> 顺路度 • <time window> [count or 专车]", which
            // mirrors the top-line format used when the flag is off.
            matchDegree.append(carpoolOrder.matchDegree).append(" 顺路度")
                    .append(" • ")
                    .append(TimeUtil.getFormatDate(TimeUtil.getMills(carpoolOrder.chooseEarliestTime)))
                    .append(" ")
                    .append(TimeUtil.getFormatTimeHHmm(TimeUtil.getMills(carpoolOrder.chooseEarliestTime)))
                    .append("-")
                    .append(TimeUtil.getFormatTimeHHmm(TimeUtil.getMills(carpoolOrder.chooseLatestTime)))
                    .append(" ");
            if (carpoolOrder.orderType == CarpoolOrderTypeEnum.INTERCITY_CARPOOL.getType()) {
                matchDegree.append(carpoolOrder.passenageNum).append("人");
            }
            if (carpoolOrder.orderType == CarpoolOrderTypeEnum.SPECIAL.getType()) {
                matchDegree.append("专车");
            }
            String matchDegreeText = matchDegree.toString();
            SpannableString matchDegreeStr = new SpannableString(matchDegreeText);
            // matchDegree must be non-null here because its length sets the span bounds. Indices 0
            // to length cover the degree value, which is made red and bold.
            matchDegreeStr.setSpan(new ForegroundColorSpan(ColorUtils.getFontRed()), 0, carpoolOrder.matchDegree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            matchDegreeStr.setSpan(new StyleSpan(Typeface.BOLD), 0, carpoolOrder.matchDegree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This span skips the single space at index length and bolds the three characters from
            // length+1 to length+4, which is exactly 顺路度.
            matchDegreeStr.setSpan(new StyleSpan(Typeface.BOLD), carpoolOrder.matchDegree.length() + 1, carpoolOrder.matchDegree.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_match_degree, matchDegreeStr);
        }

        ImageView imageView = holder.getView(R.id.iv_icon);
        // The ic_avator drawable is passed to the loader together with imageUrl.
        ImageLoader.load(imageView, R.drawable.ic_avator, carpoolOrder.imageUrl);
    }


    /**
     * 设置divider的宽度，如果是0，则不显示
     */
    @Override
    public int dividerSize(int position, RecyclerView parent) {
        // Every position, including the first, gets a 10dp gap.
        return AndroidUtils.dp2px(mContext, 10);
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return null;
    }
}
