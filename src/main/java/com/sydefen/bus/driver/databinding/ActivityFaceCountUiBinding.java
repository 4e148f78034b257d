/*
 * Binds activity_face_count_ui, a LinearLayout root holding four TextViews, to typed final fields.
 * inflate builds the layout and calls bind. bind finds the four ids in order and throws a
 * NullPointerException naming the first missing one, so a returned binding always has every field
 * set.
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

public final class ActivityFaceCountUiBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the RelativeLayout roots of the other bindings; getRoot narrows
   * its return type to match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faceAllTv;

  @NonNull
  public final TextView faceDetailTv;

  @NonNull
  public final TextView faceFailTv;

  @NonNull
  public final TextView faceSucessfulTv;

  /**
   * Reached only from bind after all four lookups succeed.
   */
  private ActivityFaceCountUiBinding(@NonNull LinearLayout rootView, @NonNull TextView faceAllTv,
      @NonNull TextView faceDetailTv, @NonNull TextView faceFailTv,
      @NonNull TextView faceSucessfulTv) {
    this.rootView = rootView;
    this.faceAllTv = faceAllTv;
    this.faceDetailTv = faceDetailTv;
    this.faceFailTv = faceFailTv;
    this.faceSucessfulTv = faceSucessfulTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCountUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCountUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back and goes to bind.
    View root = inflater.inflate(R.layout.activity_face_count_ui, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCountUiBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.face_all_tv;
      TextView faceAllTv = rootView.findViewById(id);
      if (faceAllTv == null) {
        missingId = "faceAllTv";
        break missingId;
      }

      id = R.id.face_detail_tv;
      TextView faceDetailTv = rootView.findViewById(id);
      if (faceDetailTv == null) {
        missingId = "faceDetailTv";
        break missingId;
      }

      id = R.id.face_fail_tv;
      TextView faceFailTv = rootView.findViewById(id);
      if (faceFailTv == null) {
        missingId = "faceFailTv";
        break missingId;
      }

      id = R.id.face_sucessful_tv;
      TextView faceSucessfulTv = rootView.findViewById(id);
      if (faceSucessfulTv == null) {
        missingId = "faceSucessfulTv";
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ActivityFaceCountUiBinding((LinearLayout) rootView, faceAllTv, faceDetailTv,
          faceFailTv, faceSucessfulTv);
    }
    // Example: if only face_fail_tv is missing, two lookups pass and the message ends in
    // faceFailTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
