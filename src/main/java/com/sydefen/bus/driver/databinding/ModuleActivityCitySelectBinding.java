/*
 * Wraps the view tree of layout module_activity_city_select, keeping its root LinearLayout and ten
 * child views, including an EditText, two RecyclerViews and a SideIndexBar from another module's
 * package. inflate builds the tree and passes it to bind. bind looks up each child by ID in a
 * fixed order, builds the object only if all ten are found, and otherwise throws, naming the first
 * missing field. The fields are final and non-null for the life of the object.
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

public final class ModuleActivityCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final SideIndexBar indexBar;

  @NonNull
  public final EditText inputWord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchLocalLable;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final RelativeLayout searchTopSeelectMorely;

  @NonNull
  public final TextView selectCityTv;

  /**
   * Private; only bind calls it, after each view has been checked for null.
   */
  private ModuleActivityCitySelectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RelativeLayout cityLayout, @NonNull TextView cpOverlay,
      @NonNull SideIndexBar indexBar, @NonNull EditText inputWord,
      @NonNull RecyclerView recyclerView, @NonNull TextView searchLocalLable,
      @NonNull RecyclerView searchRecyclerView, @NonNull RelativeLayout searchTopSeelectMorely,
      @NonNull TextView selectCityTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cityLayout = cityLayout;
    this.cpOverlay = cpOverlay;
    this.indexBar = indexBar;
    this.inputWord = inputWord;
    this.recyclerView = recyclerView;
    this.searchLocalLable = searchLocalLable;
    this.searchRecyclerView = searchRecyclerView;
    this.searchTopSeelectMorely = searchTopSeelectMorely;
    this.selectCityTv = selectCityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that the inflater returns the layout root. The optional attach
    // below uses addView.
    View root = inflater.inflate(R.layout.module_activity_city_select, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityCitySelectBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The lookups run in field order, and each writes its field name before the search. The first
    // null breaks to the throw, so later views are never searched after a failure.
    missingId: {
      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "cityLayout";
      RelativeLayout cityLayout = rootView.findViewById(R.id.city_layout);
      if (cityLayout == null) {
        break missingId;
      }

      missingId = "cpOverlay";
      TextView cpOverlay = rootView.findViewById(R.id.cp_overlay);
      if (cpOverlay == null) {
        break missingId;
      }

      missingId = "indexBar";
      SideIndexBar indexBar = rootView.findViewById(R.id.index_bar);
      if (indexBar == null) {
        break missingId;
      }

      missingId = "inputWord";
      EditText inputWord = rootView.findViewById(R.id.input_word);
      if (inputWord == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // Both list IDs here, recyclerView and searchRecyclerView, are camelCase, unlike the other
      // IDs in this layout.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "searchLocalLable";
      TextView searchLocalLable = rootView.findViewById(R.id.search_local_lable);
      if (searchLocalLable == null) {
        break missingId;
      }

      missingId = "searchRecyclerView";
      RecyclerView searchRecyclerView = rootView.findViewById(R.id.searchRecyclerView);
      if (searchRecyclerView == null) {
        break missingId;
      }

      missingId = "searchTopSeelectMorely";
      RelativeLayout searchTopSeelectMorely = rootView.findViewById(R.id.search_top_seelect_morely);
      if (searchTopSeelectMorely == null) {
        break missingId;
      }

      missingId = "selectCityTv";
      TextView selectCityTv = rootView.findViewById(R.id.select_city_tv);
      if (selectCityTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ModuleActivityCitySelectBinding((LinearLayout) rootView, cancel, cityLayout,
          cpOverlay, indexBar, inputWord, recyclerView, searchLocalLable, searchRecyclerView,
          searchTopSeelectMorely, selectCityTv);
    }
    // The message names the field, e.g. searchLocalLable when search_local_lable is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
