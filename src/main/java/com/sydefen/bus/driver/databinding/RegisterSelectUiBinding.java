/*
 * Holds typed references to the views of the register_select_ui layout. Both inflate methods pass
 * the inflated tree to bind, which finds each of nine required children by id, casts it and passes
 * them all to a private constructor. A missing child makes bind throw rather than return a partial
 * binding. This binding has no nested sections, and its root is a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * getRoot returns the LinearLayout at the top of the layout; the other public fields refer to
 * views under it.
 */
public final class RegisterSelectUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference to the RecyclerView; nothing here sets its adapter or layout manager, so a
   * caller has to.
   */
  @NonNull
  public final RecyclerView faqRecyclerview;

  @NonNull
  public final ImageView registerBack;

  @NonNull
  public final LinearLayout registerCall;

  @NonNull
  public final TextView registerOk;

  @NonNull
  public final ImageView registerRedCar;

  @NonNull
  public final TextView registerSelectCity;

  @NonNull
  public final RelativeLayout registerSelectCityLy;

  @NonNull
  public final RelativeLayout registerZhaomuLy;

  /**
   * Plain View, so any view type carrying id top_bg is accepted.
   */
  @NonNull
  public final View topBg;

  /**
   * Private, so instances come only from bind; the argument order there must follow this parameter
   * list, because several neighbours share a type.
   */
  private RegisterSelectUiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView faqRecyclerview, @NonNull ImageView registerBack,
      @NonNull LinearLayout registerCall, @NonNull TextView registerOk,
      @NonNull ImageView registerRedCar, @NonNull TextView registerSelectCity,
      @NonNull RelativeLayout registerSelectCityLy, @NonNull RelativeLayout registerZhaomuLy,
      @NonNull View topBg) {
    this.rootView = rootView;
    this.faqRecyclerview = faqRecyclerview;
    this.registerBack = registerBack;
    this.registerCall = registerCall;
    this.registerOk = registerOk;
    this.registerRedCar = registerRedCar;
    this.registerSelectCity = registerSelectCity;
    this.registerSelectCityLy = registerSelectCityLy;
    this.registerZhaomuLy = registerZhaomuLy;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSelectUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSelectUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned; parent still supplies
    // layout params, and when attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.register_select_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout inflated from register_select_ui; each child must have its
   * field's type or its cast throws ClassCastException.
   */
  @NonNull
  public static RegisterSelectUiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.faq_recyclerview;
      missingName = "faqRecyclerview";
      // faq_recyclerview is checked first, so it is the name reported if several children are
      // missing.
      RecyclerView faqRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (faqRecyclerview == null) {
        break missingId;
      }

      id = R.id.register_back;
      missingName = "registerBack";
      ImageView registerBack = (ImageView) rootView.findViewById(id);
      if (registerBack == null) {
        break missingId;
      }

      id = R.id.register_call;
      missingName = "registerCall";
      LinearLayout registerCall = (LinearLayout) rootView.findViewById(id);
      if (registerCall == null) {
        break missingId;
      }

      id = R.id.register_ok;
      missingName = "registerOk";
      TextView registerOk = (TextView) rootView.findViewById(id);
      if (registerOk == null) {
        break missingId;
      }

      id = R.id.register_red_car;
      missingName = "registerRedCar";
      ImageView registerRedCar = (ImageView) rootView.findViewById(id);
      if (registerRedCar == null) {
        break missingId;
      }

      id = R.id.register_select_city;
      missingName = "registerSelectCity";
      TextView registerSelectCity = (TextView) rootView.findViewById(id);
      if (registerSelectCity == null) {
        break missingId;
      }

      id = R.id.register_select_city_ly;
      missingName = "registerSelectCityLy";
      RelativeLayout registerSelectCityLy = (RelativeLayout) rootView.findViewById(id);
      if (registerSelectCityLy == null) {
        break missingId;
      }

      id = R.id.register_zhaomu_ly;
      missingName = "registerZhaomuLy";
      RelativeLayout registerZhaomuLy = (RelativeLayout) rootView.findViewById(id);
      if (registerZhaomuLy == null) {
        break missingId;
      }

      id = R.id.top_bg;
      missingName = "topBg";
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // rootView is cast only after all nine children are found, so a root of the wrong type
      // surfaces as ClassCastException, not as a missing-view error.
      return new RegisterSelectUiBinding((LinearLayout) rootView, faqRecyclerview, registerBack,
          registerCall, registerOk, registerRedCar, registerSelectCity, registerSelectCityLy,
          registerZhaomuLy, topBg);
    }
    // For example, if only top_bg is absent, all earlier lookups pass and the message ends with
    // "topBg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
