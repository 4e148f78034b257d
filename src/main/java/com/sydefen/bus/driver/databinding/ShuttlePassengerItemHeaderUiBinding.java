/*
 * Binds the shuttle_passenger_item_header_ui layout, a LinearLayout root with three TextViews
 * head1 to head3, to typed fields. inflate builds the layout and then runs bind on its root; bind
 * can also wrap an already inflated view. A binding is created only when all three TextViews are
 * found, so its fields are never null.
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

public final class ShuttlePassengerItemHeaderUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView head1;

  @NonNull
  public final TextView head2;

  @NonNull
  public final TextView head3;

  /**
   * Private; bind supplies the arguments after checking each one.
   */
  private ShuttlePassengerItemHeaderUiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView head1, @NonNull TextView head2, @NonNull TextView head3) {
    this.rootView = rootView;
    this.head1 = head1;
    this.head2 = head2;
    this.head3 = head3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShuttlePassengerItemHeaderUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on parent after
   * inflating.
   */
  @NonNull
  public static ShuttlePassengerItemHeaderUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the view bound below is this layout's root; parent is
    // passed only so that layout params can be built from it.
    View root = inflater.inflate(R.layout.shuttle_passenger_item_header_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShuttlePassengerItemHeaderUiBinding bind(@NonNull View rootView) {
    // Updated before each lookup; if head2 is absent, the head1 check passes, the name becomes
    // "head2", and the block is left by break.
    String missingName;
    missingId: {
      missingName = "head1";
      TextView head1 = rootView.findViewById(R.id.head1);
      if (head1 == null) {
        break missingId;
      }

      missingName = "head2";
      TextView head2 = rootView.findViewById(R.id.head2);
      if (head2 == null) {
        break missingId;
      }

      missingName = "head3";
      TextView head3 = rootView.findViewById(R.id.head3);
      if (head3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and a root of any other type throws a
      // ClassCastException here.
      return new ShuttlePassengerItemHeaderUiBinding((LinearLayout) rootView, head1, head2, head3);
    }
    // Only reached by a break, and the message ends in the field name of the first TextView that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
