/*
 * Binds a route-publishing layout whose root is a CardView: a publish TextView, two RelativeLayout
 * rows and four TextViews are located once and kept as final fields. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated tree to bind, and
 * every path ends in bind. Because bind checks all seven views before building the object, a
 * returned instance always has every field set. The fields hold live views, so text or listeners
 * set through them act on the displayed layout.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleCarpoolLayoutPublishRouteUiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutSeat;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvSeatNum;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  private ModuleCarpoolLayoutPublishRouteUiBinding(@NonNull CardView rootView,
      @NonNull TextView btnPublish, @NonNull RelativeLayout layoutDate,
      @NonNull RelativeLayout layoutSeat, @NonNull TextView tvEndAddress,
      @NonNull TextView tvSeatNum, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.layoutDate = layoutDate;
    this.layoutSeat = layoutSeat;
    this.tvEndAddress = tvEndAddress;
    this.tvSeatNum = tvSeatNum;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolLayoutPublishRouteUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller receives a detached CardView and decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolLayoutPublishRouteUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params. Attaching
    // is done explicitly below, and it needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_carpool_layout_publish_route_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolLayoutPublishRouteUiBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      // btnPublish is typed as a TextView, so the view with this id must be a TextView or one of
      // its subclasses; any other type fails the cast with ClassCastException rather than the
      // missing-view error.
      id = R.id.btn_publish;
      missingId = "btnPublish";
      TextView btnPublish = (TextView) rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.layout_date;
      missingId = "layoutDate";
      // findViewById searches rootView and its descendants; a view with this id that is not a
      // RelativeLayout makes the cast throw ClassCastException.
      RelativeLayout layoutDate = (RelativeLayout) rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_seat;
      missingId = "layoutSeat";
      RelativeLayout layoutSeat = (RelativeLayout) rootView.findViewById(id);
      if (layoutSeat == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      missingId = "tvEndAddress";
      TextView tvEndAddress = (TextView) rootView.findViewById(id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_seat_num;
      missingId = "tvSeatNum";
      TextView tvSeatNum = (TextView) rootView.findViewById(id);
      if (tvSeatNum == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      missingId = "tvStartAddress";
      TextView tvStartAddress = (TextView) rootView.findViewById(id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      missingId = "tvStartTime";
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a CardView for this cast to
      // pass.
      return new ModuleCarpoolLayoutPublishRouteUiBinding((CardView) rootView, btnPublish,
          layoutDate, layoutSeat, tvEndAddress, tvSeatNum, tvStartAddress, tvStartTime);
    }
    // Only a break reaches this line, and missingId still holds the name set just before the
    // failed lookup; for example, a missing layout_seat yields "Missing required view with ID:
    // layoutSeat".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
