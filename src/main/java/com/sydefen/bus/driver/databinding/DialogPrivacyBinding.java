/*
 * Binds dialog_privacy, whose ConstraintLayout root holds two TextView buttons, a ScrollView and
 * two further TextViews. inflate produces the tree and delegates to bind, which requires all five
 * children to exist before it builds the binding. getRoot then returns the ConstraintLayout.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final TextView btnExit;

  /**
   * Only the ScrollView container is bound here; views inside it are reachable through this
   * binding only if bind lists their ids.
   */
  @NonNull
  public final ScrollView privacyScroll;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrivacyTips;

  private DialogPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEnter,
      @NonNull TextView btnExit, @NonNull ScrollView privacyScroll, @NonNull TextView tvNote,
      @NonNull TextView tvPrivacyTips) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnExit = btnExit;
    this.privacyScroll = privacyScroll;
    this.tvNote = tvNote;
    this.tvPrivacyTips = tvPrivacyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive the root's layout parameters from it; the
    // root is never attached during inflation.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block has a single exit: success returns from inside it, and leaving it by
    // break is the only way to reach the throw.
    missingId: {
      missingId = "btnEnter";
      TextView btnEnter = rootView.findViewById(R.id.btn_enter);
      if (btnEnter == null) {
        break missingId;
      }

      missingId = "btnExit";
      TextView btnExit = rootView.findViewById(R.id.btn_exit);
      if (btnExit == null) {
        break missingId;
      }

      missingId = "privacyScroll";
      // The lookup is typed by its assignment target, so an id that exists on a view that is not a
      // ScrollView fails with a ClassCastException rather than the missing-view message.
      ScrollView privacyScroll = rootView.findViewById(R.id.privacy_scroll);
      if (privacyScroll == null) {
        break missingId;
      }

      missingId = "tvNote";
      TextView tvNote = rootView.findViewById(R.id.tv_note);
      if (tvNote == null) {
        break missingId;
      }

      missingId = "tvPrivacyTips";
      TextView tvPrivacyTips = rootView.findViewById(R.id.tv_privacy_tips);
      if (tvPrivacyTips == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((ConstraintLayout) rootView, btnEnter, btnExit, privacyScroll,
          tvNote, tvPrivacyTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
