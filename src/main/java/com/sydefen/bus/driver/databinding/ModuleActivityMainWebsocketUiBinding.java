/*
 * Gives typed access to the four TextViews of the module_activity_main_websocket_ui layout, whose
 * root must be a LinearLayout. inflate builds that layout and hands the root to bind, which finds
 * close, connect, content and send in that order. bind throws a NullPointerException naming the
 * first one absent, and otherwise wraps them in a new instance that only stores the references.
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

public final class ModuleActivityMainWebsocketUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView connect;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView send;

  private ModuleActivityMainWebsocketUiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView close, @NonNull TextView connect, @NonNull TextView content,
      @NonNull TextView send) {
    this.rootView = rootView;
    this.close = close;
    this.connect = connect;
    this.content = content;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityMainWebsocketUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityMainWebsocketUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens by hand so that bind gets the
    // layout's own root, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.module_activity_main_websocket_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityMainWebsocketUiBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      id = R.id.close;
      missingName = "close";
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.connect;
      missingName = "connect";
      TextView connect = rootView.findViewById(id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.content;
      missingName = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.send;
      missingName = "send";
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed, so a root of another
      // class fails with ClassCastException rather than the missing-view message.
      return new ModuleActivityMainWebsocketUiBinding((LinearLayout) rootView, close, connect,
          content, send);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
