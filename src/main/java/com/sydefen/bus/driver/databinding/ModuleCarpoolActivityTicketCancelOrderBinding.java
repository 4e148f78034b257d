/*
 * Collects ten views from an inflated layout rooted at a RelativeLayout into public final fields:
 * four text views, an image, linear and relative layouts, and a StateViewLayout from the app's
 * base package. Both inflate overloads produce the view tree and delegate to bind. bind checks
 * each id in turn and constructs the object only when all ten are present, so holders of an
 * instance never see a null field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public final class ModuleCarpoolActivityTicketCancelOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelRule;

  @NonNull
  public final TextView btnNotCancel;

  @NonNull
  public final TextView btnRefundTicket;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout relayoutContent;

  @NonNull
  public final RelativeLayout relayoutTips;

  /**
   * The StateViewLayout type comes from the app's own base package; bind only finds this view and
   * does not configure it.
   */
  @NonNull
  public final StateViewLayout stateLayout;

  private ModuleCarpoolActivityTicketCancelOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelRule, @NonNull TextView btnNotCancel,
      @NonNull TextView btnRefundTicket, @NonNull TextView desc1, @NonNull ImageView empty,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout relayoutContent, @NonNull RelativeLayout relayoutTips,
      @NonNull StateViewLayout stateLayout) {
    this.rootView = rootView;
    this.btnCancelRule = btnCancelRule;
    this.btnNotCancel = btnNotCancel;
    this.btnRefundTicket = btnRefundTicket;
    this.desc1 = desc1;
    this.empty = empty;
    this.layoutParent = layoutParent;
    this.linearContent = linearContent;
    this.relayoutContent = relayoutContent;
    this.relayoutTips = relayoutTips;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolActivityTicketCancelOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActivityTicketCancelOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout's own root, which bind casts to
    // RelativeLayout; the parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.module_carpool_activity_ticket_cancel_order, parent, false);
    // A null parent together with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolActivityTicketCancelOrderBinding bind(@NonNull View rootView) {
    // The first missing view aborts the lookup; its field name goes into the exception.
    int id;
    String missingId;
    // A break from any check lands on the throw after the block; only passing all ten checks
    // reaches the return inside it.
    missingId: {
      id = R.id.btn_cancel_rule;
      missingId = "btnCancelRule";
      TextView btnCancelRule = rootView.findViewById(id);
      if (btnCancelRule == null) {
        break missingId;
      }

      id = R.id.btn_not_cancel;
      missingId = "btnNotCancel";
      TextView btnNotCancel = rootView.findViewById(id);
      if (btnNotCancel == null) {
        break missingId;
      }

      id = R.id.btn_refund_ticket;
      missingId = "btnRefundTicket";
      TextView btnRefundTicket = rootView.findViewById(id);
      if (btnRefundTicket == null) {
        break missingId;
      }

      id = R.id.desc1;
      missingId = "desc1";
      TextView desc1 = rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.empty;
      missingId = "empty";
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      missingId = "layoutParent";
      RelativeLayout layoutParent = rootView.findViewById(id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.linear_content;
      missingId = "linearContent";
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.relayout_content;
      missingId = "relayoutContent";
      // The generic findViewById casts to the declared type, so a view of another class under
      // relayout_content throws ClassCastException at this assignment rather than taking the null
      // path.
      LinearLayout relayoutContent = rootView.findViewById(id);
      if (relayoutContent == null) {
        break missingId;
      }

      id = R.id.relayout_tips;
      missingId = "relayoutTips";
      RelativeLayout relayoutTips = rootView.findViewById(id);
      if (relayoutTips == null) {
        break missingId;
      }

      id = R.id.state_layout;
      missingId = "stateLayout";
      StateViewLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      return new ModuleCarpoolActivityTicketCancelOrderBinding((RelativeLayout) rootView,
          btnCancelRule, btnNotCancel, btnRefundTicket, desc1, empty, layoutParent, linearContent,
          relayoutContent, relayoutTips, stateLayout);
    }
    // With layout_parent absent, for instance, the message ends in layoutParent, the camel-case
    // field name, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
