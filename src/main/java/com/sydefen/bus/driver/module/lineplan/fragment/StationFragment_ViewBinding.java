/*
 * Connects the station fragment's layout to its fields. The constructor looks up the line number,
 * start and end station, time, operation and verify-code labels, plus the station list, the
 * code-check layout and the QR and face check layouts. Clicks on the QR and face check layouts go
 * to the fragment's onClick. unbind reverses this once, nulling every field and removing both
 * listeners.
 */
package com.sydefen.bus.driver.module.lineplan.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class StationFragment_ViewBinding implements Unbinder {
  private StationFragment target;

  private View layoutQrCheckClickView;

  private View layoutFaceCheckClickView;

  public StationFragment_ViewBinding(final StationFragment target, View source) {
    this.target = target;

    View view;
    target.mLineNoView = Utils.findRequiredViewAsType(source, R.id.tv_line_no, "field 'mLineNoView'", TextView.class);
    target.mStartView = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'mStartView'", TextView.class);
    target.mEndView = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'mEndView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'mTimeView'", TextView.class);
    target.mOperationView = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'mOperationView'", TextView.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'mCodeView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_station, "field 'mRecyclerView'", RecyclerView.class);
    // Stored for the fragment's use but given no listener here, so it takes no part in the click
    // routing.
    target.mLayoutCodeCheck = Utils.findRequiredView(source, R.id.layout_code_check, "field 'mLayoutCodeCheck'");
    // The same view is kept both in the fragment field and in this binding, so unbind can still
    // remove the listener after the fragment's field has been nulled.
    view = Utils.findRequiredView(source, R.id.layout_qr_check, "field 'mLayoutQrCode' and method 'onClick'");
    target.mLayoutQrCode = view;
    layoutQrCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_face_check, "field 'mFaceCheckView' and method 'onClick'");
    target.mFaceCheckView = view;
    layoutFaceCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StationFragment target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineNoView = null;
    target.mStartView = null;
    target.mEndView = null;
    target.mTimeView = null;
    target.mOperationView = null;
    target.mCodeView = null;
    target.mRecyclerView = null;
    target.mLayoutCodeCheck = null;
    target.mLayoutQrCode = null;
    target.mFaceCheckView = null;

    // Listeners are removed through the binding's own references, because the fragment fields were
    // nulled just above.
    layoutQrCheckClickView.setOnClickListener(null);
    layoutQrCheckClickView = null;
    layoutFaceCheckClickView.setOnClickListener(null);
    layoutFaceCheckClickView = null;
  }
}
