/*
 * Lists Station objects in a 250 dp side panel titled 站点列表 through a StationAdapter, with all
 * setup done in the constructor. The constructor takes the DialogPlus from a SideDialog, finds the
 * root, toolbar and list views in it, styles the status bar and wires the list. A touch listener
 * on the list and dismiss() share mX and mY, the start of the current gesture, so that a rightward
 * drag beyond the touch slop hides the panel.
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
import com.dalnolia.pingche.dialog.adapter.StationAdapter;
import com.dalnolia.pingche.utils.CommonUtils;

import java.util.List;

/**
 * 专门用于展示站点信息的对话框
 */

public class ShowStationDialog {

    private DialogPlus mDialog;
    private LinearLayout mRoot;
    private Toolbar mSubHeader;

    private StationAdapter mAdapter;

    private float mX;
    private float mY;


    /**
     * Leaves the item-click listener null; supply one through setOnItemClickListener.
     */
    public ShowStationDialog(final Context context, List<Station> list) {
        this(context, list, null);
    }

    public ShowStationDialog(final Context context, List<Station> list, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener
            onRecyclerViewItemClickListener) {
        // 250 dp in pixels; this value becomes the panel width.
        int height = AndroidUtils.dp2px(context, 250.0F);
        mSideDialog = new SideDialog.Builder(context)
                .content(R.layout.dialog_content_station).width(height).build();
        mDialog = mSideDialog.getDialog();
        mRoot = (LinearLayout) mDialog.findViewById(R.id.root);
        mSubHeader = (Toolbar) mDialog.findViewById(R.id.sub_header);

        // Runs after mRoot is found, because the root view is passed in along with the dialog.
        CommonUtils.requestStatusBarLightForDialog(mDialog, mRoot, true);
        UIUtil.setCenterTitle(mSubHeader, "站点列表");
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
                        // Truncation to int means a 0.5 px shift counts as 0; a 50 px shift
                        // closes the dialog when 50 exceeds the touch slop.
                        int xlen = (int) (point - mX);
                        // The slop is read from the context on every move event, so it follows
                        // that context's configuration.
                        int xmin = ViewConfiguration.get(context).getScaledTouchSlop();
                        // Only a positive xlen can close: a drag from 80 to 40 gives -40 and is
                        // ignored.
                        if (xlen > 0 && xlen > xmin) {
                            dismiss();
                        }
                        break;
                }
                // The event is never consumed, so scrolling and item taps still reach the
                // RecyclerView.
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new StationAdapter(list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(onRecyclerViewItemClickListener);
    }

    public void show() {
        mDialog.show();
    }

    /**
     * mX and mY return to 0 before hiding, so a move without a new ACTION_DOWN is measured from
     * the list's left edge.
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
