/*
 * Wraps the inflated select-mode screen, whose root is a RelativeLayout, and exposes six of its
 * children: a back ImageView, two ImageView and RelativeLayout pairs numbered 1 and 2, and a
 * TextView. inflate produces the view tree and hands its root to bind, and bind may also be called
 * directly on a tree built elsewhere. The constructor is private and is reached only after bind
 * has found all six children, so none of the public fields is ever null.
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
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * A view binding class for the layout file {@code module_select_mode_ui.xml}.
 */
public final class ModuleSelectModeUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView netbusBack;

  @NonNull
  public final ImageView selectNetbusImg1;

  @NonNull
  public final ImageView selectNetbusImg2;

  @NonNull
  public final RelativeLayout selectNetbusLy1;

  @NonNull
  public final RelativeLayout selectNetbusLy2;

  @NonNull
  public final TextView selectOk;

  private ModuleSelectModeUiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView netbusBack, @NonNull ImageView selectNetbusImg1,
      @NonNull ImageView selectNetbusImg2, @NonNull RelativeLayout selectNetbusLy1,
      @NonNull RelativeLayout selectNetbusLy2, @NonNull TextView selectOk) {
    this.rootView = rootView;
    this.netbusBack = netbusBack;
    this.selectNetbusImg1 = selectNetbusImg1;
    this.selectNetbusImg2 = selectNetbusImg2;
    this.selectNetbusLy1 = selectNetbusLy1;
    this.selectNetbusLy2 = selectNetbusLy2;
    this.selectOk = selectOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSelectModeUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have nothing to be resolved against, and
    // the view is returned detached for the caller to attach later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSelectModeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_select_mode_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSelectModeUiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so if both select_netbus_img1
      // and select_ok are absent, the message names only selectNetbusImg1.
      id = R.id.netbus_back;
      missingId = "netbusBack";
      ImageView netbusBack = rootView.findViewById(id);
      if (netbusBack == null) {
        break missingId;
      }

      id = R.id.select_netbus_img1;
      missingId = "selectNetbusImg1";
      ImageView selectNetbusImg1 = rootView.findViewById(id);
      if (selectNetbusImg1 == null) {
        break missingId;
      }

      id = R.id.select_netbus_img2;
      missingId = "selectNetbusImg2";
      ImageView selectNetbusImg2 = rootView.findViewById(id);
      if (selectNetbusImg2 == null) {
        break missingId;
      }

      id = R.id.select_netbus_ly1;
      missingId = "selectNetbusLy1";
      RelativeLayout selectNetbusLy1 = rootView.findViewById(id);
      if (selectNetbusLy1 == null) {
        break missingId;
      }

      id = R.id.select_netbus_ly2;
      missingId = "selectNetbusLy2";
      RelativeLayout selectNetbusLy2 = rootView.findViewById(id);
      if (selectNetbusLy2 == null) {
        break missingId;
      }

      id = R.id.select_ok;
      missingId = "selectOk";
      TextView selectOk = rootView.findViewById(id);
      if (selectOk == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout. Any other root type
      // makes this line throw ClassCastException even when all six children were found.
      return new ModuleSelectModeUiBinding((RelativeLayout) rootView, netbusBack, selectNetbusImg1,
          selectNetbusImg2, selectNetbusLy1, selectNetbusLy2, selectOk);
    }
    // Reached only through a break, and every break follows an assignment of missingId, so the
    // message always names a field, for example "Missing required view with ID: selectOk".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
