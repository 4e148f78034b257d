/*
 * Binds module_smallbus_activity_share_client_ui, exposing a RelativeLayout root and nine
 * children. These are three text buttons, two image views, a FrameLayout, a RelativeLayout and two
 * description text views. inflate builds the tree and hands it to bind. bind looks up the nine
 * children in field order and stops at the first one missing. Only when every lookup succeeds does
 * bind call the private constructor.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleSmallbusActivityShareClientUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShareCircle;

  @NonNull
  public final TextView btnShareWeixin;

  /**
   * ivQrcode and ivShareQrcode are distinct ids, iv_qrcode and iv_share_qrcode, so each field
   * refers to its own element.
   */
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShareQrcode;

  /**
   * layoutInviteRecord is a FrameLayout while layoutShare is a RelativeLayout; the casts in bind
   * require exactly these types, so changing an element's type in the layout means changing it
   * here too.
   */
  @NonNull
  public final FrameLayout layoutInviteRecord;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvShareDesc;

  private ModuleSmallbusActivityShareClientUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSave, @NonNull TextView btnShareCircle, @NonNull TextView btnShareWeixin,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivShareQrcode,
      @NonNull FrameLayout layoutInviteRecord, @NonNull RelativeLayout layoutShare,
      @NonNull TextView tvDesc, @NonNull TextView tvShareDesc) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShareCircle = btnShareCircle;
    this.btnShareWeixin = btnShareWeixin;
    this.ivQrcode = ivQrcode;
    this.ivShareQrcode = ivShareQrcode;
    this.layoutInviteRecord = layoutInviteRecord;
    this.layoutShare = layoutShare;
    this.tvDesc = tvDesc;
    this.tvShareDesc = tvShareDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusActivityShareClientUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusActivityShareClientUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, resolves the root's layout parameters, while addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_smallbus_activity_share_client_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusActivityShareClientUiBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      // The nine lookups run in the order the fields are declared; with several views missing, the
      // earliest one in this sequence is the one reported.
      TextView btnSave = (TextView) rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        missingId = "btnSave";
        break missingId;
      }

      TextView btnShareCircle = (TextView) rootView.findViewById(R.id.btn_share_circle);
      if (btnShareCircle == null) {
        missingId = "btnShareCircle";
        break missingId;
      }

      TextView btnShareWeixin = (TextView) rootView.findViewById(R.id.btn_share_weixin);
      if (btnShareWeixin == null) {
        missingId = "btnShareWeixin";
        break missingId;
      }

      // Typed as ImageView, so this element must be an ImageView or subclass or the cast throws
      // ClassCastException.
      ImageView ivQrcode = (ImageView) rootView.findViewById(R.id.iv_qrcode);
      if (ivQrcode == null) {
        missingId = "ivQrcode";
        break missingId;
      }

      ImageView ivShareQrcode = (ImageView) rootView.findViewById(R.id.iv_share_qrcode);
      if (ivShareQrcode == null) {
        missingId = "ivShareQrcode";
        break missingId;
      }

      FrameLayout layoutInviteRecord = (FrameLayout) rootView.findViewById(R.id.layout_invite_record);
      if (layoutInviteRecord == null) {
        missingId = "layoutInviteRecord";
        break missingId;
      }

      RelativeLayout layoutShare = (RelativeLayout) rootView.findViewById(R.id.layout_share);
      if (layoutShare == null) {
        missingId = "layoutShare";
        break missingId;
      }

      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }

      TextView tvShareDesc = (TextView) rootView.findViewById(R.id.tv_share_desc);
      if (tvShareDesc == null) {
        missingId = "tvShareDesc";
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the TextView type,
      // so swapping two of them would still build but bind the wrong views.
      return new ModuleSmallbusActivityShareClientUiBinding((RelativeLayout) rootView, btnSave,
          btnShareCircle, btnShareWeixin, ivQrcode, ivShareQrcode, layoutInviteRecord, layoutShare,
          tvDesc, tvShareDesc);
    }
    // For a layout missing tv_share_desc but containing the other eight, the message is "Missing
    // required view with ID: tvShareDesc" and the found views are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
