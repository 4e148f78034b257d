/*
 * Binds the shuttle bus sign screen: a LinearLayout root with an empty-state layout, a QR check
 * RelativeLayout, a sign refresh layout, a RecyclerView, a SwipeRefreshLayout, a StateViewLayout,
 * two TextViews and an included header. Unlike the plain children, the header is exposed as a
 * nested ShuttlePassengerItemHeaderUiBinding built from the view found under shuttle_header.
 * inflate and bind follow the usual path: inflate the tree, then resolve nine ids in order, and
 * build the holder only if all of them are present.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

/**
 * A view binding class for the layout file {@code module_shuttle_bus_sign_ui.xml}.
 */
public final class ModuleShuttleBusSignUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutQrCheck;

  @NonNull
  public final LinearLayout layoutSignRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds a binding object rather than a view, so the header's children are reached through this
   * field's own members.
   */
  @NonNull
  public final ShuttlePassengerItemHeaderUiBinding shuttleHeader;

  @NonNull
  public final TextView signQrFaceTv;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final TextView tvStationName;

  private ModuleShuttleBusSignUiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull RelativeLayout layoutQrCheck,
      @NonNull LinearLayout layoutSignRefresh, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ShuttlePassengerItemHeaderUiBinding shuttleHeader,
      @NonNull TextView signQrFaceTv, @NonNull StateViewLayout stateView,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutQrCheck = layoutQrCheck;
    this.layoutSignRefresh = layoutSignRefresh;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shuttleHeader = shuttleHeader;
    this.signQrFaceTv = signQrFaceTv;
    this.stateView = stateView;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleShuttleBusSignUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleShuttleBusSignUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching separately keeps the return
    // value of inflate as this layout's root, and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.module_shuttle_bus_sign_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleShuttleBusSignUiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_empty;
      missingId = "layoutEmpty";
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_qr_check;
      missingId = "layoutQrCheck";
      RelativeLayout layoutQrCheck = rootView.findViewById(id);
      if (layoutQrCheck == null) {
        break missingId;
      }

      id = R.id.layout_sign_refresh;
      missingId = "layoutSignRefresh";
      LinearLayout layoutSignRefresh = rootView.findViewById(id);
      if (layoutSignRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      missingId = "refreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The header is found as a plain View, without a cast, and its result is checked for null
      // before it is passed on.
      id = R.id.shuttle_header;
      missingId = "shuttleHeader";
      View shuttleHeader = rootView.findViewById(id);
      if (shuttleHeader == null) {
        break missingId;
      }
      // The nested bind runs as soon as the header view is found, before sign_qr_face_tv,
      // state_view and tv_station_name are checked, so the header's own lookups happen first.
      ShuttlePassengerItemHeaderUiBinding binding_shuttleHeader = ShuttlePassengerItemHeaderUiBinding.bind(shuttleHeader);

      id = R.id.sign_qr_face_tv;
      missingId = "signQrFaceTv";
      TextView signQrFaceTv = rootView.findViewById(id);
      if (signQrFaceTv == null) {
        break missingId;
      }

      id = R.id.state_view;
      missingId = "stateView";
      StateViewLayout stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      missingId = "tvStationName";
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Receives the nested binding rather than the header view, which is why
      // binding_shuttleHeader is passed in the shuttleHeader position.
      return new ModuleShuttleBusSignUiBinding((LinearLayout) rootView, layoutEmpty, layoutQrCheck,
          layoutSignRefresh, recyclerView, refreshLayout, binding_shuttleHeader, signQrFaceTv,
          stateView, tvStationName);
    }
    // If only state_view is missing, the earlier lookups and the nested header bind all complete,
    // then the break leads here with missingId equal to stateView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
