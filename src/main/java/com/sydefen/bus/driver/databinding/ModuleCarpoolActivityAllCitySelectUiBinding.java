/*
 * Binds the ten child views of the all-city selection layout to typed fields, so callers never
 * look them up by id themselves. Either inflate overload builds the tree and passes its root to
 * bind. bind finds each view by id in a fixed order and stops at the first one that is absent. A
 * caller may also call bind on a tree it inflated itself, as long as its root is a LinearLayout.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.carpool.home.city.all.view.SideIndexBar;

/**
 * Every public field is final and non-null once an instance exists, because bind throws before
 * calling the constructor if any lookup returned null.
 */
public final class ModuleCarpoolActivityAllCitySelectUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final View divide1;

  @NonNull
  public final SideIndexBar indexBar;

  @NonNull
  public final EditText inputCity;

  @NonNull
  public final TextView inputWord;

  @NonNull
  public final LinearLayout layoutAllCity;

  @NonNull
  public final RelativeLayout layoutCity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView tvCurLocation;

  private ModuleCarpoolActivityAllCitySelectUiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cpOverlay, @NonNull View divide1, @NonNull SideIndexBar indexBar,
      @NonNull EditText inputCity, @NonNull TextView inputWord,
      @NonNull LinearLayout layoutAllCity, @NonNull RelativeLayout layoutCity,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView searchRecyclerView,
      @NonNull TextView tvCurLocation) {
    this.rootView = rootView;
    this.cpOverlay = cpOverlay;
    this.divide1 = divide1;
    this.indexBar = indexBar;
    this.inputCity = inputCity;
    this.inputWord = inputWord;
    this.layoutAllCity = layoutAllCity;
    this.layoutCity = layoutCity;
    this.recyclerView = recyclerView;
    this.searchRecyclerView = searchRecyclerView;
    this.tvCurLocation = tvCurLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolActivityAllCitySelectUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout
    // parameters, and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActivityAllCitySelectUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it; attaching always
    // happens in the next step, so a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.module_carpool_activity_all_city_select_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolActivityAllCitySelectUiBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // Each lookup sets missingId before searching, so a break carries the failing field's name;
    // e.g. if cp_overlay and divide1 are found but index_bar is not, the message ends with
    // indexBar and the later ids are never searched.
    missingId: {
      missingId = "cpOverlay";
      TextView cpOverlay = rootView.findViewById(R.id.cp_overlay);
      if (cpOverlay == null) {
        break missingId;
      }

      missingId = "divide1";
      View divide1 = rootView.findViewById(R.id.divide1);
      if (divide1 == null) {
        break missingId;
      }

      missingId = "indexBar";
      SideIndexBar indexBar = rootView.findViewById(R.id.index_bar);
      if (indexBar == null) {
        break missingId;
      }

      missingId = "inputCity";
      EditText inputCity = rootView.findViewById(R.id.input_city);
      if (inputCity == null) {
        break missingId;
      }

      missingId = "inputWord";
      TextView inputWord = rootView.findViewById(R.id.input_word);
      if (inputWord == null) {
        break missingId;
      }

      missingId = "layoutAllCity";
      LinearLayout layoutAllCity = rootView.findViewById(R.id.layout_all_city);
      if (layoutAllCity == null) {
        break missingId;
      }

      missingId = "layoutCity";
      RelativeLayout layoutCity = rootView.findViewById(R.id.layout_city);
      if (layoutCity == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "searchRecyclerView";
      RecyclerView searchRecyclerView = rootView.findViewById(R.id.search_recyclerView);
      if (searchRecyclerView == null) {
        break missingId;
      }

      missingId = "tvCurLocation";
      TextView tvCurLocation = rootView.findViewById(R.id.tv_cur_location);
      if (tvCurLocation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here even though every lookup succeeded.
      return new ModuleCarpoolActivityAllCitySelectUiBinding((LinearLayout) rootView, cpOverlay,
          divide1, indexBar, inputCity, inputWord, layoutAllCity, layoutCity, recyclerView,
          searchRecyclerView, tvCurLocation);
    }
    // Only a break reaches this line, so missingId is always the first field whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
