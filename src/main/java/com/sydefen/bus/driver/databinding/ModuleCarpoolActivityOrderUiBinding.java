/*
 * Binds the views of the module_carpool_activity_order_ui layout to typed final fields, so callers
 * can reach them without their own findViewById calls. Control enters through inflate, which
 * builds the view tree from the layout and hands its root to bind, or directly through bind for a
 * tree inflated elsewhere. bind looks up thirty-one views by resource ID in a fixed order and
 * builds the nested toolbar binding from the toolbar's root view. It calls the private constructor
 * only after all of these succeed. The resulting binding holds nothing but these references, which
 * stay tied to the tree they came from.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dalnolia.pingche.module.carpool.home.order.view.BottomView;

public final class ModuleCarpoolActivityOrderUiBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind fills it by casting the tree root, so a root
   * of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgShadow;

  @NonNull
  public final BottomView bottomView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final TextView btnCurLocation;

  @NonNull
  public final TextView btnNavi;

  @NonNull
  public final TextView btnOperation;

  @NonNull
  public final ImageView ivAddCenterOrder;

  @NonNull
  public final ImageView ivAddOrder;

  @NonNull
  public final ImageView ivAssignDriver;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutCenterAdd;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final FrameLayout layoutRightAdd;

  /**
   * Unlike the other fields this is a nested binding rather than a view, so the toolbar's child
   * views are reached through it and not directly from this class.
   */
  @NonNull
  public final LayoutUplusToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Only the reference is kept, and nothing in this class forwards lifecycle calls to the map.
   */
  @NonNull
  public final MapView mapView;

  /**
   * This class assigns it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddCenterOrder;

  @NonNull
  public final TextView tvAddOrder;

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
  public final TextView tvRouteDesc1;

  @NonNull
  public final TextView tvRouteDesc2;

  @NonNull
  public final TextView tvRouteDesc3;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has found its view. Each field is therefore non-null for the life of the binding.
   */
  private ModuleCarpoolActivityOrderUiBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgShadow, @NonNull BottomView bottomView, @NonNull ImageView btnCall,
      @NonNull TextView btnCurLocation, @NonNull TextView btnNavi, @NonNull TextView btnOperation,
      @NonNull ImageView ivAddCenterOrder, @NonNull ImageView ivAddOrder,
      @NonNull ImageView ivAssignDriver, @NonNull ImageView ivIcon,
      @NonNull FrameLayout layoutBottom, @NonNull FrameLayout layoutCenterAdd,
      @NonNull RelativeLayout layoutInfo, @NonNull LinearLayout layoutOrder,
      @NonNull FrameLayout layoutRightAdd, @NonNull LayoutUplusToolbarBinding layoutToolbar,
      @NonNull LinearLayout layoutTop, @NonNull MapView mapView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAddCenterOrder, @NonNull TextView tvAddOrder,
      @NonNull TextView tvCarpoolOrderThankFee, @NonNull TextView tvEndAddress,
      @NonNull TextView tvOrderDesc, @NonNull TextView tvOrderPhone, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvRouteDesc1, @NonNull TextView tvRouteDesc2, @NonNull TextView tvRouteDesc3,
      @NonNull TextView tvStartAddress, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.bgShadow = bgShadow;
    this.bottomView = bottomView;
    this.btnCall = btnCall;
    this.btnCurLocation = btnCurLocation;
    this.btnNavi = btnNavi;
    this.btnOperation = btnOperation;
    this.ivAddCenterOrder = ivAddCenterOrder;
    this.ivAddOrder = ivAddOrder;
    this.ivAssignDriver = ivAssignDriver;
    this.ivIcon = ivIcon;
    this.layoutBottom = layoutBottom;
    this.layoutCenterAdd = layoutCenterAdd;
    this.layoutInfo = layoutInfo;
    this.layoutOrder = layoutOrder;
    this.layoutRightAdd = layoutRightAdd;
    this.layoutToolbar = layoutToolbar;
    this.layoutTop = layoutTop;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.tvAddCenterOrder = tvAddCenterOrder;
    this.tvAddOrder = tvAddOrder;
    this.tvCarpoolOrderThankFee = tvCarpoolOrderThankFee;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderPhone = tvOrderPhone;
    this.tvOrderPrice = tvOrderPrice;
    this.tvRouteDesc1 = tvRouteDesc1;
    this.tvRouteDesc2 = tvRouteDesc2;
    this.tvRouteDesc3 = tvRouteDesc3;
    this.tvStartAddress = tvStartAddress;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the same RelativeLayout that bind was given, narrowing the View return type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached to nothing until the caller places it.
   */
  @NonNull
  public static ModuleCarpoolActivityOrderUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActivityOrderUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build layout parameters for the root, but always with
    // false so the inflater never attaches it itself; attaching is left to the next step.
    View root = inflater.inflate(R.layout.module_carpool_activity_order_ui, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it directly
    // and a null parent would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view surfaces as an exception even though the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated elsewhere. It only looks
   * views up and changes nothing in the tree.
   */
  @NonNull
  public static ModuleCarpoolActivityOrderUiBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the name of the field it would fill.
    int id;
    // Set only on the failure path, to the field name of the first view not found, and read only
    // by the throw after the block.
    String missingId;
    // The labeled block lets each check jump to the shared throw at its end, while a full run of
    // lookups leaves through the return inside it, so the throw runs only on failure.
    missingId: {
      // Lookups run in field order and stop at the first miss: if both btnCall and mapView were
      // absent, the message would name only btnCall.
      id = R.id.bg_shadow;
      // findViewById checks rootView itself and then its descendants, so a matching ID anywhere in
      // the tree counts.
      View bgShadow = rootView.findViewById(id);
      if (bgShadow == null) {
        missingId = "bgShadow";
        break missingId;
      }

      id = R.id.bottom_view;
      // Typed lookups rely on the assignment cast, so a view with this ID but another class throws
      // a ClassCastException here instead of being reported as missing.
      BottomView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        missingId = "bottomView";
        break missingId;
      }

      id = R.id.btn_call;
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        missingId = "btnCall";
        break missingId;
      }

      id = R.id.btn_cur_location;
      TextView btnCurLocation = rootView.findViewById(id);
      if (btnCurLocation == null) {
        missingId = "btnCurLocation";
        break missingId;
      }

      id = R.id.btn_navi;
      TextView btnNavi = rootView.findViewById(id);
      if (btnNavi == null) {
        missingId = "btnNavi";
        break missingId;
      }

      id = R.id.btn_operation;
      TextView btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        missingId = "btnOperation";
        break missingId;
      }

      id = R.id.iv_add_center_order;
      ImageView ivAddCenterOrder = rootView.findViewById(id);
      if (ivAddCenterOrder == null) {
        missingId = "ivAddCenterOrder";
        break missingId;
      }

      id = R.id.iv_add_order;
      ImageView ivAddOrder = rootView.findViewById(id);
      if (ivAddOrder == null) {
        missingId = "ivAddOrder";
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
      FrameLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        missingId = "layoutBottom";
        break missingId;
      }

      id = R.id.layout_center_add;
      FrameLayout layoutCenterAdd = rootView.findViewById(id);
      if (layoutCenterAdd == null) {
        missingId = "layoutCenterAdd";
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        missingId = "layoutInfo";
        break missingId;
      }

      id = R.id.layout_order;
      LinearLayout layoutOrder = rootView.findViewById(id);
      if (layoutOrder == null) {
        missingId = "layoutOrder";
        break missingId;
      }

      id = R.id.layout_right_add;
      FrameLayout layoutRightAdd = rootView.findViewById(id);
      if (layoutRightAdd == null) {
        missingId = "layoutRightAdd";
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The toolbar's root is fetched as a plain View and checked for null like the others before
      // it is handed to its own binding.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        missingId = "layoutToolbar";
        break missingId;
      }
      // The nested bind runs at this point in the sequence, so anything it throws propagates
      // before layoutTop and the later views have been checked.
      LayoutUplusToolbarBinding binding_layoutToolbar = LayoutUplusToolbarBinding.bind(layoutToolbar);

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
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

      id = R.id.tv_add_center_order;
      TextView tvAddCenterOrder = rootView.findViewById(id);
      if (tvAddCenterOrder == null) {
        missingId = "tvAddCenterOrder";
        break missingId;
      }

      id = R.id.tv_add_order;
      TextView tvAddOrder = rootView.findViewById(id);
      if (tvAddOrder == null) {
        missingId = "tvAddOrder";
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

      id = R.id.tv_route_desc1;
      TextView tvRouteDesc1 = rootView.findViewById(id);
      if (tvRouteDesc1 == null) {
        missingId = "tvRouteDesc1";
        break missingId;
      }

      id = R.id.tv_route_desc2;
      TextView tvRouteDesc2 = rootView.findViewById(id);
      if (tvRouteDesc2 == null) {
        missingId = "tvRouteDesc2";
        break missingId;
      }

      id = R.id.tv_route_desc3;
      TextView tvRouteDesc3 = rootView.findViewById(id);
      if (tvRouteDesc3 == null) {
        missingId = "tvRouteDesc3";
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

      // Reached only when all thirty-one lookups succeed. The root cast is the last check, so a
      // tree whose root is not a RelativeLayout fails only after every child view was found.
      return new ModuleCarpoolActivityOrderUiBinding((RelativeLayout) rootView, bgShadow, bottomView,
          btnCall, btnCurLocation, btnNavi, btnOperation, ivAddCenterOrder, ivAddOrder,
          ivAssignDriver, ivIcon, layoutBottom, layoutCenterAdd, layoutInfo, layoutOrder,
          layoutRightAdd, binding_layoutToolbar, layoutTop, mapView, recyclerView, tvAddCenterOrder,
          tvAddOrder, tvCarpoolOrderThankFee, tvEndAddress, tvOrderDesc, tvOrderPhone, tvOrderPrice,
          tvRouteDesc1, tvRouteDesc2, tvRouteDesc3, tvStartAddress, viewShadow);
    }
    // The message carries the field name, not the resource name: a missing view_shadow reports
    // "Missing required view with ID: viewShadow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
