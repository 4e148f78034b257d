/*
 * Inflates or wraps the search bar layout and returns a holder with six required children (city
 * button, cancel, delete icon, two divider views and the input field) under a LinearLayout root.
 * Both inflate overloads end in bind. bind looks the children up in declaration order and throws a
 * NullPointerException naming the first one not found, so only one missing view is reported per
 * call.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class MoudleSmallbusLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCityName;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final View divide;

  @NonNull
  public final View divide1;

  @NonNull
  public final EditText inputWord;

  private MoudleSmallbusLayoutSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCityName, @NonNull TextView cancel, @NonNull ImageView delete,
      @NonNull View divide, @NonNull View divide1, @NonNull EditText inputWord) {
    this.rootView = rootView;
    this.btnCityName = btnCityName;
    this.cancel = cancel;
    this.delete = delete;
    this.divide = divide;
    this.divide1 = divide1;
    this.inputWord = inputWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoudleSmallbusLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params; the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoudleSmallbusLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the search layout's root, not the parent;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.moudle_smallbus_layout_search, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoudleSmallbusLayoutSearchBinding bind(@NonNull View rootView) {
    // Name of the required view currently being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "btnCityName";
      TextView btnCityName = rootView.findViewById(R.id.btn_city_name);
      if (btnCityName == null) {
        break missingId;
      }

      missingId = "cancel";
      // Here R.id.cancel must be a TextView, while the input number dialog binding expects an
      // ImageView under the same ID; each layout must match its own binding's type.
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "delete";
      ImageView delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missingId = "divide";
      // Typed as plain View, so any view class with this ID is accepted and no ClassCastException
      // can occur for the two dividers.
      View divide = rootView.findViewById(R.id.divide);
      if (divide == null) {
        break missingId;
      }

      missingId = "divide1";
      View divide1 = rootView.findViewById(R.id.divide1);
      if (divide1 == null) {
        break missingId;
      }

      missingId = "inputWord";
      // inputWord is the last lookup, so it is reported only when all five earlier views were
      // found.
      EditText inputWord = rootView.findViewById(R.id.input_word);
      if (inputWord == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the arguments follow the constructor's parameter
      // order.
      return new MoudleSmallbusLayoutSearchBinding((LinearLayout) rootView, btnCityName, cancel,
          delete, divide, divide1, inputWord);
    }
    // The message reports only the first missing name, e.g. "Missing required view with ID:
    // delete" even if inputWord is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
