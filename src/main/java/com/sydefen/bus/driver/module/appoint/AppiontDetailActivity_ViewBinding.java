/*
 * Wires the appointment detail screen's views into AppiontDetailActivity. The constructor looks up
 * each view by id under a source view and stores it in the matching activity field. It also
 * attaches debouncing click listeners that forward taps on the back button and on the
 * appoint_code_ly view to the activity's onClick. unbind reverses this by clearing the fields and
 * both listeners, and it can succeed only once per binding. The activity fields are assigned from
 * this class, so they cannot be private and must accept the declared view types.
 */
package com.sydefen.bus.driver.module.appoint;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.lineplan.view.StartView;
import com.sydefen.bus.driver.module.lineplan.view.StopView;

public class AppiontDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private AppiontDetailActivity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View view7f0900dc;

  /**
   * Kept so that unbind can remove the click listener on the appoint_code_ly view.
   */
  private View view7f0900c7;

  public AppiontDetailActivity_ViewBinding(AppiontDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public AppiontDetailActivity_ViewBinding(final AppiontDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // string names the field in that error.
    target.mStartView = Utils.findRequiredViewAsType(source, R.id.start_view, "field 'mStartView'", StartView.class);
    target.mStopView = Utils.findRequiredViewAsType(source, R.id.stop_view, "field 'mStopView'", StopView.class);
    target.mTvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'mTvLineName'", TextView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'mTvStart'", TextView.class);
    target.mTvend = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'mTvend'", TextView.class);
    target.mTvStationTime = Utils.findRequiredViewAsType(source, R.id.tv_station_time, "field 'mTvStationTime'", TextView.class);
    target.mTvCurTime = Utils.findRequiredViewAsType(source, R.id.tv_cur_time, "field 'mTvCurTime'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.appoint_bottom_desc, "field 'mTvBottom'", TextView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input_buno, "field 'mInput'", EditText.class);
    target.mCheckView = Utils.findRequiredViewAsType(source, R.id.appoint_check_vice_on, "field 'mCheckView'", CheckBox.class);
    target.mCodeImage = Utils.findRequiredViewAsType(source, R.id.appoint_bus_qccode, "field 'mCodeImage'", ImageView.class);
    target.mCodeTitle = Utils.findRequiredViewAsType(source, R.id.appoint_code_title, "field 'mCodeTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.appoint_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.appoint_detail_back, "method 'onClick'");
    view7f0900dc = view;
    // The debouncing listener drops a tap that arrives before the main thread has handled the
    // previous one, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both listeners call the same onClick method, so the activity has to tell the two views apart
    // by id.
    view = Utils.findRequiredView(source, R.id.appoint_code_ly, "method 'onClick'");
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppiontDetailActivity target = this.target;
    // A second unbind fails here with a clear message instead of calling into the views it already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the guard above catches every later call.
    this.target = null;

    target.mStartView = null;
    target.mStopView = null;
    target.mTvLineName = null;
    target.mTvStart = null;
    target.mTvend = null;
    target.mTvStationTime = null;
    target.mTvCurTime = null;
    target.mTvCode = null;
    target.mTvBottom = null;
    target.mInput = null;
    target.mCheckView = null;
    target.mCodeImage = null;
    target.mCodeTitle = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their reference to the activity, so these views no longer hold
    // on to it.
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
  }
}
