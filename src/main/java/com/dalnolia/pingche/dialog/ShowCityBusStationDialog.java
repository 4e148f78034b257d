/*
 * Shows a list of Station objects in a side panel with a centered toolbar title, built entirely in
 * the constructor from a SideDialog and its inner DialogPlus. A CityBusStationAdapter feeds the
 * RecyclerView, and the caller can later swap its item-click listener or read its data. The touch
 * listener and dismiss() share mX and mY, the start of the current gesture, so that a rightward
 * drag across the list closes the panel.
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
import com.dalnolia.pingche.dialog.adapter.CityBusStationAdapter;
import com.dalnolia.pingche.utils.CommonUtils;

import java.util.List;

/**
 * 专门用于展示站点信息的对话框
 */

public class ShowCityBusStationDialog {

    private DialogPlus mDialog;
    private LinearLayout mRoot;
    private Toolbar mSubHeader;

    private CityBusStationAdapter mAdapter;

    /**
     * Where the current gesture began; set on ACTION_DOWN and put back to 0 by dismiss().
     */
    private float mX;
    private float mY;


    /**
     * Passes a null listener; a real one can be attached afterwards through
     * setOnItemClickListener.
     */
    public ShowCityBusStationDialog(final Context context, List<Station> list) {
        this(context, list, null);
    }

    public ShowCityBusStationDialog(final Context context, List<Station> list, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener
            onRecyclerViewItemClickListener) {
        // 300 dp converted to pixels; though held in height, it is handed to width() and so sets
        // the panel's width.
        int height = AndroidUtils.dp2px(context, 300.0F);
        mSideDialog = new SideDialog.Builder(context)
                .content(R.layout.dialog_content_station).width(height).build();
        // The DialogPlus must be taken from the built SideDialog before any view lookup, since
        // every findViewById below goes through it.
        mDialog = mSideDialog.getDialog();
        mRoot = (LinearLayout) mDialog.findViewById(R.id.root);
        mSubHeader = (Toolbar) mDialog.findViewById(R.id.sub_header);

        CommonUtils.requestStatusBarLightForDialog(mDialog, mRoot, true);
        UIUtil.setCenterTitle(mSubHeader, "站点信息");
        RecyclerView recyclerView = (RecyclerView) mDialog.findViewById(R.id.list);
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
                        // Truncated to int: a move from x=100 to 100.7 gives 0 and is ignored,
                        // while a move to 130 gives 30 and closes the panel once that distance is
                        // past the touch slop.
                        int xlen = (int) (point - mX);
                        int xmin = ViewConfiguration.get(context).getScaledTouchSlop();
                        // Only rightward drags count: going from mX = 100 to x = 60 gives -40 and
                        // is ignored, while with a slop of 24 the finger must reach x = 125 or
                        // more.
                        if (xlen > 0 && xlen > xmin) {
                            dismiss();
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and delivers taps as usual.
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new CityBusStationAdapter(list);
        mAdapter.setOnRecyclerViewItemClickListener(onRecyclerViewItemClickListener);
        recyclerView.setAdapter(mAdapter);
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Clearing the start point means an ACTION_MOVE that arrives without a fresh ACTION_DOWN is
     * measured from x = 0.
     */
    public void dismiss() {
        mX = 0;
        mY = 0;
        mDialog.dismiss();
    }

    private SideDialog mSideDialog;

    public void setOnItemClickListener(BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        mAdapter.setOnRecyclerViewItemClickListener(onRecyclerViewItemClickListener);
    }

    public List<Station> getItems() {
        return mAdapter.getData();
    }
}
