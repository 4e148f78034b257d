/*
 * Wraps the views of the dialog_company_list_ui layout so callers reach them through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, which finds each required child by ID and hands all of them to the private
 * constructor. Callers may also call bind directly on a tree inflated elsewhere. The root must be
 * a RelativeLayout, and every field is set once and never changes afterwards.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mdroid.lib.core.view.wheelview.WheelView;
import com.sydefen.bus.driver.R;

public final class DialogCompanyListUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout areaBottom;

  @NonNull
  public final FrameLayout areaRecyclerView;

  @NonNull
  public final TextView areaTitle;

  @NonNull
  public final View areaTop;

  @NonNull
  public final ImageView companyClose;

  @NonNull
  public final TextView companyConfirm;

  @NonNull
  public final WheelView wheelView1;

  /**
   * Private, so instances come only from bind, which has already checked that none of the seven
   * child views is null.
   */
  private DialogCompanyListUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout areaBottom, @NonNull FrameLayout areaRecyclerView,
      @NonNull TextView areaTitle, @NonNull View areaTop, @NonNull ImageView companyClose,
      @NonNull TextView companyConfirm, @NonNull WheelView wheelView1) {
    this.rootView = rootView;
    this.areaBottom = areaBottom;
    this.areaRecyclerView = areaRecyclerView;
    this.areaTitle = areaTitle;
    this.areaTop = areaTop;
    this.companyClose = companyClose;
    this.companyConfirm = companyConfirm;
    this.wheelView1 = wheelView1;
  }

  /**
   * Returns the same view that bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyListUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyListUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes become real layout parameters;
    // attaching is done by hand below, so passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_company_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyListUiBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    String missingId;
    // A failed lookup breaks out of this labelled block to the throw below, so the return inside
    // is reached only when all seven views were found. For example, if area_bottom and
    // area_recyclerView exist but area_title does not, the message ends in areaTitle and the later
    // IDs are never looked up.
    missing: {
      RelativeLayout areaBottom = rootView.findViewById(R.id.area_bottom);
      if (areaBottom == null) {
        missingId = "areaBottom";
        break missing;
      }

      FrameLayout areaRecyclerView = rootView.findViewById(R.id.area_recyclerView);
      if (areaRecyclerView == null) {
        missingId = "areaRecyclerView";
        break missing;
      }

      TextView areaTitle = rootView.findViewById(R.id.area_title);
      if (areaTitle == null) {
        missingId = "areaTitle";
        break missing;
      }

      View areaTop = rootView.findViewById(R.id.area_top);
      if (areaTop == null) {
        missingId = "areaTop";
        break missing;
      }

      ImageView companyClose = rootView.findViewById(R.id.company_close);
      if (companyClose == null) {
        missingId = "companyClose";
        break missing;
      }

      TextView companyConfirm = rootView.findViewById(R.id.company_confirm);
      if (companyConfirm == null) {
        missingId = "companyConfirm";
        break missing;
      }

      WheelView wheelView1 = rootView.findViewById(R.id.wheel_view1);
      if (wheelView1 == null) {
        missingId = "wheelView1";
        break missing;
      }

      // This cast throws ClassCastException when the given root is not a RelativeLayout, even if
      // every child was found.
      return new DialogCompanyListUiBinding((RelativeLayout) rootView, areaBottom,
          areaRecyclerView, areaTitle, areaTop, companyClose, companyConfirm, wheelView1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
