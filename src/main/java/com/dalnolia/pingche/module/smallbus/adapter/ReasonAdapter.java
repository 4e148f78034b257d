/*
 * Binds reasons to single-choice rows, showing each reason's description and marking the row's
 * image selected when the reason is flagged.
 */
package com.dalnolia.pingche.module.smallbus.adapter;

import android.widget.ImageView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.localbean.Reason;

import java.util.List;

public class ReasonAdapter extends BaseRecyclerViewAdapter<Reason> {
    public ReasonAdapter(List<Reason> reasons) {
        super(R.layout.module_home_list_item_single_choice, reasons);
    }

    @Override
    protected void convert(BaseViewHolder helper, Reason item) {
        helper.setText(R.id.tv_reason, item.reasonDesc);
        ImageView imageView = helper.getView(R.id.tv_control);
        // Selection comes only from the item's flag, so a new choice shows only after the items
        // are updated and the rows rebound.
        imageView.setSelected(item.isSelected);
    }
}
