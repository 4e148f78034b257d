/*
 * Lets the driver pick one business type from a list and reports the chosen bizType. The
 * constructor takes the last preselected item as the current choice and enables Next only if one
 * was found. An item click clears isSelect on every bean in the caller's list, marks the clicked
 * one and redraws. Because the beans are changed in place, the caller's objects reflect the
 * selection. Next dismisses and passes the bizType. Cancel only dismisses.
 */
package com.sydefen.bus.driver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.BizTypeBean;
import com.sydefen.bus.driver.view.MaxHeightRecyclerView;

import java.util.List;

public class ChangeDriverDialog extends Dialog {
    /**
     * The bean whose bizType Next reports. It stays null until an item is preselected or clicked.
     */
    BizTypeBean mCurrentBizTypeBean = null;
    public ChangeDriverDialog(Activity activity, String sureTip, final List<BizTypeBean> itemList, final OnSelectActionLisnet listener) {
        super(activity, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_change_driver);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        MaxHeightRecyclerView recycle = findViewById(R.id.change_driver_list);
        TextView tv_change_content = findViewById(R.id.tv_change_title);
        TextView change_btn_cancel = findViewById(R.id.change_btn_cancel);
        final TextView change_btn_next = findViewById(R.id.change_btn_next);
        if (!TextUtils.isEmpty(sureTip)) {
            tv_change_content.setText(sureTip);
        }
        boolean nextEneable = false;
        // If several beans are preselected, the last one becomes current while all stay marked. An
        // empty list leaves Next disabled.
        for (BizTypeBean bean : itemList) {
            if (bean.isSelect) {
                nextEneable = true;
                mCurrentBizTypeBean = bean;
            }
        }
        change_btn_next.setEnabled(nextEneable);
        recycle.setLayoutManager(new LinearLayoutManager(activity));
        final Adapter mAdapter = new Adapter(itemList);
        recycle.setAdapter(mAdapter);

        show();

        // 设置dialog的宽度为屏幕宽度的80%
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, a 1080 px display gives an 864 px wide dialog.
        lp.width = (int) (display.getWidth() * 0.8); // 宽度
        getWindow().setAttributes(lp);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clearing every flag first keeps at most one bean selected after a click.
                for (BizTypeBean bean : itemList) {
                    bean.isSelect = false;
                }
                mCurrentBizTypeBean = itemList.get(position);
                mCurrentBizTypeBean.isSelect = true;
                mAdapter.notifyDataSetChanged();
                change_btn_next.setEnabled(true);
            }
        });

        change_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        change_btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Without a selection, Next closes the dialog silently.
                if (listener != null&&mCurrentBizTypeBean!=null) {
                    listener.onClick(mCurrentBizTypeBean.bizType);
                }
            }
        });
    }

    public interface OnSelectActionLisnet {
        void onClick(int bizType);
    }

    private static class Adapter extends BaseRecyclerViewAdapter<BizTypeBean> {
        Adapter(List<BizTypeBean> items) {
            super(R.layout.dialog_change_biztype_choice, items);
        }

        @Override
        protected void convert(BaseViewHolder helper, BizTypeBean bean) {
            helper.setText(R.id.item_change_name, bean.bizTypeDesc);
            // The marker's enabled state is what shows the selection.
            helper.getView(R.id.item_change_selelct).setEnabled(bean.isSelect);
        }
    }
}
