/*
 * Shows a bottom-sheet wheel picker of shuttle stops and passes the confirmed stop to a listener.
 * The constructor builds the dialog from layouts and fills the wheel through a StationWheelAdapter
 * over the same list. It then turns the wheel to the preselected stop, matching by stopId, and
 * records every wheel move in mStation. Confirm dismisses the dialog and hands mStation to the
 * OnStationListener given to setListener, while cancel only dismisses. Call show() to display it.
 */
package com.sydefen.bus.driver.module.fault.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mdroid.lib.core.dialog.BottomDialog;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.view.wheelview.OnWheelChangedListener;
import com.mdroid.lib.core.view.wheelview.WheelView;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;

import java.util.ArrayList;
import java.util.List;

public class StationSelectDialog {

    /**
     * The same list instance backs the adapter, so a wheel index is also an index into this list;
     * reordering it while the dialog is open would make picks point at the wrong stop.
     */
    private List<ShuttleStop> mStations = new ArrayList<>();
    private Context mContext;
    private final BottomDialog mBottomDialog;
    /**
     * The stop that confirm reports: the passed-in stop, or the first list entry when none was
     * passed, then replaced on each wheel change.
     */
    private ShuttleStop mStation;
    private OnStationListener mListener;

    /**
     * When mStation is null the stations list must hold at least one entry, because the default is
     * read with get(0).
     */
    public StationSelectDialog(Context context, List<ShuttleStop> mStations, ShuttleStop mStation) {
        this.mStations = mStations;
        mContext = context;
        this.mStation = mStation;

        mBottomDialog = new BottomDialog.Builder(mContext).content(R.layout.dialog_station_choice)
                .header(R.layout.dialog_picker_header)
                .build();
        DialogPlus dialog = mBottomDialog.getDialog();
        TextView title = (TextView) dialog.findViewById(R.id.title);
        title.setText("选择站点");

        WheelView wheelView = (WheelView) dialog.findViewById(R.id.wheel_view);
        StationWheelAdapter wheelAdapter = new StationWheelAdapter(context, mStations);
        initWheelViewAdapter(wheelAdapter, context);
        wheelAdapter.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        wheelView.setViewAdapter(wheelAdapter);

        // The match uses stopId rather than object identity, so a stop object from another fetch
        // still finds its row. There is no break, so duplicate ids leave the wheel on the last
        // match: hits at 1 and 3 end on 3.
        if (mStation != null) {
            for (int i = 0; i < mStations.size(); i++) {
                ShuttleStop temp = mStations.get(i);
                if (temp.stopId.equals(mStation.stopId)) {
                    wheelView.setCurrentItem(i);
                }
            }
        }

        // Default to the first station when none was preselected
        if (this.mStation == null) {
            this.mStation = mStations.get(0);
        }

        wheelView.setDrawShadows(false);
        wheelView.setCyclic(false);
        wheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue is a wheel row index and maps to the same index in mStations, because
                // the adapter reads this list.
                StationSelectDialog.this.mStation = StationSelectDialog.this.mStations.get(newValue);
            }
        });

        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomDialog.getDialog().dismiss();
            }
        });

        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing comes before the callback. The listener gets whatever the last wheel
                // change stored, or the initial stop if the wheel never moved.
                mBottomDialog.getDialog().dismiss();
                if (mListener != null) {
                    mListener.onStationListener(StationSelectDialog.this.mStation);
                }
            }
        });
    }

    public void setListener(OnStationListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Styles the rows: text colour from the text_black resource, size 16, and two padding values
     * converted with dp2px from 10.
     */
    private void initWheelViewAdapter(StationWheelAdapter wheelViewAdapter, Context context) {
        wheelViewAdapter.setTextColor(context.getResources().getColor(R.color.text_black));
        wheelViewAdapter.setTextSize(16);
        wheelViewAdapter.setPadding(0, 0, AndroidUtils.dp2px(context, 10.0F), AndroidUtils.dp2px(context, 10.0F));
    }

    /**
     * Single callback that carries the stop chosen when confirm is pressed.
     */
    public interface OnStationListener {
        void onStationListener(ShuttleStop station);
    }

    public void show() {
        mBottomDialog.show();
    }

}
