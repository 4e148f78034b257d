/*
 * Binds module_smallbus_activity_service_ui: a LinearLayout root with two MoreItemView children,
 * itemPrivacyPolicy and itemUserProtocol. inflate builds the tree and passes it to bind, which
 * looks up both children in order. bind returns a populated instance, or throws a
 * NullPointerException naming the first child that cannot be found.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

public final class ModuleSmallbusActivityServiceUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoreItemView itemPrivacyPolicy;

  @NonNull
  public final MoreItemView itemUserProtocol;

  private ModuleSmallbusActivityServiceUiBinding(@NonNull LinearLayout rootView,
      @NonNull MoreItemView itemPrivacyPolicy, @NonNull MoreItemView itemUserProtocol) {
    this.rootView = rootView;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemUserProtocol = itemUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusActivityServiceUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped; prefer the three-argument overload
    // when the destination container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusActivityServiceUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate and done by addView, so the view returned here is always
    // this layout's root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.module_smallbus_activity_service_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusActivityServiceUiBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      // The cast requires the item_privacy_policy element to be a MoreItemView; a different view
      // type fails with ClassCastException instead of the missing-view error.
      MoreItemView itemPrivacyPolicy = (MoreItemView) rootView.findViewById(R.id.item_privacy_policy);
      if (itemPrivacyPolicy == null) {
        missingId = "itemPrivacyPolicy";
        break missingId;
      }

      MoreItemView itemUserProtocol = (MoreItemView) rootView.findViewById(R.id.item_user_protocol);
      if (itemUserProtocol == null) {
        missingId = "itemUserProtocol";
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, regardless of
      // whether both items were found.
      return new ModuleSmallbusActivityServiceUiBinding((LinearLayout) rootView, itemPrivacyPolicy,
          itemUserProtocol);
    }
    // e.g. a layout lacking item_user_protocol yields "Missing required view with ID:
    // itemUserProtocol".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
