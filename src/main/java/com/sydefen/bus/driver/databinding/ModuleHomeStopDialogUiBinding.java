/*
 * Gives typed access to a stop dialog's cancel and ok text views, its RecyclerView and its title,
 * all under a LinearLayout root. inflate creates the tree from R.layout.module_home_stop_dialog_ui
 * and hands it to bind. bind checks the four ids in order and builds the binding only when all of
 * them are present. Its fields are final and set once, so each inflated dialog view needs its own
 * binding.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * file : com/sydefen/bus/driver/databinding/ModuleHomeStopDialogUiBinding.java
 */
public final class ModuleHomeStopDialogUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final RecyclerView dialogRecyclerView;

  @NonNull
  public final TextView dialogTitle;

  private ModuleHomeStopDialogUiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk,
      @NonNull RecyclerView dialogRecyclerView, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogRecyclerView = dialogRecyclerView;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeStopDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeStopDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. With
    // attachToRoot false, the method receives the dialog root itself and performs any attach
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_home_stop_dialog_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeStopDialogUiBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String name;
    // Example: if dialog_cancel and dialog_ok are found but dialog_recyclerView is not, name is
    // "dialogRecyclerView" when the block exits, and dialog_title is never searched.
    missingId: {
      id = R.id.dialog_cancel;
      name = "dialogCancel";
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      name = "dialogOk";
      TextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_recyclerView;
      name = "dialogRecyclerView";
      RecyclerView dialogRecyclerView = rootView.findViewById(id);
      if (dialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      name = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. dialogCancel and dialogOk are both TextViews and
      // sit next to each other as arguments, so their order must match the constructor's.
      return new ModuleHomeStopDialogUiBinding((LinearLayout) rootView, dialogCancel, dialogOk,
          dialogRecyclerView, dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
