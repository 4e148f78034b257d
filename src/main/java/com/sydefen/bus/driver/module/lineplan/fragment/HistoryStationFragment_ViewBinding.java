/*
 * Connects the fragment's annotated view fields to the views of its inflated layout, and clears
 * them again. The constructor looks up each id in source and fails if a view is missing or has
 * another type. unbind sets every field back to null and forgets the target.
 */
package com.sydefen.bus.driver.module.lineplan.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class HistoryStationFragment_ViewBinding implements Unbinder {
    private HistoryStationFragment target;

    @UiThread
    public HistoryStationFragment_ViewBinding(HistoryStationFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLineNoView = Utils.findRequiredViewAsType(source, R.id.tv_line_no, "field 'mLineNoView'", TextView.class);
        target.mStartView = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'mStartView'", TextView.class);
        target.mEndView = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'mEndView'", TextView.class);
        target.mOperationView = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'mOperationView'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryStationFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mLineNoView = null;
        target.mStartView = null;
        target.mEndView = null;
        target.mOperationView = null;
    }
}
