/*
 * Inflates or wraps the activity_login layout and exposes fifteen of its views as final fields,
 * including a Toolbar from androidx and a MoreItemView from the com.dalnolia.pingche.widget
 * package. Both inflate overloads end in bind, which looks up each view once in a fixed order and
 * hands them to the private constructor. The first view not found aborts with an exception that
 * names it, so no partly filled holder is created.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it is given to LinearLayout, so this is that
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUserProtocol;

  @NonNull
  public final CheckBox cbSelectProtocol;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RelativeLayout dialogTextSearchHeader;

  @NonNull
  public final View divideCode;

  @NonNull
  public final View dividePhone;

  @NonNull
  public final MoreItemView itemNetwork;

  @NonNull
  public final TextView loginBtnLogin;

  @NonNull
  public final TextView loginBtnSendVernifyCode;

  @NonNull
  public final EditText loginEtPhoneNum;

  @NonNull
  public final EditText loginEtVernifyCode;

  @NonNull
  public final TextView loginTvGetVoice;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * androidx Toolbar, so the view at R.id.toolbar must be that class rather than the platform
   * android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrivacyProtocol;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUserProtocol,
      @NonNull CheckBox cbSelectProtocol, @NonNull ImageView delete,
      @NonNull RelativeLayout dialogTextSearchHeader, @NonNull View divideCode,
      @NonNull View dividePhone, @NonNull MoreItemView itemNetwork,
      @NonNull TextView loginBtnLogin, @NonNull TextView loginBtnSendVernifyCode,
      @NonNull EditText loginEtPhoneNum, @NonNull EditText loginEtVernifyCode,
      @NonNull TextView loginTvGetVoice, @NonNull LinearLayout mainLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvPrivacyProtocol) {
    this.rootView = rootView;
    this.btnUserProtocol = btnUserProtocol;
    this.cbSelectProtocol = cbSelectProtocol;
    this.delete = delete;
    this.dialogTextSearchHeader = dialogTextSearchHeader;
    this.divideCode = divideCode;
    this.dividePhone = dividePhone;
    this.itemNetwork = itemNetwork;
    this.loginBtnLogin = loginBtnLogin;
    this.loginBtnSendVernifyCode = loginBtnSendVernifyCode;
    this.loginEtPhoneNum = loginEtPhoneNum;
    this.loginEtVernifyCode = loginEtVernifyCode;
    this.loginTvGetVoice = loginTvGetVoice;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so layout parameters on the root are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here instead of by the inflater so the returned root is always the
    // inflated LinearLayout, not the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // Every lookup first stores its field name in id, so a break leaves id naming the first view
    // not found. With delete absent, btnUserProtocol and cbSelectProtocol pass and the message
    // ends in "delete".
    missingId: {
      id = "btnUserProtocol";
      TextView btnUserProtocol = rootView.findViewById(R.id.btn_user_protocol);
      if (btnUserProtocol == null) {
        break missingId;
      }

      id = "cbSelectProtocol";
      CheckBox cbSelectProtocol = rootView.findViewById(R.id.cb_select_protocol);
      if (cbSelectProtocol == null) {
        break missingId;
      }

      id = "delete";
      ImageView delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = "dialogTextSearchHeader";
      RelativeLayout dialogTextSearchHeader = rootView.findViewById(R.id.dialog_text_search_header);
      if (dialogTextSearchHeader == null) {
        break missingId;
      }

      id = "divideCode";
      View divideCode = rootView.findViewById(R.id.divide_code);
      if (divideCode == null) {
        break missingId;
      }

      id = "dividePhone";
      View dividePhone = rootView.findViewById(R.id.divide_phone);
      if (dividePhone == null) {
        break missingId;
      }

      id = "itemNetwork";
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // class fails with ClassCastException rather than a break.
      MoreItemView itemNetwork = rootView.findViewById(R.id.item_network);
      if (itemNetwork == null) {
        break missingId;
      }

      id = "loginBtnLogin";
      TextView loginBtnLogin = rootView.findViewById(R.id.login_btn_login);
      if (loginBtnLogin == null) {
        break missingId;
      }

      id = "loginBtnSendVernifyCode";
      TextView loginBtnSendVernifyCode = rootView.findViewById(R.id.login_btn_send_vernify_code);
      if (loginBtnSendVernifyCode == null) {
        break missingId;
      }

      id = "loginEtPhoneNum";
      EditText loginEtPhoneNum = rootView.findViewById(R.id.login_et_phone_num);
      if (loginEtPhoneNum == null) {
        break missingId;
      }

      id = "loginEtVernifyCode";
      EditText loginEtVernifyCode = rootView.findViewById(R.id.login_et_vernify_code);
      if (loginEtVernifyCode == null) {
        break missingId;
      }

      id = "loginTvGetVoice";
      TextView loginTvGetVoice = rootView.findViewById(R.id.login_tv_get_voice);
      if (loginTvGetVoice == null) {
        break missingId;
      }

      id = "mainLayout";
      LinearLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      id = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = "tvPrivacyProtocol";
      TextView tvPrivacyProtocol = rootView.findViewById(R.id.tv_privacy_protocol);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnUserProtocol, cbSelectProtocol,
          delete, dialogTextSearchHeader, divideCode, dividePhone, itemNetwork, loginBtnLogin,
          loginBtnSendVernifyCode, loginEtPhoneNum, loginEtVernifyCode, loginTvGetVoice, mainLayout,
          toolbar, tvPrivacyProtocol);
    }
    // Only reached by a break, so id names a required view absent from rootView and its
    // descendants.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
