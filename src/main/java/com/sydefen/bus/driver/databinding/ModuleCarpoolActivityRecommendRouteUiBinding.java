/*
 * Binds the divide view, the MagicIndicator, the Toolbar and the ViewPager of the
 * module_carpool_activity_recommend_route_ui layout to typed final fields on a RelativeLayout
 * root. inflate creates the tree and forwards its root to bind. bind looks the four views up by ID
 * in field order and builds the binding only once all four are found.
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

public final class ModuleCarpoolActivityRecommendRouteUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divide;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * This is the androidx Toolbar, so the layout must declare that class. A framework Toolbar under
   * the same ID would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The binding gives the pager no adapter and does not link it to the indicator.
   */
  @NonNull
  public final ViewPager viewPager;

  private ModuleCarpoolActivityRecommendRouteUiBinding(@NonNull RelativeLayout rootView,
      @NonNull View divide, @NonNull MagicIndicator indicator, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divide = divide;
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
  public static ModuleCarpoolActivityRecommendRouteUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActivityRecommendRouteUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_carpool_activity_recommend_route_ui, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolActivityRecommendRouteUiBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the name of the field it would fill.
    int id;
    String missingId;
    missingId: {
      // The first ID not found ends the search, so if divide and toolbar were both absent, only
      // divide is named.
      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        missingId = "divide";
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        missingId = "indicator";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // The root must be a RelativeLayout, and the cast happens only after all four lookups.
      return new ModuleCarpoolActivityRecommendRouteUiBinding((RelativeLayout) rootView, divide,
          indicator, toolbar, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
