/*
 * Gives typed access to the eight child views of the module_dialog_content_update layout, whose
 * root is a RelativeLayout. inflate builds the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind checks each required view in field order and either builds the
 * binding or throws, naming the first one missing. The fields are final and public, so callers
 * read them directly and never look the views up again.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleDialogContentUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final RelativeLayout layoutDownload;

  /**
   * findViewById also matches the view it is called on, so this can be the same view as rootView
   * if the root carries R.id.main_layout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvUpdateDesc;

  private ModuleDialogContentUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull LinearLayout layoutConfirm, @NonNull RelativeLayout layoutDownload,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgressDesc, @NonNull TextView tvUpdateDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutConfirm = layoutConfirm;
    this.layoutDownload = layoutDownload;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.tvProgressDesc = tvProgressDesc;
    this.tvUpdateDesc = tvUpdateDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDialogContentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDialogContentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root that bind needs;
    // attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.module_dialog_content_update, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDialogContentUpdateBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found.
    String missingId;
    // Eight lookups run in order, and each assigns missingId first, so breaking out leaves the
    // name of the absent view; for example, a layout without R.id.layout_download stops after
    // three successful lookups and reports "layoutDownload".
    missingId: {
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

      missingId = "layoutConfirm";
      LinearLayout layoutConfirm = rootView.findViewById(R.id.layout_confirm);
      if (layoutConfirm == null) {
        break missingId;
      }

      missingId = "layoutDownload";
      RelativeLayout layoutDownload = rootView.findViewById(R.id.layout_download);
      if (layoutDownload == null) {
        break missingId;
      }

      missingId = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "tvProgressDesc";
      TextView tvProgressDesc = rootView.findViewById(R.id.tv_progress_desc);
      if (tvProgressDesc == null) {
        break missingId;
      }

      missingId = "tvUpdateDesc";
      TextView tvUpdateDesc = rootView.findViewById(R.id.tv_update_desc);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      // All eight views were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ModuleDialogContentUpdateBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          layoutConfirm, layoutDownload, mainLayout, progressBar, tvProgressDesc, tvUpdateDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
