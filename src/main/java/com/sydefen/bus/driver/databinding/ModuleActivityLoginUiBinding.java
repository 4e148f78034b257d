/*
 * Binds the login screen layout to typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by ID and stores
 * them in a holder whose public final fields expose them. Callers use getRoot as the content view
 * and the fields to reach individual controls. If a view is missing, binding throws an exception
 * naming the field, so a layout that drops or renames an ID fails here instead of later in screen
 * code.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.parkingwang.keyboard.view.InputView;
import com.sydefen.bus.driver.R;

/**
 * The constructor is private, so instances come only from the static factories; every field is set
 * once, so a binding stays tied to the tree it was built from.
 */
public final class ModuleActivityLoginUiBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as a RelativeLayout because bind casts it to that type; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnScan;

  @NonNull
  public final TextView btnVoice;

  @NonNull
  public final CheckBox cbSelectProtocol;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RelativeLayout dialogTextSearchHeader;

  @NonNull
  public final View divideBusNo;

  @NonNull
  public final View divideCode;

  @NonNull
  public final View dividePhone;

  @NonNull
  public final EditText etBusNo;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etUsername;

  /**
   * Typed to the keyboard library's InputView, so the layout element with this ID must be that
   * class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final InputView inputView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Receives views that bind has already checked for null; it does no lookup or checking of its
   * own.
   */
  private ModuleActivityLoginUiBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnScan, @NonNull TextView btnVoice, @NonNull CheckBox cbSelectProtocol,
      @NonNull ImageView delete, @NonNull RelativeLayout dialogTextSearchHeader,
      @NonNull View divideBusNo, @NonNull View divideCode, @NonNull View dividePhone,
      @NonNull EditText etBusNo, @NonNull EditText etCode, @NonNull EditText etUsername,
      @NonNull InputView inputView, @NonNull RelativeLayout mainLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvLogin, @NonNull TextView tvPrivacyProtocol,
      @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnScan = btnScan;
    this.btnVoice = btnVoice;
    this.cbSelectProtocol = cbSelectProtocol;
    this.delete = delete;
    this.dialogTextSearchHeader = dialogTextSearchHeader;
    this.divideBusNo = divideBusNo;
    this.divideCode = divideCode;
    this.dividePhone = dividePhone;
    this.etBusNo = etBusNo;
    this.etCode = etCode;
    this.etUsername = etUsername;
    this.inputView = inputView;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.tvLogin = tvLogin;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityLoginUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityLoginUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the inflater uses parent only to build
    // layout params and returns the layout's own root rather than the parent; addView below then
    // attaches it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.module_activity_login_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityLoginUiBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing
    String missingName;
    // Holds the resource ID of the current lookup; it changes in step with missingName, but only
    // the name goes into the exception.
    int id;
    // Each step records the field name, looks up its ID and breaks out of this labeled block at
    // the first null, so later views are never searched. For example, if etCode is absent, the
    // lookups stop right after etBusNo is found and the exception names etCode.
    missingId: {
      missingName = "btnApply";
      id = R.id.btn_apply;
      // findViewById checks rootView itself and then its descendants, and returns null when no
      // view carries the ID.
      TextView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      missingName = "btnScan";
      id = R.id.btn_scan;
      TextView btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      missingName = "btnVoice";
      id = R.id.btn_voice;
      TextView btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      missingName = "cbSelectProtocol";
      id = R.id.cb_select_protocol;
      CheckBox cbSelectProtocol = rootView.findViewById(id);
      if (cbSelectProtocol == null) {
        break missingId;
      }

      missingName = "delete";
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      missingName = "dialogTextSearchHeader";
      id = R.id.dialog_text_search_header;
      RelativeLayout dialogTextSearchHeader = rootView.findViewById(id);
      if (dialogTextSearchHeader == null) {
        break missingId;
      }

      missingName = "divideBusNo";
      id = R.id.divide_bus_no;
      View divideBusNo = rootView.findViewById(id);
      if (divideBusNo == null) {
        break missingId;
      }

      missingName = "divideCode";
      id = R.id.divide_code;
      View divideCode = rootView.findViewById(id);
      if (divideCode == null) {
        break missingId;
      }

      missingName = "dividePhone";
      id = R.id.divide_phone;
      View dividePhone = rootView.findViewById(id);
      if (dividePhone == null) {
        break missingId;
      }

      missingName = "etBusNo";
      id = R.id.et_bus_no;
      EditText etBusNo = rootView.findViewById(id);
      if (etBusNo == null) {
        break missingId;
      }

      missingName = "etCode";
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      missingName = "etUsername";
      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      missingName = "inputView";
      id = R.id.input_view;
      InputView inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      missingName = "mainLayout";
      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      missingName = "toolbar";
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "tvLogin";
      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      missingName = "tvPrivacyProtocol";
      id = R.id.tv_privacy_protocol;
      TextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      missingName = "tvVerifyCode";
      id = R.id.tv_verify_code;
      TextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast requires the layout root to be a
      // RelativeLayout; any other root type throws a ClassCastException here.
      return new ModuleActivityLoginUiBinding((RelativeLayout) rootView, btnApply, btnScan,
          btnVoice, cbSelectProtocol, delete, dialogTextSearchHeader, divideBusNo, divideCode,
          dividePhone, etBusNo, etCode, etUsername, inputView, mainLayout, toolbar, tvLogin,
          tvPrivacyProtocol, tvVerifyCode);
    }
    // Reached only through a break; the message ends with the field name of the first view that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
