/*
 * Wraps the list_item_invite_record row: inflate creates it, bind looks up its two TextViews by
 * id, and the holder exposes them beside the RelativeLayout root.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * @noinspection lint
 */
public final class ListItemInviteRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.tv_phone_num; it is checked first, so it is the one reported when both
   * TextViews are missing.
   */
  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvTime;

  private ListItemInviteRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_invite_record, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInviteRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_phone_num;
      // findViewById is generic and the assignment casts to TextView, so a differently typed view
      // under this id raises ClassCastException here.
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        missingId = "tvPhoneNum";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other view given
      // to bind throws ClassCastException here.
      return new ListItemInviteRecordBinding((RelativeLayout) rootView, tvPhoneNum, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
