/*
 * Lists operation cities and implements StickyHeaderAdapter so a header view with an alphabet
 * title is created and bound per position. Each row shows the city name and toggles its top and
 * bottom line views from flags on the item. The header id and the header text for a position both
 * come from the item one before it, and position 0 gets id 0 with its title hidden, so getHeaderId
 * and onBindHeaderViewHolder must stay in step.
 */
package com.sydefen.bus.driver.module.netbus.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.core.view.recyclerView.stickyHeader.StickyHeaderAdapter;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.OperationCity;

import java.util.List;

public class CitySelectAdapter extends BaseRecyclerViewAdapter<OperationCity> implements
        DrawableDivider.DrawableProvider, StickyHeaderAdapter<CitySelectAdapter.CityHeaderViewHolder> {
    private String headerStr;

    public CitySelectAdapter(List<OperationCity> data) {
        super(R.layout.list_item_city_selection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationCity item) {
        Log.d("CitySelectAdapter", item.name + "  headerId = " + item.firstAlphabet);
        helper.setVisible(R.id.item_topview, item.isShowTopLine);
        // One flag drives both the line view and the bottom view.
        helper.setVisible(R.id.item_lineview, item.isShowBottomLine);
        helper.setVisible(R.id.item_bottomview, item.isShowBottomLine);
        helper.setText(R.id.tv_city_name, item.name);
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return null;
    }

    @Override
    public long getHeaderId(int position) {
        // Position 0 always maps to id 0; position 3, for example, takes mData.get(2).headerId.
        if (position == 0) {
            return 0;
        }
        return mData.get(position - 1).headerId;
    }

    @Override
    public CityHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new CityHeaderViewHolder(mLayoutInflater.inflate(R.layout.list_item_header_all_city, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(CityHeaderViewHolder holder, int position) {
        // Both branches set visibility, so the position bound last decides whether this holder's
        // title shows.
        if (position == 0) {
            holder.mTitle.setVisibility(View.GONE);
            return;
        } else {
            holder.mTitle.setVisibility(View.VISIBLE);
        }
        holder.mTitle.setText(mData.get(position - 1).firstAlphabet);
    }

    @Override
    public boolean isSkip(int position) {
        return false;
    }

    /**
     * ButterKnife.bind fills mTitle through the matching ViewBinding class, which throws if
     * tv_title is missing.
     */
    static class CityHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView mTitle;

        public CityHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
