/*
 * Binds R.layout.moduel_activity_completed_fault_ui, a RelativeLayout screen. It contains bus
 * number and suggestion inputs, a confirm button, and RelativeLayout sections for bus fault, bus
 * number, station, transport and other. It also holds their description text views, a suggestion
 * length text view, and an included toolbar. inflate creates the view, and bind resolves nineteen
 * children in a fixed order, building the holder only when all are present. The toolbar is not
 * kept as a raw view: bind hands it to LayoutToolbarShadowBinding.bind and stores that nested
 * binding, so toolbar children are reached through layoutTool.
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

public final class ModuelActivityCompletedFaultUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etBusNo;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final ImageView ivArrow;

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
   * Holds the nested binding built from the view with id layout_tool, not the view itself.
   */
  @NonNull
  public final LayoutToolbarShadowBinding layoutTool;

  @NonNull
  public final RelativeLayout layoutTransport;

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

  /**
   * Private; bind is its only caller and passes arguments in lookup order, with the nested toolbar
   * binding in the layoutTool slot.
   */
  private ModuelActivityCompletedFaultUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etBusNo, @NonNull EditText etSuggestion,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout layoutBusFault,
      @NonNull RelativeLayout layoutBusNo, @NonNull LinearLayout layoutContentBusNo,
      @NonNull RelativeLayout layoutOther, @NonNull RelativeLayout layoutOtherContent,
      @NonNull RelativeLayout layoutStation, @NonNull LayoutToolbarShadowBinding layoutTool,
      @NonNull RelativeLayout layoutTransport, @NonNull TextView tvBusFaultDesc,
      @NonNull TextView tvBusNoDesc, @NonNull TextView tvBusNoLocation,
      @NonNull TextView tvFaultStation, @NonNull TextView tvOtherDesc,
      @NonNull TextView tvSuggestionLen, @NonNull TextView tvTransportDesc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etBusNo = etBusNo;
    this.etSuggestion = etSuggestion;
    this.ivArrow = ivArrow;
    this.layoutBusFault = layoutBusFault;
    this.layoutBusNo = layoutBusNo;
    this.layoutContentBusNo = layoutContentBusNo;
    this.layoutOther = layoutOther;
    this.layoutOtherContent = layoutOtherContent;
    this.layoutStation = layoutStation;
    this.layoutTool = layoutTool;
    this.layoutTransport = layoutTransport;
    this.tvBusFaultDesc = tvBusFaultDesc;
    this.tvBusNoDesc = tvBusNoDesc;
    this.tvBusNoLocation = tvBusNoLocation;
    this.tvFaultStation = tvFaultStation;
    this.tvOtherDesc = tvOtherDesc;
    this.tvSuggestionLen = tvSuggestionLen;
    this.tvTransportDesc = tvTransportDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuelActivityCompletedFaultUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuelActivityCompletedFaultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The addView below attaches it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.moduel_activity_completed_fault_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuelActivityCompletedFaultUiBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Every lookup sets id and missingName first, so the first null breaks out with that view's
    // name and skips the rest. For example, a missing et_suggestion gives "Missing required view
    // with ID: etSuggestion", even if later views are also missing.
    missingId: {
      id = R.id.btn_confirm;
      missingName = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_bus_no;
      missingName = "etBusNo";
      // The assignment casts to EditText, so the view with this id must be an EditText for the
      // typed input field to bind.
      EditText etBusNo = rootView.findViewById(id);
      if (etBusNo == null) {
        break missingId;
      }

      id = R.id.et_suggestion;
      missingName = "etSuggestion";
      EditText etSuggestion = rootView.findViewById(id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      missingName = "ivArrow";
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_bus_fault;
      missingName = "layoutBusFault";
      RelativeLayout layoutBusFault = rootView.findViewById(id);
      if (layoutBusFault == null) {
        break missingId;
      }

      id = R.id.layout_bus_no;
      missingName = "layoutBusNo";
      RelativeLayout layoutBusNo = rootView.findViewById(id);
      if (layoutBusNo == null) {
        break missingId;
      }

      id = R.id.layout_content_bus_no;
      missingName = "layoutContentBusNo";
      // The generic result is cast to LinearLayout here, so this container must be a LinearLayout,
      // while the other section containers are cast to RelativeLayout.
      LinearLayout layoutContentBusNo = rootView.findViewById(id);
      if (layoutContentBusNo == null) {
        break missingId;
      }

      id = R.id.layout_other;
      missingName = "layoutOther";
      RelativeLayout layoutOther = rootView.findViewById(id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_other_content;
      missingName = "layoutOtherContent";
      RelativeLayout layoutOtherContent = rootView.findViewById(id);
      if (layoutOtherContent == null) {
        break missingId;
      }

      id = R.id.layout_station;
      missingName = "layoutStation";
      RelativeLayout layoutStation = rootView.findViewById(id);
      if (layoutStation == null) {
        break missingId;
      }

      id = R.id.layout_tool;
      missingName = "layoutTool";
      // Looked up as a plain View because only the nested binding needs it. A null still triggers
      // the missing-view throw under the name layoutTool.
      View layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }
      // Runs before the remaining lookups. An exception thrown from
      // LayoutToolbarShadowBinding.bind therefore surfaces before the views after it are checked.
      LayoutToolbarShadowBinding binding_layoutTool = LayoutToolbarShadowBinding.bind(layoutTool);

      id = R.id.layout_transport;
      missingName = "layoutTransport";
      RelativeLayout layoutTransport = rootView.findViewById(id);
      if (layoutTransport == null) {
        break missingId;
      }

      id = R.id.tv_bus_fault_desc;
      missingName = "tvBusFaultDesc";
      TextView tvBusFaultDesc = rootView.findViewById(id);
      if (tvBusFaultDesc == null) {
        break missingId;
      }

      id = R.id.tv_bus_no_desc;
      missingName = "tvBusNoDesc";
      TextView tvBusNoDesc = rootView.findViewById(id);
      if (tvBusNoDesc == null) {
        break missingId;
      }

      id = R.id.tv_bus_no_location;
      missingName = "tvBusNoLocation";
      TextView tvBusNoLocation = rootView.findViewById(id);
      if (tvBusNoLocation == null) {
        break missingId;
      }

      id = R.id.tv_fault_station;
      missingName = "tvFaultStation";
      TextView tvFaultStation = rootView.findViewById(id);
      if (tvFaultStation == null) {
        break missingId;
      }

      id = R.id.tv_other_desc;
      missingName = "tvOtherDesc";
      TextView tvOtherDesc = rootView.findViewById(id);
      if (tvOtherDesc == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_len;
      missingName = "tvSuggestionLen";
      TextView tvSuggestionLen = rootView.findViewById(id);
      if (tvSuggestionLen == null) {
        break missingId;
      }

      // Last of the nineteen lookups; passing it means every required view was found.
      id = R.id.tv_transport_desc;
      missingName = "tvTransportDesc";
      TextView tvTransportDesc = rootView.findViewById(id);
      if (tvTransportDesc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. binding_layoutTool fills the layoutTool
      // parameter in place of a View.
      return new ModuelActivityCompletedFaultUiBinding((RelativeLayout) rootView, btnConfirm,
          etBusNo, etSuggestion, ivArrow, layoutBusFault, layoutBusNo, layoutContentBusNo,
          layoutOther, layoutOtherContent, layoutStation, binding_layoutTool, layoutTransport,
          tvBusFaultDesc, tvBusNoDesc, tvBusNoLocation, tvFaultStation, tvOtherDesc,
          tvSuggestionLen, tvTransportDesc);
    }
    // Reached only through a break. The message carries the field name of the missing view, not
    // its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
