/*
 * Connects OrderHistoryActivity's annotated view fields to views found under a root view, and
 * wires four clickable views to the activity's onClick through debounced listeners. Each lookup is
 * required, so a missing view fails the binding instead of leaving a null field. The four
 * clickable views are also kept in fields of this class, so that unbind can remove their listeners
 * after it clears the activity's fields.
 */
package com.dalnolia.pingche.module.order.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

/**
 * Must be unbound at most once, since a second unbind throws.
 */
public class OrderHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; set to null there to mark the bindings as cleared.
   */
  private OrderHistoryActivity target;

  private View view7f0900c4;

  private View view7f0900c3;

  private View view7f0900c2;

  private View view7f0900c1;

  /**
   * Uses the activity window's decor view as the search root, so any view in the content layout
   * can be found.
   */
  @UiThread
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is looked up once; the same View serves the typed field, the kept
   * reference and the click listener.
   */
  @UiThread
  public OrderHistoryActivity_ViewBinding(final OrderHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, 2131297448, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297199, "field 'mRecyclerView'", RecyclerView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, 2131297371, "field 'mStateView'", StateViewLayout.class);
    target.mLayoutSelectDate = Utils.findRequiredViewAsType(source, R.id.layout_select_date, "field 'mLayoutSelectDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_selected_date, "field 'mBtnSelectedDateType' and method 'onClick'");
    target.mBtnSelectedDateType = Utils.castView(view, R.id.btn_selected_date, "field 'mBtnSelectedDateType'", TextView.class);
    view7f0900c4 = view;
    // The debounced listener only forwards the click to the activity's onClick, which dispatches
    // on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_start_date, "field 'mStartDateView' and method 'onClick'");
    target.mStartDateView = Utils.castView(view, R.id.btn_select_start_date, "field 'mStartDateView'", TextView.class);
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_end_date, "field 'mEndDateView' and method 'onClick'");
    target.mEndDateView = Utils.castView(view, R.id.btn_select_end_date, "field 'mEndDateView'", TextView.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Throws if the bindings are already cleared. Otherwise it nulls the activity's view fields and
   * then detaches the four click listeners, so the views stop referring back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mStateView = null;
    target.mLayoutSelectDate = null;
    target.mBtnSelectedDateType = null;
    target.mStartDateView = null;
    target.mEndDateView = null;
    target.mBtnSearch = null;

    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
