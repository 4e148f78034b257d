/*
 * Holds typed references to the views of the route main screen layout, whose root is a
 * RelativeLayout. Callers either use an inflate method, which inflates
 * R.layout.module_activity_route_main_ui and passes its root to bind, or call bind on a view that
 * already holds that layout. bind looks up every child view by ID once. It throws a
 * NullPointerException at the first view it cannot find; otherwise it builds an instance whose
 * final fields keep those views for the life of the binding.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.indicator.MagicIndicator;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.lineplan.view.LineView;
import com.sydefen.bus.driver.module.lineplan.view.StartView;
import com.sydefen.bus.driver.module.lineplan.view.StopView;
import com.sydefen.bus.driver.view.NonSwipableViewPager;

public final class ModuleActivityRouteMainUiBinding implements ViewBinding {
  /**
   * The view that was passed to bind; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnHistoryRoute;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout rightShowDialog;

  @NonNull
  public final StartView startView;

  @NonNull
  public final StopView stopView;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLineDesc;

  @NonNull
  public final TextView tvLineFault;

  @NonNull
  public final TextView tvLineStop;

  @NonNull
  public final TextView tvLineTitle;

  @NonNull
  public final TextView tvLineTitleRight;

  @NonNull
  public final TextView tvScheduleView;

  @NonNull
  public final TextView tvSimulatedNavigationp;

  @NonNull
  public final LineView viewLine;

  @NonNull
  public final NonSwipableViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ModuleActivityRouteMainUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnHistoryRoute, @NonNull MagicIndicator indicator,
      @NonNull FrameLayout layoutBottom, @NonNull LinearLayout layoutHistory,
      @NonNull LinearLayout rightShowDialog, @NonNull StartView startView,
      @NonNull StopView stopView, @NonNull ImageView titleFinish, @NonNull Toolbar toolbar,
      @NonNull TextView tvLineDesc, @NonNull TextView tvLineFault, @NonNull TextView tvLineStop,
      @NonNull TextView tvLineTitle, @NonNull TextView tvLineTitleRight,
      @NonNull TextView tvScheduleView, @NonNull TextView tvSimulatedNavigationp,
      @NonNull LineView viewLine, @NonNull NonSwipableViewPager viewPager) {
    this.rootView = rootView;
    this.btnHistoryRoute = btnHistoryRoute;
    this.indicator = indicator;
    this.layoutBottom = layoutBottom;
    this.layoutHistory = layoutHistory;
    this.rightShowDialog = rightShowDialog;
    this.startView = startView;
    this.stopView = stopView;
    this.titleFinish = titleFinish;
    this.toolbar = toolbar;
    this.tvLineDesc = tvLineDesc;
    this.tvLineFault = tvLineFault;
    this.tvLineStop = tvLineStop;
    this.tvLineTitle = tvLineTitle;
    this.tvLineTitleRight = tvLineTitleRight;
    this.tvScheduleView = tvScheduleView;
    this.tvSimulatedNavigationp = tvSimulatedNavigationp;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, giving callers the layout root to place on screen.
    return rootView;
  }

  @NonNull
  public static ModuleActivityRouteMainUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityRouteMainUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.module_activity_route_main_ui, parent, false);
    // Attaching here gives the same tree as attaching during inflation, but parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityRouteMainUiBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below and skip the
    // constructor; only a run in which every lookup succeeds reaches the return.
    missingId: {
      missingId = "btnHistoryRoute";
      // findViewById searches rootView and all of its descendants, so a view nested at any depth
      // of the layout is found.
      TextView btnHistoryRoute = rootView.findViewById(R.id.btn_history_route);
      if (btnHistoryRoute == null) {
        break missingId;
      }

      missingId = "indicator";
      MagicIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      FrameLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutHistory";
      LinearLayout layoutHistory = rootView.findViewById(R.id.layout_history);
      if (layoutHistory == null) {
        break missingId;
      }

      missingId = "rightShowDialog";
      LinearLayout rightShowDialog = rootView.findViewById(R.id.right_show_dialog);
      if (rightShowDialog == null) {
        break missingId;
      }

      missingId = "startView";
      StartView startView = rootView.findViewById(R.id.start_view);
      if (startView == null) {
        break missingId;
      }

      missingId = "stopView";
      StopView stopView = rootView.findViewById(R.id.stop_view);
      if (stopView == null) {
        break missingId;
      }

      missingId = "titleFinish";
      ImageView titleFinish = rootView.findViewById(R.id.title_finish);
      if (titleFinish == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvLineDesc";
      TextView tvLineDesc = rootView.findViewById(R.id.tv_line_desc);
      if (tvLineDesc == null) {
        break missingId;
      }

      missingId = "tvLineFault";
      TextView tvLineFault = rootView.findViewById(R.id.tv_line_fault);
      if (tvLineFault == null) {
        break missingId;
      }

      missingId = "tvLineStop";
      TextView tvLineStop = rootView.findViewById(R.id.tv_line_stop);
      if (tvLineStop == null) {
        break missingId;
      }

      missingId = "tvLineTitle";
      TextView tvLineTitle = rootView.findViewById(R.id.tv_line_title);
      if (tvLineTitle == null) {
        break missingId;
      }

      missingId = "tvLineTitleRight";
      TextView tvLineTitleRight = rootView.findViewById(R.id.tv_line_title_right);
      if (tvLineTitleRight == null) {
        break missingId;
      }

      missingId = "tvScheduleView";
      TextView tvScheduleView = rootView.findViewById(R.id.tv_schedule_view);
      if (tvScheduleView == null) {
        break missingId;
      }

      missingId = "tvSimulatedNavigationp";
      TextView tvSimulatedNavigationp = rootView.findViewById(R.id.tv_simulated_navigationp);
      if (tvSimulatedNavigationp == null) {
        break missingId;
      }

      missingId = "viewLine";
      LineView viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Lookups run in declaration order, so the message names the first absent view; if both
      // toolbar and viewPager are missing, the exception reads "Missing required view with ID:
      // toolbar".
      missingId = "viewPager";
      NonSwipableViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ModuleActivityRouteMainUiBinding((RelativeLayout) rootView, btnHistoryRoute,
          indicator, layoutBottom, layoutHistory, rightShowDialog, startView, stopView, titleFinish,
          toolbar, tvLineDesc, tvLineFault, tvLineStop, tvLineTitle, tvLineTitleRight,
          tvScheduleView, tvSimulatedNavigationp, viewLine, viewPager);
    }
    // Reached only through a break, so missingId always holds the field name of the view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
