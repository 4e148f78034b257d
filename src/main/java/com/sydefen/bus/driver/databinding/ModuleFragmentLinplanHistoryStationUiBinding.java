/*
 * Binds the module_fragment_linplan_history_station_ui layout, a LinearLayout root with a
 * RecyclerView and four TextViews, to typed fields. The inflate overloads create the layout and
 * hand its root to bind. bind also works on an existing tree, resolving each required view in
 * field order and throwing with the name of the first one missing. Nothing is stored beyond the
 * final view references.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleFragmentLinplanHistoryStationUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvLineNo;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvStartStation;

  private ModuleFragmentLinplanHistoryStationUiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEndStation,
      @NonNull TextView tvLineNo, @NonNull TextView tvOperation,
      @NonNull TextView tvStartStation) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEndStation = tvEndStation;
    this.tvLineNo = tvLineNo;
    this.tvOperation = tvOperation;
    this.tvStartStation = tvStartStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentLinplanHistoryStationUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentLinplanHistoryStationUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root that bind casts to
    // LinearLayout; the parent, if given, only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.module_fragment_linplan_history_station_ui, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentLinplanHistoryStationUiBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found.
    String missingId;
    // Lookups proceed recyclerView, tvEndStation, tvLineNo, tvOperation, tvStartStation, and each
    // sets missingId first, so a layout without R.id.tv_line_no reports "tvLineNo" and never
    // searches for the last two views.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvEndStation";
      TextView tvEndStation = rootView.findViewById(R.id.tv_end_station);
      if (tvEndStation == null) {
        break missingId;
      }

      missingId = "tvLineNo";
      TextView tvLineNo = rootView.findViewById(R.id.tv_line_no);
      if (tvLineNo == null) {
        break missingId;
      }

      missingId = "tvOperation";
      TextView tvOperation = rootView.findViewById(R.id.tv_operation);
      if (tvOperation == null) {
        break missingId;
      }

      missingId = "tvStartStation";
      TextView tvStartStation = rootView.findViewById(R.id.tv_start_station);
      if (tvStartStation == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ModuleFragmentLinplanHistoryStationUiBinding((LinearLayout) rootView, recyclerView,
          tvEndStation, tvLineNo, tvOperation, tvStartStation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
