/*
 * Binds the three views of the module_dialog_client_count_pick layout, whose root is a
 * FrameLayout, to typed fields. inflate creates the layout and delegates to bind. bind looks up
 * childrenTitleDesc, wheelView1 and wheelView2 in that order and throws on the first one that is
 * absent.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mdroid.lib.core.view.wheelview.WheelView;
import com.sydefen.bus.driver.R;

public final class ModuleDialogClientCountPickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView childrenTitleDesc;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  private ModuleDialogClientCountPickBinding(@NonNull FrameLayout rootView,
      @NonNull TextView childrenTitleDesc, @NonNull WheelView wheelView1,
      @NonNull WheelView wheelView2) {
    this.rootView = rootView;
    this.childrenTitleDesc = childrenTitleDesc;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDialogClientCountPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDialogClientCountPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root itself is returned; the parent, when given,
    // only provides layout parameters until the optional addView.
    View root = inflater.inflate(R.layout.module_dialog_client_count_pick, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDialogClientCountPickBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found.
    String missingId;
    // A break out of this block skips construction and falls through to the throw with missingId
    // naming the failed lookup; for instance, a missing R.id.wheel_view2 gives "Missing required
    // view with ID: wheelView2".
    missingId: {
      missingId = "childrenTitleDesc";
      TextView childrenTitleDesc = rootView.findViewById(R.id.children_title_desc);
      if (childrenTitleDesc == null) {
        break missingId;
      }

      missingId = "wheelView1";
      WheelView wheelView1 = rootView.findViewById(R.id.wheel_view1);
      if (wheelView1 == null) {
        break missingId;
      }

      missingId = "wheelView2";
      WheelView wheelView2 = rootView.findViewById(R.id.wheel_view2);
      if (wheelView2 == null) {
        break missingId;
      }

      return new ModuleDialogClientCountPickBinding((FrameLayout) rootView, childrenTitleDesc,
          wheelView1, wheelView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
