/*
 * Binds R.layout.module_charterbus_view_route_ui, the largest of these layouts: a CardView root
 * with fifteen required views of mixed types, namely ImageViews, TextViews, three RelativeLayouts,
 * one LinearLayout and a plain View. Both inflate overloads create the tree and pass it to bind,
 * which resolves every ID in the order the fields are declared and builds the binding only when
 * all fifteen exist. Callers then reach any child through a final public field without further
 * lookups.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleCharterbusViewRouteUiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * btnHelp is an ImageView while btnNavi is a TextView, so the two layout elements must keep
   * those classes for bind's typed assignments to succeed.
   */
  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final TextView btnNavi;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutContact;

  @NonNull
  public final RelativeLayout layoutDeparture;

  /**
   * The only LinearLayout here; if layout_destination changes class in the layout without this
   * field's type changing, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutDestination;

  @NonNull
  public final RelativeLayout layoutStation;

  @NonNull
  public final TextView tvAddressCost;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvLeftDistance;

  @NonNull
  public final TextView tvLeftDistanceTitle;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvLeftTimeTitle;

  /**
   * Typed as plain View, so the element with ID view_divide can be any widget class.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Takes the root followed by the fifteen children in lookup order; several parameters share a
   * type, so swapped arguments would still compile and must be kept in step with the assignments
   * below.
   */
  private ModuleCharterbusViewRouteUiBinding(@NonNull CardView rootView,
      @NonNull ImageView btnHelp, @NonNull TextView btnNavi, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout layoutContact,
      @NonNull RelativeLayout layoutDeparture, @NonNull LinearLayout layoutDestination,
      @NonNull RelativeLayout layoutStation, @NonNull TextView tvAddressCost,
      @NonNull TextView tvAddressName, @NonNull TextView tvLeftDistance,
      @NonNull TextView tvLeftDistanceTitle, @NonNull TextView tvLeftTime,
      @NonNull TextView tvLeftTimeTitle, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnNavi = btnNavi;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.layoutContact = layoutContact;
    this.layoutDeparture = layoutDeparture;
    this.layoutDestination = layoutDestination;
    this.layoutStation = layoutStation;
    this.tvAddressCost = tvAddressCost;
    this.tvAddressName = tvAddressName;
    this.tvLeftDistance = tvLeftDistance;
    this.tvLeftDistanceTitle = tvLeftDistanceTitle;
    this.tvLeftTime = tvLeftTime;
    this.tvLeftTimeTitle = tvLeftTimeTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCharterbusViewRouteUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCharterbusViewRouteUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's layout params; the addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_charterbus_view_route_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCharterbusViewRouteUiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingField;
    missingId: {
      // The lookup order only matters for error reporting: the first absent ID in this sequence is
      // the one named, and the remaining IDs are never checked.
      id = R.id.btn_help;
      ImageView btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        missingField = "btnHelp";
        break missingId;
      }

      id = R.id.btn_navi;
      TextView btnNavi = rootView.findViewById(id);
      if (btnNavi == null) {
        missingField = "btnNavi";
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        missingField = "ivDelete";
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        missingField = "ivSearch";
        break missingId;
      }

      id = R.id.layout_contact;
      RelativeLayout layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        missingField = "layoutContact";
        break missingId;
      }

      id = R.id.layout_departure;
      RelativeLayout layoutDeparture = rootView.findViewById(id);
      if (layoutDeparture == null) {
        missingField = "layoutDeparture";
        break missingId;
      }

      id = R.id.layout_destination;
      LinearLayout layoutDestination = rootView.findViewById(id);
      if (layoutDestination == null) {
        missingField = "layoutDestination";
        break missingId;
      }

      id = R.id.layout_station;
      RelativeLayout layoutStation = rootView.findViewById(id);
      if (layoutStation == null) {
        missingField = "layoutStation";
        break missingId;
      }

      id = R.id.tv_address_cost;
      TextView tvAddressCost = rootView.findViewById(id);
      if (tvAddressCost == null) {
        missingField = "tvAddressCost";
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        missingField = "tvAddressName";
        break missingId;
      }

      id = R.id.tv_left_distance;
      TextView tvLeftDistance = rootView.findViewById(id);
      if (tvLeftDistance == null) {
        missingField = "tvLeftDistance";
        break missingId;
      }

      id = R.id.tv_left_distance_title;
      TextView tvLeftDistanceTitle = rootView.findViewById(id);
      if (tvLeftDistanceTitle == null) {
        missingField = "tvLeftDistanceTitle";
        break missingId;
      }

      // If tv_left_time is absent, the twelve lookups before it have succeeded and the message
      // ends in tvLeftTime, even when tv_left_time_title and view_divide are missing too.
      id = R.id.tv_left_time;
      TextView tvLeftTime = rootView.findViewById(id);
      if (tvLeftTime == null) {
        missingField = "tvLeftTime";
        break missingId;
      }

      id = R.id.tv_left_time_title;
      TextView tvLeftTimeTitle = rootView.findViewById(id);
      if (tvLeftTimeTitle == null) {
        missingField = "tvLeftTimeTitle";
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        missingField = "viewDivide";
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException after all fifteen
      // lookups.
      return new ModuleCharterbusViewRouteUiBinding((CardView) rootView, btnHelp, btnNavi, ivDelete,
          ivSearch, layoutContact, layoutDeparture, layoutDestination, layoutStation,
          tvAddressCost, tvAddressName, tvLeftDistance, tvLeftDistanceTitle, tvLeftTime,
          tvLeftTimeTitle, viewDivide);
    }
    // concat joins the fixed prefix and the field name, giving for instance Missing required view
    // with ID: viewDivide, which names the Java field rather than the layout ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
