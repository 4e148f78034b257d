/*
 * Inflates or wraps the station list item layout and returns a holder with an inner RelativeLayout
 * and three TextViews under a RelativeLayout root. Both inflate overloads end in bind. bind
 * resolves itemSpelisLy1, tvName, tvNameUpDown and tvNumber in that order and throws a
 * NullPointerException naming the first one absent.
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

public final class NetListItemStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate child found by its own ID; it is distinct from rootView, which is reached through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout itemSpelisLy1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameUpDown;

  @NonNull
  public final TextView tvNumber;

  private NetListItemStationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemSpelisLy1, @NonNull TextView tvName,
      @NonNull TextView tvNameUpDown, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.itemSpelisLy1 = itemSpelisLy1;
    this.tvName = tvName;
    this.tvNameUpDown = tvNameUpDown;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetListItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetListItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself, which keeps the
    // RelativeLayout cast in bind valid.
    View root = inflater.inflate(R.layout.net_list_item_station, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetListItemStationBinding bind(@NonNull View rootView) {
    // Name of the required view currently being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "itemSpelisLy1";
      // findViewById also checks rootView itself, so this lookup would return the root if the root
      // carried the same ID.
      RelativeLayout itemSpelisLy1 = rootView.findViewById(R.id.item_spelis_ly1);
      if (itemSpelisLy1 == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNameUpDown";
      // Checked after tvName, so it is reported only when the earlier two lookups succeeded.
      TextView tvNameUpDown = rootView.findViewById(R.id.tv_name_up_down);
      if (tvNameUpDown == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout; the order of arguments must
      // match the constructor parameters.
      return new NetListItemStationBinding((RelativeLayout) rootView, itemSpelisLy1, tvName,
          tvNameUpDown, tvNumber);
    }
    // For example, if tvNumber is the only absent view, the message ends in "tvNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
