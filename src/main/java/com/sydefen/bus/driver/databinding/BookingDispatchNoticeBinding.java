/*
 * Binds the booking_dispatch_notice layout, whose LinearLayout root holds two text lines, a start
 * time, a type icon, a close image and two buttons. These are the same seven ids and view types
 * used by BookingDepartNoticeBinding, but the two holder types are unrelated, so code written
 * against one cannot take the other. inflate builds the tree and passes it to bind. bind either
 * returns a holder with every field set or throws, naming the first missing child.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class BookingDispatchNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookingNoticeTitle;

  @NonNull
  public final TextView bookingStartTime;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnViewOrder;

  @NonNull
  public final TextView contentLine2;

  @NonNull
  public final ImageView typeIcon;

  /**
   * Private; instances come only from bind, which guarantees that none of the seven references is
   * null.
   */
  private BookingDispatchNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookingNoticeTitle, @NonNull TextView bookingStartTime,
      @NonNull ImageView btnClose, @NonNull Button btnConfirm, @NonNull Button btnViewOrder,
      @NonNull TextView contentLine2, @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.bookingNoticeTitle = bookingNoticeTitle;
    this.bookingStartTime = bookingStartTime;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnViewOrder = btnViewOrder;
    this.contentLine2 = contentLine2;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDispatchNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false so that bind gets the layout root itself; addView
   * then attaches it when asked. If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static BookingDispatchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_dispatch_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in declaration order, and missingId is updated before each lookup. The
   * exception therefore names only the first absent id; for example, a missing btn_confirm yields
   * "Missing required view with ID: btnConfirm". A view of the wrong class under a known id throws
   * ClassCastException, not NullPointerException.
   */
  @NonNull
  public static BookingDispatchNoticeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "bookingNoticeTitle";
      TextView bookingNoticeTitle = rootView.findViewById(R.id.booking_notice_title);
      if (bookingNoticeTitle == null) {
        break missingId;
      }

      missingId = "bookingStartTime";
      TextView bookingStartTime = rootView.findViewById(R.id.booking_start_time);
      if (bookingStartTime == null) {
        break missingId;
      }

      missingId = "btnClose";
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "btnViewOrder";
      Button btnViewOrder = rootView.findViewById(R.id.btn_view_order);
      if (btnViewOrder == null) {
        break missingId;
      }

      missingId = "contentLine2";
      TextView contentLine2 = rootView.findViewById(R.id.content_line2);
      if (contentLine2 == null) {
        break missingId;
      }

      missingId = "typeIcon";
      ImageView typeIcon = rootView.findViewById(R.id.type_icon);
      if (typeIcon == null) {
        break missingId;
      }

      // Requires the root of booking_dispatch_notice to be a LinearLayout; any other root type
      // makes this cast throw.
      return new BookingDispatchNoticeBinding((LinearLayout) rootView, bookingNoticeTitle,
          bookingStartTime, btnClose, btnConfirm, btnViewOrder, contentLine2, typeIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
