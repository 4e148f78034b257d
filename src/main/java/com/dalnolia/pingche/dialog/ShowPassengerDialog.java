/*
 * Shows a list of Passenger objects in a 250 dp side panel titled 乘车人信息, set up entirely in the
 * constructor. The panel reuses the station content layout and hands the list to a
 * PassengerAdapter. The touch listener records the gesture's starting x in mX and closes the panel
 * on a rightward drag past the touch slop, and dismiss() resets that start point.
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
import com.sydefen.bus.driver.bean.apibean.Passenger;
import com.dalnolia.pingche.dialog.adapter.PassengerAdapter;
import com.dalnolia.pingche.utils.CommonUtils;

import java.util.List;

/**
 * 专门用于展示乘车人信息的对话框
 */

public class ShowPassengerDialog {

    private DialogPlus mDialog;
    private LinearLayout mRoot;
    private Toolbar mSubHeader;

    private PassengerAdapter mAdapter;

    private float mX;
    private float mY;


    /**
     * No item-click listener is set here; setOnItemClickListener attaches a child-click listener
     * instead, not an item-click one.
     */
    public ShowPassengerDialog(final Context context, List<Passenger> list) {
        this(context, list, null);
    }

    public ShowPassengerDialog(final Context context, List<Passenger> list, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener
            onRecyclerViewItemClickListener) {
        int height = AndroidUtils.dp2px(context, 250.0F);
        // Uses the same dialog_content_station layout as the station panels, so the root,
        // sub_header and list ids must exist in it.
        mSideDialog = new SideDialog.Builder(context)
                .content(R.layout.dialog_content_station).width(height).build();
        mDialog = mSideDialog.getDialog();
        mRoot = (LinearLayout) mDialog.findViewById(R.id.root);
        mSubHeader = (Toolbar) mDialog.findViewById(R.id.sub_header);

        CommonUtils.requestStatusBarLightForDialog(mDialog, mRoot, true);
        UIUtil.setCenterTitle(mSubHeader, "乘车人信息");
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
                        // Truncation drops sub-pixel moves: starting at 200 and reaching 200.9
                        // yields 0, while reaching 240 yields 40, which dismisses when the slop is
                        // smaller than 40.
                        int xlen = (int) (point - mX);
                        int xmin = ViewConfiguration.get(context).getScaledTouchSlop();
                        if (xlen > 0 && xlen > xmin) {
                            dismiss();
                        }
                        break;
                }
                // Not consuming the event keeps list scrolling and item taps working.
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new PassengerAdapter(list);
        mAdapter.setOnRecyclerViewItemClickListener(onRecyclerViewItemClickListener);
        recyclerView.setAdapter(mAdapter);
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Resetting mX and mY leaves no stale start point if the same instance is shown again.
     */
    public void dismiss() {
        mX = 0;
        mY = 0;
        mDialog.dismiss();
    }

    private SideDialog mSideDialog;

    /**
     * Registers a child-click listener on the adapter, which is separate from the item-click
     * listener passed to the constructor.
     */
    public void setOnItemClickListener(BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener onRecyclerViewItemClickListener) {
        mAdapter.setOnRecyclerViewItemChildClickListener(onRecyclerViewItemClickListener);
    }

    public List<Passenger> getItems() {
        return mAdapter.getData();
    }
}
