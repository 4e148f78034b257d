/*
 * Lists FAQ question titles, hides the divider view on the last row, and opens FaqDetailActivity
 * for a tapped row with its title and answer passed as intent extras.
 */
package com.sydefen.bus.driver.module.netbus.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.FaqBean;
import com.sydefen.bus.driver.module.netbus.FaqDetailActivity;

import java.util.List;

public class FaqAdapter extends BaseRecyclerViewAdapter<FaqBean> implements
        DrawableDivider.DrawableProvider {
    public FaqAdapter(List<FaqBean> data) {
        super(R.layout.item_faq, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FaqBean item) {
        helper.setText(R.id.faq_title, item.questionTitle);
        // Decided at bind time: with 5 items only position 4 hides its divider, and a row that
        // stops being last keeps that state until it is bound again.
        boolean isLastDividerView = helper.getAdapterPosition() == getData().size() - 1;
        if (isLastDividerView) {
            helper.setVisible(R.id.divider, false);
        } else {
            helper.setVisible(R.id.divider, true);
        }
        // Set on every bind so a recycled view opens the item it now shows, not the one it showed
        // before.
        helper.itemView.setOnClickListener(v -> {
            Context context = helper.itemView.getContext();
            Intent intent = new Intent(context, FaqDetailActivity.class);
            // These extra keys must match the ones the detail screen reads.
            intent.putExtra("extra_question_title", item.questionTitle);
            intent.putExtra("extra_question_content", item.questionAnswer);
            context.startActivity(intent);
        });
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return null;
    }
}
