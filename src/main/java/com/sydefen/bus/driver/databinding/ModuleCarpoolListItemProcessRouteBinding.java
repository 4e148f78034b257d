/*
 * Binds a process-route row whose root is a LinearLayout. It holds a status ImageView and five
 * TextViews, covering status, description, price and the two addresses, as final fields. Both
 * inflate overloads create the view tree and delegate to bind, which can also wrap a tree inflated
 * elsewhere. The private constructor runs only after bind has found all six views, so every field
 * of a returned instance refers to a real view in the tree.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleCarpoolListItemProcessRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProcessStatus;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvProcessDesc;

  @NonNull
  public final TextView tvProcessStatus;

  @NonNull
  public final TextView tvRoutePrice;

  @NonNull
  public final TextView tvStartAddress;

  private ModuleCarpoolListItemProcessRouteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProcessStatus, @NonNull TextView tvEndAddress,
      @NonNull TextView tvProcessDesc, @NonNull TextView tvProcessStatus,
      @NonNull TextView tvRoutePrice, @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.ivProcessStatus = ivProcessStatus;
    this.tvEndAddress = tvEndAddress;
    this.tvProcessDesc = tvProcessDesc;
    this.tvProcessStatus = tvProcessStatus;
    this.tvRoutePrice = tvRoutePrice;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolListItemProcessRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolListItemProcessRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only provides layout params. The
    // addView below attaches the root and throws NullPointerException if attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.module_carpool_list_item_process_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolListItemProcessRouteBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      // The lookup order fixes which name is reported: with both iv_process_status and
      // tv_route_price absent, ivProcessStatus is reported because its lookup fails first.
      id = R.id.iv_process_status;
      missingId = "ivProcessStatus";
      ImageView ivProcessStatus = (ImageView) rootView.findViewById(id);
      if (ivProcessStatus == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      missingId = "tvEndAddress";
      TextView tvEndAddress = (TextView) rootView.findViewById(id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_process_desc;
      missingId = "tvProcessDesc";
      TextView tvProcessDesc = (TextView) rootView.findViewById(id);
      if (tvProcessDesc == null) {
        break missingId;
      }

      id = R.id.tv_process_status;
      missingId = "tvProcessStatus";
      TextView tvProcessStatus = (TextView) rootView.findViewById(id);
      if (tvProcessStatus == null) {
        break missingId;
      }

      // A view with this id that is not a TextView fails the cast with ClassCastException instead
      // of reaching the null check.
      id = R.id.tv_route_price;
      missingId = "tvRoutePrice";
      TextView tvRoutePrice = (TextView) rootView.findViewById(id);
      if (tvRoutePrice == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      missingId = "tvStartAddress";
      TextView tvStartAddress = (TextView) rootView.findViewById(id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // All six views exist at this point; the root must be a LinearLayout for the cast to pass.
      return new ModuleCarpoolListItemProcessRouteBinding((LinearLayout) rootView, ivProcessStatus,
          tvEndAddress, tvProcessDesc, tvProcessStatus, tvRoutePrice, tvStartAddress);
    }
    // Only a break leads here, and missingId names the field whose lookup failed; for example, a
    // missing tv_start_address gives a message ending in "tvStartAddress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
