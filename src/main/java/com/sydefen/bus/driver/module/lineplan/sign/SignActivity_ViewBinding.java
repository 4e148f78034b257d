/*
 * Binds the sign screen's views into the SignActivity fields and wires two clickable layouts to
 * its onClick, then undoes all of it in unbind. The constructor looks up each view by id under the
 * given source view. unbind clears those fields and detaches both listeners, so the activity must
 * not use these views after unbinding.
 */
package com.sydefen.bus.driver.module.lineplan.sign;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; it is set to null on unbind, which is how a second call
   * is detected.
   */
  private SignActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach this layout's click listener.
   */
  private View qrFaceCheckLayout;

  /**
   * The refresh layout is bound only for its click, so this field is the sole reference used later
   * to detach its listener.
   */
  private View signRefreshLayout;

  public SignActivity_ViewBinding(SignActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or has
    // another type, instead of leaving the field null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateViewLayout.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty, "field 'mEmptyView'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mStationView = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mStationView'", TextView.class);
    target.mQrFaceTvView = Utils.findRequiredViewAsType(source, R.id.sign_qr_face_tv, "field 'mQrFaceTvView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_qr_check, "field 'mQrFaceCheckLyView' and method 'onClick'");
    target.mQrFaceCheckLyView = view;
    qrFaceCheckLayout = view;
    // Both layouts share the activity's onClick, which must tell them apart by view id; the
    // debouncing listener drops clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sign_refresh, "method 'onClick'");
    signRefreshLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mStateView = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;
    target.mStationView = null;
    target.mQrFaceTvView = null;
    target.mRecyclerView = null;
    target.mQrFaceCheckLyView = null;

    qrFaceCheckLayout.setOnClickListener(null);
    qrFaceCheckLayout = null;
    signRefreshLayout.setOnClickListener(null);
    signRefreshLayout = null;
  }
}
