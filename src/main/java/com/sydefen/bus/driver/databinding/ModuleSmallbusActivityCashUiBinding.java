/*
 * Binds the small bus cash screen layout: a RelativeLayout root with a cash button TextView, a QR
 * code ImageView, a content LinearLayout, a description TextView and a ticket price TextView, plus
 * a toolbar exposed as a nested LayoutUplusToolbarShadowBinding. inflate creates the tree and
 * calls bind. bind checks six ids in order, binds the toolbar as soon as its view is found, and
 * constructs the holder only when every lookup has succeeded.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * A view binding class for the layout file {@code module_smallbus_activity_cash_ui.xml}.
 */
public final class ModuleSmallbusActivityCashUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCash;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Holds a binding for the toolbar rather than the toolbar view itself, so its child views are
   * reached through this object.
   */
  @NonNull
  public final LayoutUplusToolbarShadowBinding layoutToolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTicketPrice;

  private ModuleSmallbusActivityCashUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCash, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout layoutContent, @NonNull LayoutUplusToolbarShadowBinding layoutToolbar,
      @NonNull TextView tvDesc, @NonNull TextView tvTicketPrice) {
    this.rootView = rootView;
    this.btnCash = btnCash;
    this.ivQrcode = ivQrcode;
    this.layoutContent = layoutContent;
    this.layoutToolbar = layoutToolbar;
    this.tvDesc = tvDesc;
    this.tvTicketPrice = tvTicketPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusActivityCashUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusActivityCashUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout parameters for that parent type. Keeping attach
    // false means the result is this layout's root, which bind requires to be a RelativeLayout.
    View root = inflater.inflate(R.layout.module_smallbus_activity_cash_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusActivityCashUiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_cash;
      missingId = "btnCash";
      TextView btnCash = rootView.findViewById(id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      missingId = "ivQrcode";
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.layout_content;
      missingId = "layoutContent";
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      missingId = "layoutToolbar";
      // Looked up as a plain View, so no cast happens here, and the null check below still rejects
      // an absent toolbar before it is bound.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before tv_desc and tv_ticket_price are looked up, so the toolbar is bound even in a
      // call that then stops at one of those two missing views.
      LayoutUplusToolbarShadowBinding binding_layoutToolbar = LayoutUplusToolbarShadowBinding.bind(layoutToolbar);

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      missingId = "tvTicketPrice";
      TextView tvTicketPrice = rootView.findViewById(id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      return new ModuleSmallbusActivityCashUiBinding((RelativeLayout) rootView, btnCash, ivQrcode,
          layoutContent, binding_layoutToolbar, tvDesc, tvTicketPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
