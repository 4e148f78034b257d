/*
 * Inflates the net_station_marker layout, or wraps an existing tree, and exposes its two text
 * views beside the RelativeLayout root. Both inflate overloads end in bind, which looks up
 * tv_bottom and then tv_desc. It builds the binding only when both are present and throws
 * otherwise.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class NetStationMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDesc;

  private NetStationMarkerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBottom,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
    this.tvDesc = tvDesc;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetStationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetStationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false. Attaching is left
    // to the check below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.net_station_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetStationMarkerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        missingId = "tvBottom";
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the root of the layout to be a
      // RelativeLayout.
      return new NetStationMarkerBinding((RelativeLayout) rootView, tvBottom, tvDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
