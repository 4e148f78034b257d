/*
 * Binds the recommend-route time picker header layout, a RelativeLayout root with three TextViews
 * under the cancel, confirm and title IDs. inflate builds the tree from the layout resource and
 * passes it to bind, which looks up each view in that order. bind builds the binding only when all
 * three are found, and otherwise throws naming the first absent view.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogHeaderRecommendRoutePickTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView here, so whatever sits under R.id.cancel in this layout must be a TextView.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tvTitle;

  private DialogHeaderRecommendRoutePickTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderRecommendRoutePickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the XML root stay unresolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderRecommendRoutePickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below, which dereferences parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_header_recommend_route_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderRecommendRoutePickTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingName;
    missingId: {
      missingName = "cancel";
      // The generic findViewById result is cast to TextView at this assignment, so a view of
      // another type under this ID throws ClassCastException instead of reaching the null check.
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingName = "confirm";
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element.
      return new DialogHeaderRecommendRoutePickTimeBinding((RelativeLayout) rootView, cancel,
          confirm, tvTitle);
    }
    // Only a break reaches this; for example, with cancel found and confirm absent, the message
    // ends in confirm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
