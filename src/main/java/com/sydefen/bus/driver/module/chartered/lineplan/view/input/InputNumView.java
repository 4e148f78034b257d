/*
 * Builds a three-column number keypad and turns taps into a money amount held in a StringBuilder.
 * initView inflates the layout, fills twelve labels for InputNumAdapter and registers this view as
 * the adapter's click listener. onItemClick edits the buffer by tapped position and reports the
 * current text to the OnFeeConfirmListener. The cancel icon only hides the view and keeps the
 * buffer, so the amount typed earlier is still there when the view is shown again.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.utils.Toost;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnFeeConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class InputNumView extends LinearLayout
    implements BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener {
  private RecyclerView mRecyclerView;
  private InputNumAdapter mAdapter;
  private BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener mListener;
  private OnFeeConfirmListener listener;
  private ImageView mCancelView;
  /**
   * Amount typed so far, kept to at most 12 characters, two decimal places and a value of 999999.
   */
  private StringBuilder sb = new StringBuilder();

  public void setListener(OnFeeConfirmListener listener) {
    this.listener = listener;
  }

  public InputNumView(Context context) {
    this(context, null);
  }

  public InputNumView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InputNumView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    inflate(context, R.layout.module_dialog_input_number, this);
    mCancelView = findViewById(R.id.cancel);
    mCancelView.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        InputNumView.this.setVisibility(View.GONE);
      }
    });
    mRecyclerView = findViewById(R.id.recyclerview);
    // onItemClick tests positions rather than labels, so index 9 must stay ".", index 10 "0" and
    // index 11 "del".
    List<String> items = new ArrayList<>();
    items.add("1");
    items.add("2");
    items.add("3");
    items.add("4");
    items.add("5");
    items.add("6");
    items.add("7");
    items.add("8");
    items.add("9");
    items.add(".");
    items.add("0");
    items.add("del");
    GridLayoutManager manager = new GridLayoutManager(context, 3);
    mRecyclerView.setLayoutManager(manager);
    mAdapter = new InputNumAdapter(items);
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnRecyclerViewItemClickListener(this);
  }

  public List<String> getItems() {
    return mAdapter.getData();
  }

  public void setOnItemClickListener(BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener listener) {
    mAdapter.setOnRecyclerViewItemClickListener(listener);
  }

  @Override public void onItemClick(View view, int position) {
    String input = getItems().get(position);
    String amount;
    // position 11 is the delete key
    if (position == 11) {
      if (sb.length() == 0) {
        return;
      }
      // Delete removes one character and then runs through the same checks below, so the shortened
      // text is reported.
      sb.deleteCharAt(sb.length() - 1);
    }
    // At 12 characters no key appends anything; the unchanged text is reported and the method
    // returns.
    if (sb.length() >= 12) {
      if (listener != null) {
        listener.onFeeConfirm(sb.toString());
      }
      return;
    }
    // at most two decimal places
    int start = sb.indexOf(".");
    // Example: for "12.34" the dot is at index 2 and 5 - 1 - 2 == 2, so later keys return here
    // without notifying the listener.
    if (start >= 0 && sb.length() - 1 - start == 2) {
      return;
    }
    if (position != 11) {
      if (position == 10) {
        sb.append(0);
      } else if (position == 9) {
        if (sb.indexOf(".") >= 0) {
          return;
        }
        // A point typed first becomes "0." so the buffer still parses; "." then "5" gives "0.5".
        if (sb.length() == 0) {
          sb.append("0");
          sb.append(".");
        } else {
          sb.append(".");
        }
      } else {
        sb.append(input);
      }
    }
    try {
      final double d = Double.parseDouble(sb.toString());
      // Example: "999999" plus "9" parses to 9999999, so the toast shows and that digit is removed
      // again. Deleting the last character leaves "", which throws here and is caught, so "" is
      // reported.
      if (d > 999999) {
        Toost.message("超出最大可输入金额999999");
        sb.deleteCharAt(sb.length() - 1);
      }
    } catch (NumberFormatException e) {

    }
    amount = sb.toString();
    if (listener != null) {
      listener.onFeeConfirm(amount);
    }
  }
}
