/*
 * Gives typed access to a RelativeLayout root and seven children found by ID: an ImageView, two
 * TextViews, two EditTexts and two LinearLayouts. Callers go through inflate, which inflates the
 * layout and passes the root to bind, or call bind on an existing root. bind checks the children
 * one by one, builds the binding through the private constructor once all are present, and
 * otherwise throws. The fields are final, so a binding keeps the views it was built with for its
 * whole life.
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

public final class ModuleActivityNetForgetPasswordUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView forgetPwdBack;

  @NonNull
  public final TextView forgetPwdBtnCommit;

  @NonNull
  public final EditText forgetPwdIdentify;

  @NonNull
  public final LinearLayout forgetPwdIdentifyLy;

  @NonNull
  public final EditText forgetPwdName;

  @NonNull
  public final LinearLayout forgetPwdNameLy;

  @NonNull
  public final TextView forgetPwdTop;

  /**
   * Private, so bind is the only place that makes an instance. Every argument has already passed a
   * null check there.
   */
  private ModuleActivityNetForgetPasswordUiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView forgetPwdBack, @NonNull TextView forgetPwdBtnCommit,
      @NonNull EditText forgetPwdIdentify, @NonNull LinearLayout forgetPwdIdentifyLy,
      @NonNull EditText forgetPwdName, @NonNull LinearLayout forgetPwdNameLy,
      @NonNull TextView forgetPwdTop) {
    this.rootView = rootView;
    this.forgetPwdBack = forgetPwdBack;
    this.forgetPwdBtnCommit = forgetPwdBtnCommit;
    this.forgetPwdIdentify = forgetPwdIdentify;
    this.forgetPwdIdentifyLy = forgetPwdIdentifyLy;
    this.forgetPwdName = forgetPwdName;
    this.forgetPwdNameLy = forgetPwdNameLy;
    this.forgetPwdTop = forgetPwdTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityNetForgetPasswordUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The caller attaches the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityNetForgetPasswordUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it. Adding the root
    // is left to the addView call below, so the inflater returns the root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.module_activity_net_forget_password_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityNetForgetPasswordUiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // A failed lookup sets missingId and breaks out of this labeled block, which skips the return
    // and lands on the throw. A full pass returns from inside the block, so the throw runs only on
    // a miss.
    missingId: {
      // findViewById searches rootView and all its descendants, so a child with this ID at any
      // depth counts. The checks run in a fixed order: if both forgetPwdName and forgetPwdTop are
      // absent, only "forgetPwdName" is reported, because it is checked first.
      ImageView forgetPwdBack = rootView.findViewById(R.id.forget_pwd_back);
      if (forgetPwdBack == null) {
        missingId = "forgetPwdBack";
        break missingId;
      }
      TextView forgetPwdBtnCommit = rootView.findViewById(R.id.forget_pwd_btn_commit);
      if (forgetPwdBtnCommit == null) {
        missingId = "forgetPwdBtnCommit";
        break missingId;
      }
      EditText forgetPwdIdentify = rootView.findViewById(R.id.forget_pwd_identify);
      if (forgetPwdIdentify == null) {
        missingId = "forgetPwdIdentify";
        break missingId;
      }
      LinearLayout forgetPwdIdentifyLy = rootView.findViewById(R.id.forget_pwd_identify_ly);
      if (forgetPwdIdentifyLy == null) {
        missingId = "forgetPwdIdentifyLy";
        break missingId;
      }
      EditText forgetPwdName = rootView.findViewById(R.id.forget_pwd_name);
      if (forgetPwdName == null) {
        missingId = "forgetPwdName";
        break missingId;
      }
      LinearLayout forgetPwdNameLy = rootView.findViewById(R.id.forget_pwd_name_ly);
      if (forgetPwdNameLy == null) {
        missingId = "forgetPwdNameLy";
        break missingId;
      }
      TextView forgetPwdTop = rootView.findViewById(R.id.forget_pwd_top);
      if (forgetPwdTop == null) {
        missingId = "forgetPwdTop";
        break missingId;
      }
      // The root must be a RelativeLayout, or this cast throws ClassCastException. bind checks
      // only that the children are present, not the root's type.
      return new ModuleActivityNetForgetPasswordUiBinding((RelativeLayout) rootView, forgetPwdBack,
          forgetPwdBtnCommit, forgetPwdIdentify, forgetPwdIdentifyLy, forgetPwdName,
          forgetPwdNameLy, forgetPwdTop);
    }
    // The message names the Java field, not the resource ID. A missing R.id.forget_pwd_back gives
    // "Missing required view with ID: forgetPwdBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
