/*
 * Holds typed references into the dialog_code_ui layout: a RelativeLayout root containing three
 * ImageViews, a TextView and a nested RelativeLayout. Both inflate overloads end in bind, the only
 * caller of the private constructor, so every instance comes from a tree in which all five ids
 * resolved. Lookup order follows field order, and the first missing id ends the search with a
 * NullPointerException naming its field.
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

public final class DialogCodeUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogBgTop;

  @NonNull
  public final TextView dialogDownCount;

  /**
   * DialogCarpoolRouteUiBinding uses the same id, iv_close. Lookups are scoped to the tree passed
   * to bind, so the two do not interfere.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTicketQrcode;

  /**
   * A second RelativeLayout, found by id ticket_qrcode_ly; it is a descendant, distinct from the
   * root kept in rootView.
   */
  @NonNull
  public final RelativeLayout ticketQrcodeLy;

  private DialogCodeUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogBgTop,
      @NonNull TextView dialogDownCount, @NonNull ImageView ivClose,
      @NonNull ImageView ivTicketQrcode, @NonNull RelativeLayout ticketQrcodeLy) {
    this.rootView = rootView;
    this.dialogBgTop = dialogBgTop;
    this.dialogDownCount = dialogDownCount;
    this.ivClose = ivClose;
    this.ivTicketQrcode = ivTicketQrcode;
    this.ticketQrcodeLy = ticketQrcodeLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the layout's root element are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_code_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeUiBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so a missing view can be reported.
    String missingId;
    // Example: a tree lacking dialog_down_count passes the dialog_bg_top lookup, breaks with
    // missingId "dialogDownCount", and never searches for the other three ids.
    missingId: {
      missingId = "dialogBgTop";
      ImageView dialogBgTop = rootView.findViewById(R.id.dialog_bg_top);
      if (dialogBgTop == null) {
        break missingId;
      }

      missingId = "dialogDownCount";
      TextView dialogDownCount = rootView.findViewById(R.id.dialog_down_count);
      if (dialogDownCount == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivTicketQrcode";
      ImageView ivTicketQrcode = rootView.findViewById(R.id.iv_ticket_qrcode);
      if (ivTicketQrcode == null) {
        break missingId;
      }

      missingId = "ticketQrcodeLy";
      RelativeLayout ticketQrcodeLy = rootView.findViewById(R.id.ticket_qrcode_ly);
      if (ticketQrcodeLy == null) {
        break missingId;
      }

      return new DialogCodeUiBinding((RelativeLayout) rootView, dialogBgTop, dialogDownCount,
          ivClose, ivTicketQrcode, ticketQrcodeLy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
