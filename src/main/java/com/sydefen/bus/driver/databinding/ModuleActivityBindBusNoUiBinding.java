/*
 * Wraps the view tree of layout module_activity_bind_bus_no_ui in an object that keeps its root
 * RelativeLayout and nine child views as final fields. Both inflate overloads build the tree and
 * then call bind; call bind directly when the tree already exists. bind looks up every child by ID
 * and either returns a filled object or throws, so a returned instance never holds a null view.
 * The fields never change after construction.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.parkingwang.keyboard.view.InputView;
import com.sydefen.bus.driver.R;

public final class ModuleActivityBindBusNoUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnScan;

  @NonNull
  public final View divideBusNo;

  @NonNull
  public final TextView etBusNo;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ModuleActivityBindBusNoUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull TextView btnScan, @NonNull View divideBusNo, @NonNull TextView etBusNo,
      @NonNull InputView inputView, @NonNull RelativeLayout mainLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnScan = btnScan;
    this.divideBusNo = divideBusNo;
    this.etBusNo = etBusNo;
    this.inputView = inputView;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityBindBusNoUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityBindBusNoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, and attach is forced to false. The
    // attach is done by hand below, so bind always gets the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.module_activity_bind_bus_no_ui, parent, false);
    if (attachToParent) {
      // A null parent here throws, so callers must pass a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityBindBusNoUiBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId before it runs and breaks out on null, so the throw reports the
    // first missing view in this order. For example, if btn_apply is found but btn_cancel is not,
    // the message ends in btnCancel. A full pass returns from inside the block and never reaches
    // the throw.
    missingId: {
      missingId = "btnApply";
      TextView btnApply = rootView.findViewById(R.id.btn_apply);
      if (btnApply == null) {
        break missingId;
      }

      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "btnScan";
      TextView btnScan = rootView.findViewById(R.id.btn_scan);
      if (btnScan == null) {
        break missingId;
      }

      missingId = "divideBusNo";
      View divideBusNo = rootView.findViewById(R.id.divide_bus_no);
      if (divideBusNo == null) {
        break missingId;
      }

      missingId = "etBusNo";
      TextView etBusNo = rootView.findViewById(R.id.et_bus_no);
      if (etBusNo == null) {
        break missingId;
      }

      missingId = "inputView";
      InputView inputView = rootView.findViewById(R.id.input_view);
      if (inputView == null) {
        break missingId;
      }

      missingId = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ModuleActivityBindBusNoUiBinding((RelativeLayout) rootView, btnApply, btnCancel,
          btnConfirm, btnScan, divideBusNo, etBusNo, inputView, mainLayout, toolbar);
    }
    // The message names the Java field rather than the XML ID, e.g. etBusNo rather than et_bus_no.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
