/*
 * Wraps a bottom-sheet DialogPlus, built with BottomDialog, that lists strings above a footer with
 * a cancel button. Item clicks go to the adapter's listener, which can be given at construction or
 * set later. The dialog does not close itself on an item click, so the listener has to call
 * dismiss. getItems returns the adapter's data, so a clicked position indexes into that same list.
 */
package com.sydefen.bus.driver.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.dialog.BottomDialog;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;

import java.util.List;

/**
 * 将内容填充到底部的对话框
 */
public class ItemSelectorDialog {

    private DialogPlus mDialog;

    private Adapter mAdapter;

    public ItemSelectorDialog(final Context context, List<String> items) {
        // Starts without an item listener. Clicks do nothing until setOnItemClickListener is
        // called.
        this(context, items, null);
    }

    public ItemSelectorDialog(final Context context, List<String> items,
                              BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener listener) {
        mDialog = new BottomDialog.Builder(context).footer(R.layout.dialog_bottom_footer)
                .content(R.layout.dialog_content_list).build().getDialog();
        // The cancel button lives in the footer layout and only dismisses.
        mDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        RecyclerView recycle = (RecyclerView) mDialog.findViewById(R.id.list_dialog_content);
        recycle.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new Adapter(items);
        // Item clicks are passed straight to the listener. No dismiss is added here.
        mAdapter.setOnRecyclerViewItemClickListener(listener);
        recycle.setAdapter(mAdapter);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Replaces any earlier listener on the adapter.
     */
    public void setOnItemClickListener(BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener listener) {
        mAdapter.setOnRecyclerViewItemClickListener(listener);
    }

    /**
     * Positions from the click callback index into this list.
     */
    public List<String> getItems() {
        return mAdapter.getData();
    }

    private static class Adapter extends BaseRecyclerViewAdapter<String> {
        Adapter(List<String> items) {
            super(R.layout.item_list_simple_string, items);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.content, item);
        }
    }
}
