/*
 * Wraps the view tree inflated from R.layout.moduel_activity_fault_ui and exposes its widgets as
 * final fields, plus a nested binding for the included toolbar. Callers either use inflate, which
 * inflates the layout and passes the new root to bind, or call bind directly on a root they
 * already have. bind looks up every id in declaration order and calls the private constructor only
 * after all lookups succeed, so a built instance never holds a null field. The root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuelActivityFaultUiBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached only through getRoot, which returns it already
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etBusNo;

  @NonNull
  public final EditText etDrivetr;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDirverDelete;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutBusFault;

  @NonNull
  public final RelativeLayout layoutBusNo;

  @NonNull
  public final LinearLayout layoutContentBusNo;

  @NonNull
  public final RelativeLayout layoutOther;

  @NonNull
  public final RelativeLayout layoutOtherContent;

  @NonNull
  public final RelativeLayout layoutStation;

  /**
   * This is not the raw included view but a second binding built from it, so the toolbar's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarShadowBinding layoutTool;

  @NonNull
  public final RelativeLayout layoutTransport;

  @NonNull
  public final LinearLayout linearChangeDriver;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView tvBusFaultDesc;

  @NonNull
  public final TextView tvBusNoDesc;

  @NonNull
  public final TextView tvBusNoLocation;

  @NonNull
  public final TextView tvFaultStation;

  @NonNull
  public final TextView tvOtherDesc;

  @NonNull
  public final TextView tvSuggestionLen;

  @NonNull
  public final TextView tvTransportDesc;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after every lookup has passed. Parameters are
   * positional and many share a type, such as the run of TextViews at the end. Adding or moving a
   * view means keeping the field, this parameter list and bind's argument order in step, because
   * swapping two TextViews would still compile and bind the wrong widgets.
   */
  private ModuelActivityFaultUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etBusNo, @NonNull EditText etDrivetr,
      @NonNull EditText etSuggestion, @NonNull ImageView ivArrow, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDirverDelete, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutBusFault, @NonNull RelativeLayout layoutBusNo,
      @NonNull LinearLayout layoutContentBusNo, @NonNull RelativeLayout layoutOther,
      @NonNull RelativeLayout layoutOtherContent, @NonNull RelativeLayout layoutStation,
      @NonNull LayoutToolbarShadowBinding layoutTool, @NonNull RelativeLayout layoutTransport,
      @NonNull LinearLayout linearChangeDriver, @NonNull RelativeLayout mainLayout,
      @NonNull TextView tvBusFaultDesc, @NonNull TextView tvBusNoDesc,
      @NonNull TextView tvBusNoLocation, @NonNull TextView tvFaultStation,
      @NonNull TextView tvOtherDesc, @NonNull TextView tvSuggestionLen,
      @NonNull TextView tvTransportDesc, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etBusNo = etBusNo;
    this.etDrivetr = etDrivetr;
    this.etSuggestion = etSuggestion;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivDirverDelete = ivDirverDelete;
    this.layoutBottom = layoutBottom;
    this.layoutBusFault = layoutBusFault;
    this.layoutBusNo = layoutBusNo;
    this.layoutContentBusNo = layoutContentBusNo;
    this.layoutOther = layoutOther;
    this.layoutOtherContent = layoutOtherContent;
    this.layoutStation = layoutStation;
    this.layoutTool = layoutTool;
    this.layoutTransport = layoutTransport;
    this.linearChangeDriver = linearChangeDriver;
    this.mainLayout = mainLayout;
    this.tvBusFaultDesc = tvBusFaultDesc;
    this.tvBusNoDesc = tvBusNoDesc;
    this.tvBusNoLocation = tvBusNoLocation;
    this.tvFaultStation = tvFaultStation;
    this.tvOtherDesc = tvOtherDesc;
    this.tvSuggestionLen = tvSuggestionLen;
    this.tvTransportDesc = tvTransportDesc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container, and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ModuelActivityFaultUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuelActivityFaultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so that its layout parameters apply to the new root, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.moduel_activity_fault_ui, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException. addView places the root after the parent's existing children.
      parent.addView(root);
    }
    // If an id is missing, the exception from bind surfaces here, possibly after the root was
    // already added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants, and assigning its generic
   * result to a typed local casts it, so a view of the wrong class under an id throws
   * ClassCastException. The first null decides the reported name: if btn_confirm and et_bus_no are
   * found but et_drivetr is not, the message ends in "etDrivetr", even if later ids are also
   * absent.
   */
  @NonNull
  public static ModuelActivityFaultUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingName;
    missingId: {
      // missingName is set before each lookup, so at the break it still names the view that was
      // just searched for.
      missingName = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingName = "etBusNo";
      EditText etBusNo = rootView.findViewById(R.id.et_bus_no);
      if (etBusNo == null) {
        break missingId;
      }

      missingName = "etDrivetr";
      EditText etDrivetr = rootView.findViewById(R.id.et_drivetr);
      if (etDrivetr == null) {
        break missingId;
      }

      missingName = "etSuggestion";
      EditText etSuggestion = rootView.findViewById(R.id.et_suggestion);
      if (etSuggestion == null) {
        break missingId;
      }

      missingName = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingName = "ivDelete";
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingName = "ivDirverDelete";
      ImageView ivDirverDelete = rootView.findViewById(R.id.iv_dirver_delete);
      if (ivDirverDelete == null) {
        break missingId;
      }

      missingName = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingName = "layoutBusFault";
      RelativeLayout layoutBusFault = rootView.findViewById(R.id.layout_bus_fault);
      if (layoutBusFault == null) {
        break missingId;
      }

      missingName = "layoutBusNo";
      RelativeLayout layoutBusNo = rootView.findViewById(R.id.layout_bus_no);
      if (layoutBusNo == null) {
        break missingId;
      }

      missingName = "layoutContentBusNo";
      LinearLayout layoutContentBusNo = rootView.findViewById(R.id.layout_content_bus_no);
      if (layoutContentBusNo == null) {
        break missingId;
      }

      missingName = "layoutOther";
      RelativeLayout layoutOther = rootView.findViewById(R.id.layout_other);
      if (layoutOther == null) {
        break missingId;
      }

      missingName = "layoutOtherContent";
      RelativeLayout layoutOtherContent = rootView.findViewById(R.id.layout_other_content);
      if (layoutOtherContent == null) {
        break missingId;
      }

      missingName = "layoutStation";
      RelativeLayout layoutStation = rootView.findViewById(R.id.layout_station);
      if (layoutStation == null) {
        break missingId;
      }

      missingName = "layoutTool";
      // Only presence is checked here; the view is then handed to LayoutToolbarShadowBinding.bind
      // to build the value stored in layoutTool.
      View layoutTool = rootView.findViewById(R.id.layout_tool);
      if (layoutTool == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs even if a later id such as
      // layout_transport turns out to be missing.
      LayoutToolbarShadowBinding binding_layoutTool = LayoutToolbarShadowBinding.bind(layoutTool);

      missingName = "layoutTransport";
      RelativeLayout layoutTransport = rootView.findViewById(R.id.layout_transport);
      if (layoutTransport == null) {
        break missingId;
      }

      missingName = "linearChangeDriver";
      LinearLayout linearChangeDriver = rootView.findViewById(R.id.linear_change_driver);
      if (linearChangeDriver == null) {
        break missingId;
      }

      missingName = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      missingName = "tvBusFaultDesc";
      TextView tvBusFaultDesc = rootView.findViewById(R.id.tv_bus_fault_desc);
      if (tvBusFaultDesc == null) {
        break missingId;
      }

      missingName = "tvBusNoDesc";
      TextView tvBusNoDesc = rootView.findViewById(R.id.tv_bus_no_desc);
      if (tvBusNoDesc == null) {
        break missingId;
      }

      missingName = "tvBusNoLocation";
      TextView tvBusNoLocation = rootView.findViewById(R.id.tv_bus_no_location);
      if (tvBusNoLocation == null) {
        break missingId;
      }

      missingName = "tvFaultStation";
      TextView tvFaultStation = rootView.findViewById(R.id.tv_fault_station);
      if (tvFaultStation == null) {
        break missingId;
      }

      missingName = "tvOtherDesc";
      TextView tvOtherDesc = rootView.findViewById(R.id.tv_other_desc);
      if (tvOtherDesc == null) {
        break missingId;
      }

      missingName = "tvSuggestionLen";
      TextView tvSuggestionLen = rootView.findViewById(R.id.tv_suggestion_len);
      if (tvSuggestionLen == null) {
        break missingId;
      }

      missingName = "tvTransportDesc";
      TextView tvTransportDesc = rootView.findViewById(R.id.tv_transport_desc);
      if (tvTransportDesc == null) {
        break missingId;
      }

      missingName = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. A root that is not a RelativeLayout
      // fails at this cast even though all ids were found.
      return new ModuelActivityFaultUiBinding((RelativeLayout) rootView, btnConfirm, etBusNo,
          etDrivetr, etSuggestion, ivArrow, ivDelete, ivDirverDelete, layoutBottom, layoutBusFault,
          layoutBusNo, layoutContentBusNo, layoutOther, layoutOtherContent, layoutStation,
          binding_layoutTool, layoutTransport, linearChangeDriver, mainLayout, tvBusFaultDesc,
          tvBusNoDesc, tvBusNoLocation, tvFaultStation, tvOtherDesc, tvSuggestionLen,
          tvTransportDesc, viewLine);
    }
    // This is the only exit for a failed lookup. The message is the fixed prefix plus a field
    // name, for example ending in "viewLine" when only the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
