/*
 * Binds the four header labels of the appoint_passenger_item_header_ui layout to final TextView
 * fields. inflate produces the view tree and bind resolves each label by ID in order. bind throws
 * for the first missing label, otherwise it returns an instance rooted at the header's
 * LinearLayout.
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

public final class AppointPassengerItemHeaderUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView head1;

  @NonNull
  public final TextView head2;

  @NonNull
  public final TextView head3;

  @NonNull
  public final TextView head4;

  /**
   * Private, so instances come only from bind, with every label already checked for null.
   */
  private AppointPassengerItemHeaderUiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView head1, @NonNull TextView head2, @NonNull TextView head3,
      @NonNull TextView head4) {
    this.rootView = rootView;
    this.head1 = head1;
    this.head2 = head2;
    this.head3 = head3;
    this.head4 = head4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointPassengerItemHeaderUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the header stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointPassengerItemHeaderUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the header itself; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.appoint_passenger_item_header_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointPassengerItemHeaderUiBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by field name.
    String id;
    // Checks run head1 to head4 and stop at the first gap. If head2 and head4 are both missing,
    // the message names head2.
    missingId: {
      TextView head1 = rootView.findViewById(R.id.head1);
      if (head1 == null) {
        id = "head1";
        break missingId;
      }

      TextView head2 = rootView.findViewById(R.id.head2);
      if (head2 == null) {
        id = "head2";
        break missingId;
      }

      TextView head3 = rootView.findViewById(R.id.head3);
      if (head3 == null) {
        id = "head3";
        break missingId;
      }

      TextView head4 = rootView.findViewById(R.id.head4);
      if (head4 == null) {
        id = "head4";
        break missingId;
      }

      // The cast requires the header's root element to be a LinearLayout.
      return new AppointPassengerItemHeaderUiBinding((LinearLayout) rootView, head1, head2, head3,
          head4);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
