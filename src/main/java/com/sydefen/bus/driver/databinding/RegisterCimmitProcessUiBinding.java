/*
 * Holds typed references into the register_cimmit_process_ui layout: a RelativeLayout root, three
 * RelativeLayout sections and three TextViews. inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind resolves the six children in field order. It either returns a fully
 * populated instance or throws a NullPointerException that names the first absent child.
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

public final class RegisterCimmitProcessUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView processCall;

  /**
   * The numbered layouts are separate IDs, process_ly1 to process_ly3, and each one is checked on
   * its own.
   */
  @NonNull
  public final RelativeLayout processLy1;

  @NonNull
  public final RelativeLayout processLy2;

  @NonNull
  public final RelativeLayout processLy3;

  @NonNull
  public final TextView processTime1;

  @NonNull
  public final TextView processTime2;

  private RegisterCimmitProcessUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView processCall, @NonNull RelativeLayout processLy1,
      @NonNull RelativeLayout processLy2, @NonNull RelativeLayout processLy3,
      @NonNull TextView processTime1, @NonNull TextView processTime2) {
    this.rootView = rootView;
    this.processCall = processCall;
    this.processLy1 = processLy1;
    this.processLy2 = processLy2;
    this.processLy3 = processLy3;
    this.processTime1 = processTime1;
    this.processTime2 = processTime2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterCimmitProcessUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to supply layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterCimmitProcessUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation so that the later addView is the only step that adds the
    // root. Passing true here and also calling addView would fail, because a view can have only
    // one parent.
    View root = inflater.inflate(R.layout.register_cimmit_process_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterCimmitProcessUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "processCall";
      TextView processCall = rootView.findViewById(R.id.process_call);
      if (processCall == null) {
        break missingId;
      }

      missingId = "processLy1";
      RelativeLayout processLy1 = rootView.findViewById(R.id.process_ly1);
      if (processLy1 == null) {
        break missingId;
      }

      missingId = "processLy2";
      RelativeLayout processLy2 = rootView.findViewById(R.id.process_ly2);
      if (processLy2 == null) {
        break missingId;
      }

      missingId = "processLy3";
      RelativeLayout processLy3 = rootView.findViewById(R.id.process_ly3);
      if (processLy3 == null) {
        break missingId;
      }

      // Example: if process_ly1 to process_ly3 exist but process_time1 is missing, the block is
      // left here and the message reads "Missing required view with ID: processTime1".
      // processTime2 is never looked up.
      missingId = "processTime1";
      TextView processTime1 = rootView.findViewById(R.id.process_time1);
      if (processTime1 == null) {
        break missingId;
      }

      missingId = "processTime2";
      TextView processTime2 = rootView.findViewById(R.id.process_time2);
      if (processTime2 == null) {
        break missingId;
      }

      return new RegisterCimmitProcessUiBinding((RelativeLayout) rootView, processCall,
          processLy1, processLy2, processLy3, processTime1, processTime2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
