/*
 * Wraps the layout module_activity_user_smallbus_wallet_ui, keeping its RelativeLayout root, a
 * MagicIndicator, a Toolbar and a ViewPager in final fields. The inflate overloads build the views
 * and pass the root to bind. bind finds the three children by ID in a fixed order and hands them
 * to the private constructor. A missing child stops construction with a NullPointerException
 * naming it.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.indicator.MagicIndicator;
import com.sydefen.bus.driver.R;

public final class ModuleActivityUserSmallbusWalletUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ModuleActivityUserSmallbusWalletUiBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent. A
    // non-null parent still supplies the root's layout params and must be present when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_user_smallbus_wallet_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletUiBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups run in the order indicator, toolbar, view_pager. A break leaves missingId set to
    // the first one that was not found.
    missingId: {
      id = R.id.indicator;
      missingId = "indicator";
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root cast to RelativeLayout follows the
      // lookups.
      return new ModuleActivityUserSmallbusWalletUiBinding((RelativeLayout) rootView, indicator,
          toolbar, viewPager);
    }
    // Example: if indicator and toolbar are found but view_pager is not, the message reads
    // "Missing required view with ID: viewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
