/*
 * Binds the dialog_content_start_route layout, exposing its LinearLayout root and the
 * tv_station_name text view. bind does the single lookup and throws if it fails; the inflate
 * overloads build the tree and then call bind.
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

public final class DialogContentStartRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStationName;

  private DialogContentStartRouteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentStartRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentStartRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done below only when asked, so a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_content_start_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentStartRouteBinding bind(@NonNull View rootView) {
    // With only one required view, a direct throw replaces the labelled block, and the message
    // always ends in tvStationName.
    TextView tvStationName = rootView.findViewById(R.id.tv_station_name);
    if (tvStationName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvStationName"));
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new DialogContentStartRouteBinding((LinearLayout) rootView, tvStationName);
  }
}
