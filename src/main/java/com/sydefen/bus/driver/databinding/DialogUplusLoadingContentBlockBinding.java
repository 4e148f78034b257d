/*
 * Binds the dialog_uplus_loading_content_block layout: two text views and a MaterialProgressBar
 * inside a LinearLayout root. The inflate overloads build the tree and pass it to bind. bind
 * checks content, description and progressBar in that order, so a missing child is reported before
 * any binding exists.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class DialogUplusLoadingContentBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialProgressBar progressBar;

  private DialogUplusLoadingContentBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView description,
      @NonNull MaterialProgressBar progressBar) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUplusLoadingContentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach. The root is then left
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUplusLoadingContentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return this layout's root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_uplus_loading_content_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUplusLoadingContentBlockBinding bind(@NonNull View rootView) {
    // Holds the field name of the view that is looked up, reported if it is missing
    String missingId;
    // A null lookup leaves missingId at the current field name and jumps past the return. If
    // description is missing, the message ends in description and progressBar is not searched for.
    missingId: {
      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "description";
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      missingId = "progressBar";
      // The resource ID here is progressBar, the same spelling as the field.
      MaterialProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a LinearLayout.
      return new DialogUplusLoadingContentBlockBinding((LinearLayout) rootView, content,
          description, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
