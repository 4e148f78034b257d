/*
 * Binds nine views of the carpool home layout to public fields: two lists, a swipe-refresh
 * container, a VDHLayout, three RelativeLayout sections and two texts. inflate builds the tree
 * from the home layout resource, adds it to a parent if asked, and passes the root to bind. bind
 * looks up each view by id in declaration order and stops at the first null, so an instance exists
 * only when all nine were found. The root is cast to RelativeLayout, so the layout needs that root
 * type.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.VDHLayout;

/**
 * getRoot returns the same view that bind received, so the binding and the caller share a single
 * view tree.
 */
public final class ModuleCarpoolActivityHomeUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMoreRoute;

  @NonNull
  public final VDHLayout layoutInvite;

  @NonNull
  public final RelativeLayout layoutProcess;

  @NonNull
  public final RelativeLayout layoutRecommend;

  @NonNull
  public final RelativeLayout layoutRecommendRoute;

  @NonNull
  public final RecyclerView processRecyclerView;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLabelProcessRoute;

  private ModuleCarpoolActivityHomeUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnMoreRoute, @NonNull VDHLayout layoutInvite,
      @NonNull RelativeLayout layoutProcess, @NonNull RelativeLayout layoutRecommend,
      @NonNull RelativeLayout layoutRecommendRoute, @NonNull RecyclerView processRecyclerView,
      @NonNull RecyclerView recommendRecyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvLabelProcessRoute) {
    this.rootView = rootView;
    this.btnMoreRoute = btnMoreRoute;
    this.layoutInvite = layoutInvite;
    this.layoutProcess = layoutProcess;
    this.layoutRecommend = layoutRecommend;
    this.layoutRecommendRoute = layoutRecommendRoute;
    this.processRecyclerView = processRecyclerView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvLabelProcessRoute = tvLabelProcessRoute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolActivityHomeUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back with no parent, and its layout_
    // attributes are not yet turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActivityHomeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets matching layout parameters while the attach
    // step below stays explicit; a true flag with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_carpool_activity_home_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolActivityHomeUiBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // Example: if layout_process is missing, the two earlier lookups succeed, missingId becomes
    // layoutProcess, the break skips the return, and the thrown message ends with layoutProcess.
    missingId: {
      missingId = "btnMoreRoute";
      TextView btnMoreRoute = rootView.findViewById(R.id.btn_more_route);
      if (btnMoreRoute == null) {
        break missingId;
      }

      missingId = "layoutInvite";
      VDHLayout layoutInvite = rootView.findViewById(R.id.layout_invite);
      if (layoutInvite == null) {
        break missingId;
      }

      missingId = "layoutProcess";
      RelativeLayout layoutProcess = rootView.findViewById(R.id.layout_process);
      if (layoutProcess == null) {
        break missingId;
      }

      missingId = "layoutRecommend";
      RelativeLayout layoutRecommend = rootView.findViewById(R.id.layout_recommend);
      if (layoutRecommend == null) {
        break missingId;
      }

      missingId = "layoutRecommendRoute";
      RelativeLayout layoutRecommendRoute = rootView.findViewById(R.id.layout_recommend_route);
      if (layoutRecommendRoute == null) {
        break missingId;
      }

      missingId = "processRecyclerView";
      RecyclerView processRecyclerView = rootView.findViewById(R.id.process_recyclerView);
      if (processRecyclerView == null) {
        break missingId;
      }

      missingId = "recommendRecyclerView";
      RecyclerView recommendRecyclerView = rootView.findViewById(R.id.recommend_recyclerView);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvLabelProcessRoute";
      TextView tvLabelProcessRoute = rootView.findViewById(R.id.tv_label_process_route);
      if (tvLabelProcessRoute == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all nine lookups
      // have passed.
      return new ModuleCarpoolActivityHomeUiBinding((RelativeLayout) rootView, btnMoreRoute,
          layoutInvite, layoutProcess, layoutRecommend, layoutRecommendRoute, processRecyclerView,
          recommendRecyclerView, refreshLayout, tvLabelProcessRoute);
    }
    // Reached only through a break, so the message always names exactly one field, the first one
    // whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
