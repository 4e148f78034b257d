/*
 * Gives typed access to a RelativeLayout root and nine children found by ID: four TextViews, a
 * RelativeLayout, a LinearLayout, a RecyclerView, a StateViewLayout and an androidx Toolbar.
 * Callers reach bind through inflate, or pass it a root that was already inflated. bind looks up
 * every child in a fixed order and throws at the first miss. When all nine are found, bind passes
 * them to the private constructor. The binding only stores the views, so filling the list, showing
 * states and handling clicks on the date and search views is left to its users.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public final class ModuleActivityOrderHistoryUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnSelectEndDate;

  @NonNull
  public final TextView btnSelectStartDate;

  @NonNull
  public final TextView btnSelectedDate;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSelectDate;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * StateViewLayout comes from the app's base package and is stored as found. This binding calls
   * nothing on it.
   */
  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four TextView parameters come first and share a type, so their order must match bind's
   * call exactly. A swap would compile but cross the fields.
   */
  private ModuleActivityOrderHistoryUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSearch, @NonNull TextView btnSelectEndDate,
      @NonNull TextView btnSelectStartDate, @NonNull TextView btnSelectedDate,
      @NonNull RelativeLayout layoutSearch, @NonNull LinearLayout layoutSelectDate,
      @NonNull RecyclerView recyclerView, @NonNull StateViewLayout stateView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSelectEndDate = btnSelectEndDate;
    this.btnSelectStartDate = btnSelectStartDate;
    this.btnSelectedDate = btnSelectedDate;
    this.layoutSearch = layoutSearch;
    this.layoutSelectDate = layoutSelectDate;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ModuleActivityOrderHistoryUiBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent. The caller must attach it, for example as activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityOrderHistoryUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params and
    // still return the root itself. Attaching is done separately with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_order_history_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityOrderHistoryUiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Every break goes through an assignment to missingId, so the throw below always has a name to
    // report.
    missingId: {
      TextView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        missingId = "btnSearch";
        break missingId;
      }
      TextView btnSelectEndDate = rootView.findViewById(R.id.btn_select_end_date);
      if (btnSelectEndDate == null) {
        missingId = "btnSelectEndDate";
        break missingId;
      }
      TextView btnSelectStartDate = rootView.findViewById(R.id.btn_select_start_date);
      if (btnSelectStartDate == null) {
        missingId = "btnSelectStartDate";
        break missingId;
      }
      TextView btnSelectedDate = rootView.findViewById(R.id.btn_selected_date);
      if (btnSelectedDate == null) {
        missingId = "btnSelectedDate";
        break missingId;
      }
      RelativeLayout layoutSearch = rootView.findViewById(R.id.layout_search);
      if (layoutSearch == null) {
        missingId = "layoutSearch";
        break missingId;
      }
      LinearLayout layoutSelectDate = rootView.findViewById(R.id.layout_select_date);
      if (layoutSelectDate == null) {
        missingId = "layoutSelectDate";
        break missingId;
      }
      // Searches all descendants of the root. A view with this ID that is not a RecyclerView
      // throws ClassCastException on assignment, not the missing-view exception.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }
      StateViewLayout stateView = rootView.findViewById(R.id.stateView);
      if (stateView == null) {
        missingId = "stateView";
        break missingId;
      }
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      // The root is cast to RelativeLayout without a check. A root of another type throws
      // ClassCastException even when all nine children are present.
      return new ModuleActivityOrderHistoryUiBinding((RelativeLayout) rootView, btnSearch,
          btnSelectEndDate, btnSelectStartDate, btnSelectedDate, layoutSearch, layoutSelectDate,
          recyclerView, stateView, toolbar);
    }
    // Names the field of the first child that was not found. If, for example, both btnSearch and
    // toolbar are absent, the message ends with "btnSearch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
