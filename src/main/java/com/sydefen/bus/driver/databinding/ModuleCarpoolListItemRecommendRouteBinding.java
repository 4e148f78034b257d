/*
 * Gives typed, final references to the root and five child views of the
 * module_carpool_list_item_recommend_route layout, one of them a RecyclerView. The inflate
 * overloads create the layout and hand its root to bind. bind finds each child by ID in a fixed
 * order and constructs the instance only once all five exist, so every public field is non-null.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleCarpoolListItemRecommendRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRecommendOrder;

  @NonNull
  public final TextView btnRecommendShow;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final TextView tvConvenientIndex;

  @NonNull
  public final TextView tvRouteCount;

  private ModuleCarpoolListItemRecommendRouteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRecommendOrder, @NonNull TextView btnRecommendShow,
      @NonNull RecyclerView orderRecyclerView, @NonNull TextView tvConvenientIndex,
      @NonNull TextView tvRouteCount) {
    this.rootView = rootView;
    this.btnRecommendOrder = btnRecommendOrder;
    this.btnRecommendShow = btnRecommendShow;
    this.orderRecyclerView = orderRecyclerView;
    this.tvConvenientIndex = tvConvenientIndex;
    this.tvRouteCount = tvRouteCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolListItemRecommendRouteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolListItemRecommendRouteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the item root. When attachToParent
    // is true the root is added to the parent below, which then must not be null.
    View root = inflater.inflate(R.layout.module_carpool_list_item_recommend_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolListItemRecommendRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // The first null lookup breaks here with missingId still naming it. For example, a layout
    // lacking order_recyclerView throws "Missing required view with ID: orderRecyclerView" after
    // the two button lookups succeed.
    missingId: {
      missingId = "btnRecommendOrder";
      TextView btnRecommendOrder = rootView.findViewById(R.id.btn_recommend_order);
      if (btnRecommendOrder == null) {
        break missingId;
      }

      missingId = "btnRecommendShow";
      TextView btnRecommendShow = rootView.findViewById(R.id.btn_recommend_show);
      if (btnRecommendShow == null) {
        break missingId;
      }

      missingId = "orderRecyclerView";
      RecyclerView orderRecyclerView = rootView.findViewById(R.id.order_recyclerView);
      if (orderRecyclerView == null) {
        break missingId;
      }

      missingId = "tvConvenientIndex";
      TextView tvConvenientIndex = rootView.findViewById(R.id.tv_convenientIndex);
      if (tvConvenientIndex == null) {
        break missingId;
      }

      missingId = "tvRouteCount";
      TextView tvRouteCount = rootView.findViewById(R.id.tv_route_count);
      if (tvRouteCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ModuleCarpoolListItemRecommendRouteBinding((LinearLayout) rootView,
          btnRecommendOrder, btnRecommendShow, orderRecyclerView, tvConvenientIndex, tvRouteCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
