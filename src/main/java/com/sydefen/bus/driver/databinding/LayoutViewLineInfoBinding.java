/*
 * Holds typed references to the views of the line-info layout, whose root is a CardView, so
 * callers reach its ImageView, its RelativeLayout and its five TextViews without repeated lookups.
 * Both inflate overloads end in bind. bind resolves every child by ID once, then either returns a
 * fully populated instance or throws naming the first child it could not find. The instance holds
 * nothing else and never changes after construction.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutViewLineInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final RelativeLayout layoutShowStation;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvNextStation;

  @NonNull
  public final TextView tvOffCount;

  @NonNull
  public final TextView tvOnCount;

  @NonNull
  public final TextView tvRetainInfo;

  private LayoutViewLineInfoBinding(@NonNull CardView rootView, @NonNull ImageView icNext,
      @NonNull RelativeLayout layoutShowStation, @NonNull TextView tvCarCount,
      @NonNull TextView tvNextStation, @NonNull TextView tvOffCount, @NonNull TextView tvOnCount,
      @NonNull TextView tvRetainInfo) {
    this.rootView = rootView;
    this.icNext = icNext;
    this.layoutShowStation = layoutShowStation;
    this.tvCarCount = tvCarCount;
    this.tvNextStation = tvNextStation;
    this.tvOffCount = tvOffCount;
    this.tvOnCount = tvOnCount;
    this.tvRetainInfo = tvRetainInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return the parent instead of the layout root, and bind needs the root; parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.layout_view_line_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the one-argument overload passes null with false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLineInfoBinding bind(@NonNull View rootView) {
    // missingName is set before each lookup so that, when the block breaks, it still names the
    // view that failed; id is assigned alongside it but the message uses only the name.
    int id;
    String missingName;
    // Labeled block: any null lookup breaks out to the throw below, so checking stops at the first
    // missing view, in the order written here.
    missingId: {
      id = R.id.ic_next;
      missingName = "icNext";
      // findViewById searches rootView and its descendants, so an ID carried by the root itself
      // also matches.
      ImageView icNext = rootView.findViewById(id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.layout_show_station;
      missingName = "layoutShowStation";
      RelativeLayout layoutShowStation = rootView.findViewById(id);
      if (layoutShowStation == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      missingName = "tvCarCount";
      TextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tv_next_station;
      missingName = "tvNextStation";
      TextView tvNextStation = rootView.findViewById(id);
      if (tvNextStation == null) {
        break missingId;
      }

      id = R.id.tv_off_count;
      missingName = "tvOffCount";
      TextView tvOffCount = rootView.findViewById(id);
      if (tvOffCount == null) {
        break missingId;
      }

      id = R.id.tv_on_count;
      missingName = "tvOnCount";
      TextView tvOnCount = rootView.findViewById(id);
      if (tvOnCount == null) {
        break missingId;
      }

      id = R.id.tv_retain_info;
      missingName = "tvRetainInfo";
      TextView tvRetainInfo = rootView.findViewById(id);
      if (tvRetainInfo == null) {
        break missingId;
      }

      // The cast needs the bound view to be a CardView; any other root type fails with
      // ClassCastException even after every child was found.
      return new LayoutViewLineInfoBinding((CardView) rootView, icNext, layoutShowStation,
          tvCarCount, tvNextStation, tvOffCount, tvOnCount, tvRetainInfo);
    }
    // Reached only through a break; for example a layout lacking tv_on_count fails with a message
    // ending in tvOnCount, even if tv_retain_info is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
