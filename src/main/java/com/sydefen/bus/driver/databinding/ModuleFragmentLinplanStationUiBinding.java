/*
 * Binds the line-plan station screen, which holds three check panels, a list and nine text views,
 * to typed fields that are filled once when the binding is built. inflate creates the tree from
 * R.layout.module_fragment_linplan_station_ui and hands it to bind. bind searches the root for
 * twelve ids in a fixed order and stops at the first one it cannot find. Only when every lookup
 * succeeds does the private constructor run, so a returned binding never holds a null field. The
 * fields are final, so a caller that re-inflates the layout must build a new binding.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * file : com/sydefen/bus/driver/databinding/ModuleFragmentLinplanStationUiBinding.java
 * desc : 线路计划 - 车站
 */
public final class ModuleFragmentLinplanStationUiBinding implements ViewBinding {
  /**
   * This is the root view as passed to bind. getRoot returns it without checking it again.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutCodeCheck;

  @NonNull
  public final LinearLayout layoutFaceCheck;

  @NonNull
  public final RelativeLayout layoutQrCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvLineNo;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVerifyCode;

  private ModuleFragmentLinplanStationUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutCodeCheck, @NonNull LinearLayout layoutFaceCheck,
      @NonNull RelativeLayout layoutQrCheck, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCode, @NonNull TextView tvCurrentTime, @NonNull TextView tvEndStation,
      @NonNull TextView tvLineNo, @NonNull TextView tvOperation, @NonNull TextView tvStartStation,
      @NonNull TextView tvTime, @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.layoutCodeCheck = layoutCodeCheck;
    this.layoutFaceCheck = layoutFaceCheck;
    this.layoutQrCheck = layoutQrCheck;
    this.recyclerView = recyclerView;
    this.tvCode = tvCode;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEndStation = tvEndStation;
    this.tvLineNo = tvLineNo;
    this.tvOperation = tvOperation;
    this.tvStartStation = tvStartStation;
    this.tvTime = tvTime;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentLinplanStationUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared by both inflate overloads. The one-argument form calls this with a null parent and
   * false, which gives the new root no container layout params.
   */
  @NonNull
  public static ModuleFragmentLinplanStationUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only uses parent to size the root's layout params. The
    // return value is the inflated root, which bind needs, not parent. If attachToParent is true
    // and parent is null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.module_fragment_linplan_station_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentLinplanStationUiBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String name;
    // Lookups follow field order, from layout_code_check to tv_verify_code. Example: if the first
    // eleven are found and tv_verify_code is missing, the exception names "tvVerifyCode". If
    // layout_code_check is missing, it names "layoutCodeCheck" and no other id is searched.
    missingId: {
      id = R.id.layout_code_check;
      name = "layoutCodeCheck";
      RelativeLayout layoutCodeCheck = rootView.findViewById(id);
      if (layoutCodeCheck == null) {
        break missingId;
      }

      id = R.id.layout_face_check;
      name = "layoutFaceCheck";
      // findViewById returns a generic type, so assigning it to LinearLayout inserts a cast. If
      // the view under this id has a different class, this line throws ClassCastException rather
      // than yielding null.
      LinearLayout layoutFaceCheck = rootView.findViewById(id);
      if (layoutFaceCheck == null) {
        break missingId;
      }

      id = R.id.layout_qr_check;
      name = "layoutQrCheck";
      RelativeLayout layoutQrCheck = rootView.findViewById(id);
      if (layoutQrCheck == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      name = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_code;
      name = "tvCode";
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      name = "tvCurrentTime";
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_end_station;
      name = "tvEndStation";
      TextView tvEndStation = rootView.findViewById(id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tv_line_no;
      name = "tvLineNo";
      TextView tvLineNo = rootView.findViewById(id);
      if (tvLineNo == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      name = "tvOperation";
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_start_station;
      name = "tvStartStation";
      TextView tvStartStation = rootView.findViewById(id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      name = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      name = "tvVerifyCode";
      TextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several of them share the same
      // type (RelativeLayout or TextView), so a swapped pair would still compile but bind the
      // wrong views.
      return new ModuleFragmentLinplanStationUiBinding((RelativeLayout) rootView, layoutCodeCheck,
          layoutFaceCheck, layoutQrCheck, recyclerView, tvCode, tvCurrentTime, tvEndStation,
          tvLineNo, tvOperation, tvStartStation, tvTime, tvVerifyCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
