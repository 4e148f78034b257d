/*
 * Binds seventeen views of the module_carpool_activity_route_detail_ui layout, plus its
 * RelativeLayout root, to typed final fields. inflate builds the tree and sends its root to bind.
 * bind looks each view up by ID in field order and wraps the toolbar's root view in a
 * LayoutUplusToolbarShadowBinding. It calls the private constructor only when every lookup has
 * succeeded. Many field names match those of ModuleCarpoolActivityOrderUiBinding, but several
 * differ in type, so code written against one binding cannot be moved to the other unchanged.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;

public final class ModuleCarpoolActivityRouteDetailUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCurLocation;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final ImageView ivAssignDriver;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A LinearLayout here, whereas the field of the same name is a FrameLayout in
   * ModuleCarpoolActivityOrderUiBinding. The layout must declare this class for the cast in bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutOrder;

  /**
   * A nested binding whose type differs from the toolbar binding in
   * ModuleCarpoolActivityOrderUiBinding, so the toolbar's child views are reached through it.
   */
  @NonNull
  public final LayoutUplusToolbarShadowBinding layoutToolbar;

  /**
   * Declared as RelativeLayout, while the field of the same name is a LinearLayout in
   * ModuleCarpoolActivityOrderUiBinding.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCarpoolOrderThankFee;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderPhone;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final View viewShadow;

  /**
   * Private and called only from bind after all seventeen lookups pass, so every field is non-null
   * once a binding exists.
   */
  private ModuleCarpoolActivityRouteDetailUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCurLocation, @NonNull TextView btnPublish,
      @NonNull ImageView ivAssignDriver, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutOrder,
      @NonNull LayoutUplusToolbarShadowBinding layoutToolbar, @NonNull RelativeLayout layoutTop,
      @NonNull MapView mapView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCarpoolOrderThankFee, @NonNull TextView tvEndAddress,
      @NonNull TextView tvOrderDesc, @NonNull TextView tvOrderPhone, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvStartAddress, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btnCurLocation = btnCurLocation;
    this.btnPublish = btnPublish;
    this.ivAssignDriver = ivAssignDriver;
    this.ivIcon = ivIcon;
    this.layoutBottom = layoutBottom;
    this.layoutOrder = layoutOrder;
    this.layoutToolbar = layoutToolbar;
    this.layoutTop = layoutTop;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.tvCarpoolOrderThankFee = tvCarpoolOrderThankFee;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderPhone = tvOrderPhone;
    this.tvOrderPrice = tvOrderPrice;
    this.tvStartAddress = tvStartAddress;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolActivityRouteDetailUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActivityRouteDetailUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while false stops the inflater from attaching the
    // root; the optional attach follows in the next step.
    View root = inflater.inflate(R.layout.module_carpool_activity_route_detail_ui, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    // The root is added before bind runs, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolActivityRouteDetailUiBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the name of the field it would fill.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order and the first miss stops them, so a tree lacking both
      // btnPublish and viewShadow reports only btnPublish.
      id = R.id.btn_cur_location;
      TextView btnCurLocation = rootView.findViewById(id);
      if (btnCurLocation == null) {
        missingId = "btnCurLocation";
        break missingId;
      }

      id = R.id.btn_publish;
      TextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        missingId = "btnPublish";
        break missingId;
      }

      id = R.id.iv_assign_driver;
      ImageView ivAssignDriver = rootView.findViewById(id);
      if (ivAssignDriver == null) {
        missingId = "ivAssignDriver";
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        missingId = "layoutBottom";
        break missingId;
      }

      id = R.id.layout_order;
      LinearLayout layoutOrder = rootView.findViewById(id);
      if (layoutOrder == null) {
        missingId = "layoutOrder";
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View so the toolbar's root can be checked for null before it is handed
      // to its own binding.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        missingId = "layoutToolbar";
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before layoutTop and the
      // remaining views are looked up.
      LayoutUplusToolbarShadowBinding binding_layoutToolbar = LayoutUplusToolbarShadowBinding.bind(layoutToolbar);

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        missingId = "mapView";
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.tv_carpool_order_thank_fee;
      TextView tvCarpoolOrderThankFee = rootView.findViewById(id);
      if (tvCarpoolOrderThankFee == null) {
        missingId = "tvCarpoolOrderThankFee";
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = rootView.findViewById(id);
      if (tvEndAddress == null) {
        missingId = "tvEndAddress";
        break missingId;
      }

      id = R.id.tv_order_desc;
      TextView tvOrderDesc = rootView.findViewById(id);
      if (tvOrderDesc == null) {
        missingId = "tvOrderDesc";
        break missingId;
      }

      id = R.id.tv_order_phone;
      TextView tvOrderPhone = rootView.findViewById(id);
      if (tvOrderPhone == null) {
        missingId = "tvOrderPhone";
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        missingId = "tvOrderPrice";
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = rootView.findViewById(id);
      if (tvStartAddress == null) {
        missingId = "tvStartAddress";
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        missingId = "viewShadow";
        break missingId;
      }

      // The root cast to RelativeLayout comes after every child lookup, so a wrong root type shows
      // up as a ClassCastException only once all views were found.
      return new ModuleCarpoolActivityRouteDetailUiBinding((RelativeLayout) rootView, btnCurLocation,
          btnPublish, ivAssignDriver, ivIcon, layoutBottom, layoutOrder, binding_layoutToolbar,
          layoutTop, mapView, recyclerView, tvCarpoolOrderThankFee, tvEndAddress, tvOrderDesc,
          tvOrderPhone, tvOrderPrice, tvStartAddress, viewShadow);
    }
    // The message names the field, not the resource ID: a missing tv_order_price reports as
    // tvOrderPrice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
