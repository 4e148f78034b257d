/*
 * Renders each recommended route as a card. The card shows a summary of the route's order count
 * and passenger total, two buttons, a nested vertical list of the route's orders drawn by
 * RecommendOrderAdapter, and a 顺路度 label. A click on any inner order row is forwarded to the
 * listener with the outer route's position, so the receiver learns which route was chosen, not
 * which order inside it.
 */
package com.dalnolia.pingche.module.carpool.home;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.carpool.CarpoolRecommendRoute;
import com.dalnolia.pingche.module.carpool.enums.CarpoolOrderTypeEnum;
import com.dalnolia.pingche.module.carpool.listener.OnItemClickListener;
import com.dalnolia.pingche.utils.ColorUtils;

import java.util.List;

public class RecommendRouteAdapter extends BaseRecyclerViewAdapter<CarpoolRecommendRoute> implements DrawableDivider.DrawableProvider {

    /**
     * This listener is optional. While it is null, clicks on inner order rows are ignored.
     */
    private OnItemClickListener mListener;

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public RecommendRouteAdapter(List<CarpoolRecommendRoute> routes) {
        super(R.layout.module_carpool_list_item_recommend_route, routes);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarpoolRecommendRoute carpoolRecommendRoute) {
        StringBuilder routeCount = new StringBuilder();
        // For example, an intercity route with orderNum 3 and totalPassenageNum 5 yields
        // "共3个订单，共5名乘客". A special route yields "共3个订单，专车".
        routeCount.append("共")
                .append(carpoolRecommendRoute.orderNum).append("个订单，");
        if (carpoolRecommendRoute.orderType == CarpoolOrderTypeEnum.INTERCITY_CARPOOL.getType()) {
            routeCount.append("共").append(carpoolRecommendRoute.totalPassenageNum).append("名乘客");
        }
        if (carpoolRecommendRoute.orderType == CarpoolOrderTypeEnum.SPECIAL.getType()) {
            routeCount.append("专车");
        }
        holder.setText(R.id.tv_route_count, routeCount.toString());


        // Both buttons get a new OnItemChildClickListener on every bind.
        holder.setOnClickListener(R.id.btn_recommend_order, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.btn_recommend_show, new OnItemChildClickListener());

        // A new layout manager and a new inner adapter are created on every bind, so a recycled
        // card never keeps the previous route's orders. Auto-measure lets the inner list size
        // itself to its content.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setSmoothScrollbarEnabled(true);

        RecyclerView recyclerView = holder.getView(R.id.order_recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the outer list handles the scrolling rather than the
        // embedded one.
        recyclerView.setNestedScrollingEnabled(false);

        RecommendOrderAdapter adapter = new RecommendOrderAdapter(carpoolRecommendRoute.intercityOrders);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mListener != null) {
                    // The inner position is dropped. getAdapterPosition is read when the click
                    // happens, so it reflects the card's position at that moment.
                    mListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });

        holder.setVisible(R.id.tv_convenientIndex, carpoolRecommendRoute.isShowConvenientIndex);
        // The label text is built even when the view is hidden. Only the first three characters,
        // 顺路度, get the dark color, and the value after the space keeps the default color.
        SpannableString spannableString = new SpannableString("顺路度 " + carpoolRecommendRoute.convenientIndex);
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getFontDark()), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_convenientIndex, spannableString);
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
