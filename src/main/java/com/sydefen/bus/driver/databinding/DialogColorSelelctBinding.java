/*
 * Binds the dialog_color_selelct layout, a RelativeLayout root with a RecyclerView, an ImageView,
 * a plain View and a TextView, to public fields. inflate builds the tree detached, attaches it to
 * the parent if asked, and forwards it to bind. bind resolves four ids in field order and either
 * constructs the binding or throws a NullPointerException naming the first missing field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogColorSelelctBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final ImageView selectClose;

  /**
   * Typed as plain View, so a view of any class with id select_top satisfies the lookup; callers
   * get no subtype methods without a cast.
   */
  @NonNull
  public final View selectTop;

  @NonNull
  public final TextView tvTitle;

  private DialogColorSelelctBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView colorRecyclerView, @NonNull ImageView selectClose,
      @NonNull View selectTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.colorRecyclerView = colorRecyclerView;
    this.selectClose = selectClose;
    this.selectTop = selectTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorSelelctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorSelelctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's root, which bind must
    // receive in order to cast and search it.
    View root = inflater.inflate(R.layout.dialog_color_selelct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorSelelctBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "colorRecyclerView";
      // The id color_recyclerView mixes snake and camel case; the field name colorRecyclerView is
      // what appears in the error message if this view is missing.
      RecyclerView colorRecyclerView = rootView.findViewById(R.id.color_recyclerView);
      if (colorRecyclerView == null) {
        break missingId;
      }

      missingId = "selectClose";
      ImageView selectClose = rootView.findViewById(R.id.select_close);
      if (selectClose == null) {
        break missingId;
      }

      missingId = "selectTop";
      View selectTop = rootView.findViewById(R.id.select_top);
      if (selectTop == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogColorSelelctBinding((RelativeLayout) rootView, colorRecyclerView, selectClose,
          selectTop, tvTitle);
    }
    // With selectClose missing, the message reads "Missing required view with ID: selectClose",
    // and select_top and tv_title are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
