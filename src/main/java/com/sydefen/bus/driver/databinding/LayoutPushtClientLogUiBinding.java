/*
 * Keeps the LinearLayout root of layout_pusht_client_log_ui, an inner LinearLayout found by
 * layout_map_select, and the pushMsg text view. Either inflate method builds the tree and calls
 * bind. bind checks layoutMapSelect before pushMsg and returns a binding only when both exist.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutPushtClientLogUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMapSelect;

  @NonNull
  public final TextView pushMsg;

  private LayoutPushtClientLogUiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMapSelect, @NonNull TextView pushMsg) {
    this.rootView = rootView;
    this.layoutMapSelect = layoutMapSelect;
    this.pushMsg = pushMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPushtClientLogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPushtClientLogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with false makes the inflater return the layout root rather than parent, so
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.layout_pusht_client_log_ui, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPushtClientLogUiBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "layoutMapSelect";
      // LayoutMapSelectBinding looks up the same ID as a RelativeLayout. Here the view under
      // layout_map_select must be a LinearLayout, or the assignment throws ClassCastException.
      LinearLayout layoutMapSelect = rootView.findViewById(R.id.layout_map_select);
      if (layoutMapSelect == null) {
        break missingId;
      }

      missingId = "pushMsg";
      // This lookup runs only if layout_map_select was found, so a root missing both views reports
      // layoutMapSelect.
      TextView pushMsg = rootView.findViewById(R.id.push_msg);
      if (pushMsg == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new LayoutPushtClientLogUiBinding((LinearLayout) rootView, layoutMapSelect, pushMsg);
    }
    // The message ends with either "layoutMapSelect" or "pushMsg", whichever lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
