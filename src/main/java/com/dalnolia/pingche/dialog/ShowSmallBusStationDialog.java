/*
 * Shows Station objects in a 300 dp side panel titled 站点信息, using a SmallBusStationAdapter for the
 * rows. Everything is wired in the constructor: the SideDialog is built, its DialogPlus yields the
 * root, toolbar and list views, the status bar is styled for the dialog, and the list gets a
 * layout manager, adapter and item-click listener. A rightward drag on the list, measured from the
 * start point kept in mX, closes the panel through dismiss().
 */
package com.dalnolia.pingche.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.dialog.SideDialog;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.utils.UIUtil;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.dialog.adapter.SmallBusStationAdapter;
import com.dalnolia.pingche.utils.CommonUtils;

import java.util.List;

/**
 * 专门用于展示站点信息的对话框
 */

public class ShowSmallBusStationDialog {

    private DialogPlus mDialog;
    private LinearLayout mRoot;
    private Toolbar mSubHeader;

    private SmallBusStationAdapter mAdapter;

    /**
     * Start of the current gesture, written on ACTION_DOWN and cleared by dismiss().
     */
    private float mX;
    private float mY;


    public ShowSmallBusStationDialog(final Context context, List<Station> list) {
        this(context, list, null);
    }

    public ShowSmallBusStationDialog(final Context context, List<Station> list, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener
            onRecyclerViewItemClickListener) {
        // 300 dp in pixels, passed to width() despite the variable name.
        int height = AndroidUtils.dp2px(context, 300.0F);
        mSideDialog = new SideDialog.Builder(context)
                .content(R.layout.dialog_content_station).width(height).build();
        mDialog = mSideDialog.getDialog();
        mRoot = (LinearLayout) mDialog.findViewById(R.id.root);
        mSubHeader = (Toolbar) mDialog.findViewById(R.id.sub_header);

        CommonUtils.requestStatusBarLightForDialog(mDialog, mRoot, true);
        UIUtil.setCenterTitle(mSubHeader, "站点信息");
        RecyclerView recyclerView = (RecyclerView) mDialog.findViewById(R.id.list);
        // The listener sees each touch on the list before the RecyclerView handles it.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float point = event.getX();
                float maxY = event.getY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mX = event.getX();
                        mY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The difference is truncated: 0.8 px becomes 0 and does nothing, while a
                        // move that exceeds the touch slop closes the sheet.
                        int xlen = (int) (point - mX);
                        int xmin = ViewConfiguration.get(context).getScaledTouchSlop();
                        // The xlen > 0 test rejects leftward drags; with a slop of 16, a drag from
                        // 50 to 66 gives 16 and the panel stays open, while one to 67 closes it.
                        if (xlen > 0 && xlen > xmin) {
                            dismiss();
                        }
                        break;
                }
                // Returning false lets the RecyclerView go on scrolling and handling taps.
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new SmallBusStationAdapter(list);
        recyclerView.setAdapter(mAdapter);
        // The listener is null when the two-argument constructor is used.
        mAdapter.setOnRecyclerViewItemClickListener(onRecyclerViewItemClickListener);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mX = 0;
        mY = 0;
        mDialog.dismiss();
    }

    private SideDialog mSideDialog;

    /**
     * Replaces the adapter's item-click listener after construction.
     */
    public void setOnItemClickListener(BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        mAdapter.setOnRecyclerViewItemClickListener(onRecyclerViewItemClickListener);
    }

    public List<Station> getItems() {
        return mAdapter.getData();
    }
}
