/*
 * Keeps typed references to the tvCode, tvStationCount and tvStationName text views of the
 * layout_line_view layout. Each view is looked up once, so callers need no further searches. Both
 * inflate methods end in bind, and bind either returns an instance holding every view or throws a
 * NullPointerException naming the first absent one.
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

public final class LayoutLineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvStationCount;

  @NonNull
  public final TextView tvStationName;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it does so only
   * after every lookup has succeeded.
   */
  private LayoutLineViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvStationCount, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvStationCount = tvStationCount;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its layout
    // attributes. The third argument stays false, so the inflater returns the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_line_view, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; a true flag with a null parent reaches addView on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineViewBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "tvCode";
      TextView tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      missingId = "tvStationCount";
      TextView tvStationCount = rootView.findViewById(R.id.tv_station_count);
      if (tvStationCount == null) {
        break missingId;
      }

      missingId = "tvStationName";
      TextView tvStationName = rootView.findViewById(R.id.tv_station_name);
      if (tvStationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new LayoutLineViewBinding((LinearLayout) rootView, tvCode, tvStationCount,
          tvStationName);
    }
    // For example, a root lacking R.id.tv_code gives "Missing required view with ID: tvCode".
    // Checking stops at the first gap, so any later missing views are not named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
