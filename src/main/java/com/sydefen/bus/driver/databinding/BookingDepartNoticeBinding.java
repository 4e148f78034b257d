/*
 * Binds the booking_depart_notice layout, whose LinearLayout root holds a title, a start-time
 * line, a second content line, a type icon, a close image and two buttons. inflate creates the
 * tree and hands it to bind. bind resolves all seven children by id and returns the holder, or
 * throws NullPointerException naming the first child it could not find. Nothing here sets text,
 * images or listeners; the fields are final references that callers use for that.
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

public final class BookingDepartNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookingNoticeTitle;

  @NonNull
  public final TextView bookingStartTime;

  /**
   * Typed as ImageView, not Button, so the layout must put an ImageView or a subclass under
   * btn_close, or bind throws ClassCastException.
   */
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
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private BookingDepartNoticeBinding(@NonNull LinearLayout rootView,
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
  public static BookingDepartNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the result is the layout root rather than
   * parent, and the attach is then done by addView. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static BookingDepartNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_depart_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each missingId assignment comes before its lookup, so on a break the string names the view
   * that was not found. For example, a layout lacking btn_view_order reports "btnViewOrder", and
   * content_line2 and type_icon are not looked up.
   */
  @NonNull
  public static BookingDepartNoticeBinding bind(@NonNull View rootView) {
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

      // The root is cast to LinearLayout here, so a layout whose top element is another type fails
      // at this point.
      return new BookingDepartNoticeBinding((LinearLayout) rootView, bookingNoticeTitle,
          bookingStartTime, btnClose, btnConfirm, btnViewOrder, contentLine2, typeIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
