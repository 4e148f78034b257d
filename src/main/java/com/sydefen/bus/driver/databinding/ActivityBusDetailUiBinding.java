/*
 * Binds activity_bus_detail_ui: an included toolbar wrapped as a nested
 * LayoutToolbarShadowBinding, a StartView and four TextViews. inflate passes the new root to bind.
 * bind resolves the toolbar first and then the other ids in order, throwing a NullPointerException
 * that names the first one missing.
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
import com.sydefen.bus.driver.module.lineplan.view.StartView;

public final class ActivityBusDetailUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding created from the view under layout_toolbar, not the raw view itself.
   */
  @NonNull
  public final LayoutToolbarShadowBinding layoutToolbar;

  @NonNull
  public final StartView startView;

  @NonNull
  public final TextView tvBusNo;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvLineStation;

  private ActivityBusDetailUiBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarShadowBinding layoutToolbar, @NonNull StartView startView,
      @NonNull TextView tvBusNo, @NonNull TextView tvDriverName, @NonNull TextView tvLineName,
      @NonNull TextView tvLineStation) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.startView = startView;
    this.tvBusNo = tvBusNo;
    this.tvDriverName = tvDriverName;
    this.tvLineName = tvLineName;
    this.tvLineStation = tvLineStation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusDetailUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusDetailUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent and bind
    // receives the root.
    View root = inflater.inflate(R.layout.activity_bus_detail_ui, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusDetailUiBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        missingId = "layoutToolbar";
        break missingId;
      }
      // The nested binding is built before the remaining lookups run; if a later id is missing,
      // that object is dropped along with the exception.
      LayoutToolbarShadowBinding binding_layoutToolbar = LayoutToolbarShadowBinding.bind(layoutToolbar);

      id = R.id.start_view;
      // The StartView type must match the class used for start_view in the layout, or the
      // assignment throws ClassCastException.
      StartView startView = rootView.findViewById(id);
      if (startView == null) {
        missingId = "startView";
        break missingId;
      }

      id = R.id.tv_bus_no;
      TextView tvBusNo = rootView.findViewById(id);
      if (tvBusNo == null) {
        missingId = "tvBusNo";
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        missingId = "tvDriverName";
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        missingId = "tvLineName";
        break missingId;
      }

      id = R.id.tv_line_station;
      TextView tvLineStation = rootView.findViewById(id);
      if (tvLineStation == null) {
        missingId = "tvLineStation";
        break missingId;
      }

      // The root cast needs a RelativeLayout as the layout's top element.
      return new ActivityBusDetailUiBinding((RelativeLayout) rootView, binding_layoutToolbar,
          startView, tvBusNo, tvDriverName, tvLineName, tvLineStation);
    }
    // Example: with tv_driver_name absent, the toolbar, start_view and tv_bus_no succeed and the
    // message ends in tvDriverName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
