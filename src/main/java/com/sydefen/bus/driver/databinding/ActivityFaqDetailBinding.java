/*
 * Inflates or wraps the activity_faq_detail layout and keeps direct references to four of its
 * views, so callers use fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds each view once and builds an immutable holder; if any view is absent it throws
 * instead.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ActivityFaqDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView registerBack;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final WebView webViewContent;

  private ActivityFaqDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView registerBack, @NonNull View topBg, @NonNull TextView tvQuestionTitle,
      @NonNull WebView webViewContent) {
    this.rootView = rootView;
    this.registerBack = registerBack;
    this.topBg = topBg;
    this.tvQuestionTitle = tvQuestionTitle;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved. Adding the view
    // by hand keeps the returned root the layout's own view rather than the parent. With
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_faq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // id is set before each lookup, so a break leaves it naming the first view not found; a
    // missing top_bg ends in "Missing required view with ID: topBg".
    missingId: {
      id = "registerBack";
      ImageView registerBack = rootView.findViewById(R.id.register_back);
      if (registerBack == null) {
        break missingId;
      }

      id = "topBg";
      View topBg = rootView.findViewById(R.id.top_bg);
      if (topBg == null) {
        break missingId;
      }

      id = "tvQuestionTitle";
      TextView tvQuestionTitle = rootView.findViewById(R.id.tv_question_title);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = "webViewContent";
      WebView webViewContent = rootView.findViewById(R.id.web_view_content);
      if (webViewContent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityFaqDetailBinding((LinearLayout) rootView, registerBack, topBg,
          tvQuestionTitle, webViewContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
