/*
 * Lists operation cities by name, with sticky section headers. Each city is placed in a section by
 * matching its cityKey against the AllCity list given to setAllCities and taking that entry's
 * headerId. A header shows the cityKey of the city at the header's position. setAllCities must be
 * called before headers are requested on a non-empty list, because getHeaderId iterates
 * mAllCities. Dividers use the window background color, with none above the first row.
 */
package com.dalnolia.pingche.module.carpool.home.city.all;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mdroid.lib.core.R;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.core.view.recyclerView.stickyHeader.StickyHeaderAdapter;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.carpool.AllCity;

import java.util.List;

public class AllCitySelectAdapter extends BaseRecyclerViewAdapter<OperationCity> implements
        DrawableDivider.DrawableProvider, StickyHeaderAdapter<AllCitySelectAdapter.AllCityHeaderViewHolder> {
    private final Drawable mDividerDrawable;
    /**
     * This list is null until setAllCities is called, and it is the only source of section ids.
     */
    private List<AllCity> mAllCities;


    public AllCitySelectAdapter(List<OperationCity> operationCities) {
        super(com.sydefen.bus.driver.R.layout.moudle_carpool_list_item_city_selection, operationCities);
        // The divider drawable is resolved once, from the app-wide resources and theme, and then
        // shared by every position.
        mDividerDrawable = ResourcesCompat.getDrawable(App.getInstance().getResources(), R.color
                .window_background, App.getInstance().getTheme());

    }

    public void setAllCities(List<AllCity> cities) {
        mAllCities = cities;

    }

    @Override
    protected void convert(BaseViewHolder holder, OperationCity city) {
        holder.setText(com.sydefen.bus.driver.R.id.tv_city_name, city.name);

    }

    public void scrollToSection(String selectedKey) {
        int size = mData.size();
        int i = 0;
        for (i = 0; i < size; i++) {
            if (mData.get(i).cityKey.equals(selectedKey)) {
                break;
            }
        }
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return mDividerDrawable;
    }

    /**
     * 设置divider的宽度，如果是0，则不显示
     */
    @Override
    public int dividerSize(int position, RecyclerView parent) {
        // A size of 0 hides the divider above the first row. Every other row gets a size of 1.
        return position == 0 ? 0 : 1;
    }


    @Override
    public long getHeaderId(int position) {
        // An empty list or an out-of-range position always maps to header id 0.
        if (mData.size() == 0) {
            return 0;
        }
        if (position < 0 || position >= mData.size()) {
            return 0;
        }
        for (int i = 0; i < mData.size(); i++) {
            OperationCity city = mData.get(position);
            // The first AllCity whose cityKey equals this city's key supplies the id, so cities
            // sharing a headerId form one section. If nothing matches, the position itself becomes
            // the id, which gives that city its own header.
            for (AllCity allCity : mAllCities) {
                if (allCity.cityKey.equals(city.cityKey)) {
                    return allCity.headerId;
                }
            }
        }
        return position;
    }

    @Override
    public AllCityHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new AllCityHeaderViewHolder(mLayoutInflater.inflate(com.sydefen.bus.driver.R.layout.list_item_header_all_city, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(AllCityHeaderViewHolder viewholder, int position) {
        // The header text is the raw cityKey of the city at the given position.
        viewholder.mTitle.setText(mData.get(position).cityKey);
    }

    @Override
    public boolean isSkip(int position) {
        // No position is excluded from getting a sticky header.
        return false;
    }

    public static class AllCityHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.sydefen.bus.driver.R.id.tv_title)
        TextView mTitle;

        public AllCityHeaderViewHolder(View itemView) {
            super(itemView);
            // Fills mTitle through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
