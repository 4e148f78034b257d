/*
 * Binds a ticket-cancel layout whose root is a LinearLayout. It holds four LinearLayout rows and
 * four TextViews as numbered final fields, one row and one TextView for each of positions 1 to 4.
 * Both inflate overloads funnel into bind, and bind alone calls the private constructor once all
 * eight views are found. Callers reach each row and text through its numbered field, for example
 * to set text or change visibility.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleCarpoolLayoutTicketCancelTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDesc1;

  @NonNull
  public final LinearLayout layoutDesc2;

  @NonNull
  public final LinearLayout layoutDesc3;

  @NonNull
  public final LinearLayout layoutDesc4;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  private ModuleCarpoolLayoutTicketCancelTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDesc1, @NonNull LinearLayout layoutDesc2,
      @NonNull LinearLayout layoutDesc3, @NonNull LinearLayout layoutDesc4,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvDesc4) {
    this.rootView = rootView;
    this.layoutDesc1 = layoutDesc1;
    this.layoutDesc2 = layoutDesc2;
    this.layoutDesc3 = layoutDesc3;
    this.layoutDesc4 = layoutDesc4;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolLayoutTicketCancelTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller gets a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolLayoutTicketCancelTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so a non-null parent contributes only layout params.
    // The explicit addView below does the attaching and throws NullPointerException if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.module_carpool_layout_ticket_cancel_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolLayoutTicketCancelTicketBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      // All four rows are looked up before any TextView. If layout_desc_3 and tv_desc_1 are both
      // absent, the error names layoutDesc3, because that lookup fails first.
      id = R.id.layout_desc_1;
      missingId = "layoutDesc1";
      LinearLayout layoutDesc1 = (LinearLayout) rootView.findViewById(id);
      if (layoutDesc1 == null) {
        break missingId;
      }

      id = R.id.layout_desc_2;
      missingId = "layoutDesc2";
      LinearLayout layoutDesc2 = (LinearLayout) rootView.findViewById(id);
      if (layoutDesc2 == null) {
        break missingId;
      }

      id = R.id.layout_desc_3;
      missingId = "layoutDesc3";
      LinearLayout layoutDesc3 = (LinearLayout) rootView.findViewById(id);
      if (layoutDesc3 == null) {
        break missingId;
      }

      id = R.id.layout_desc_4;
      missingId = "layoutDesc4";
      LinearLayout layoutDesc4 = (LinearLayout) rootView.findViewById(id);
      if (layoutDesc4 == null) {
        break missingId;
      }

      // The TextViews are looked up separately from the rows, so the code does not require each
      // TextView to sit inside its numbered row; any descendant of rootView with the id is
      // accepted.
      id = R.id.tv_desc_1;
      missingId = "tvDesc1";
      TextView tvDesc1 = (TextView) rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      missingId = "tvDesc2";
      TextView tvDesc2 = (TextView) rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      missingId = "tvDesc3";
      TextView tvDesc3 = (TextView) rootView.findViewById(id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc_4;
      missingId = "tvDesc4";
      TextView tvDesc4 = (TextView) rootView.findViewById(id);
      if (tvDesc4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ModuleCarpoolLayoutTicketCancelTicketBinding((LinearLayout) rootView, layoutDesc1,
          layoutDesc2, layoutDesc3, layoutDesc4, tvDesc1, tvDesc2, tvDesc3, tvDesc4);
    }
    // Only a break reaches this line. missingId is the field name, not the resource id, so a
    // missing layout_desc_4 is reported as "layoutDesc4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
