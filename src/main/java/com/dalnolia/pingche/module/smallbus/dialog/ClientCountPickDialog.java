/*
 * Bottom dialog with two number wheels, one for adults and one for children, that keeps their sum
 * within a cap and reports the chosen pair. The constructor builds both value lists from the cap,
 * fills and wires the dialog, and gives each wheel a change listener. Each listener updates the
 * shared mCount or mChildCount and clamps its own value against the other's. Confirm dismisses the
 * dialog and passes those two fields to the listener set by setListener, and show() must be called
 * to display it.
 */
package com.dalnolia.pingche.module.smallbus.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mdroid.lib.core.dialog.BottomDialog;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.view.wheelview.OnWheelChangedListener;
import com.mdroid.lib.core.view.wheelview.WheelView;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.PeopleCount;

import java.util.ArrayList;
import java.util.List;

public class ClientCountPickDialog {
  private List<String> mData = new ArrayList<>();
  private List<String> mChildData = new ArrayList<>();

  private WheelView mWheelView;
  private WheelView mChildWheelView;
  /**
   * Adult and child counts shared by both wheel listeners and read on confirm. They are seeded
   * from the constructor's checked and childCount, so confirming without scrolling returns those
   * values.
   */
  private int mCount = 1;
  private int mChildCount = 0;
  private Context mContext;

  private final BottomDialog mBottomDialog;
  private OnCountListener mListener;
  private int mTotalCount = 0;

  public interface OnCountListener {
    void onCountListener(PeopleCount count);
  }

  public ClientCountPickDialog(Context context, int count, int checked, int childCount, boolean one_base, double childHeight) {
    mTotalCount = count;
    // A non-positive count sets the cap and header to 10. Both wheel lists are built from the cap.
    if (count <= 0) {
      mTotalCount = 10;
    }
    mContext = context;
    mCount = checked;
    mChildCount = childCount;
    mData.clear();
    mChildData.clear();

    // The adult list runs from start up to the cap inclusive, the child list from 0 up to cap
    // minus one: with a cap of 4 and one_base true, adults are 1..4 and children 0..3.
    int start = one_base ? 1 : 0;
    for (int i = start; i < mTotalCount + 1; i++) {
      mData.add("" + i);
    }
    for (int i = 0; i < mTotalCount; i++) {
      mChildData.add("" + i);
    }
    mBottomDialog = new BottomDialog.Builder(context).content(R.layout.module_dialog_client_count_pick)
      .header(R.layout.module_dialog_client_pick_header)
      .build();

    DialogPlus dialogPlus = mBottomDialog.getDialog();
    TextView title = (TextView) dialogPlus.findViewById(R.id.children_title_desc);
    title.setText(childHeight + "米以下儿童");

    TextView tv_header_count = (TextView) dialogPlus.findViewById(R.id.tv_header_count);
    tv_header_count.setText("最多可选" + mTotalCount +"人");
    mWheelView = (WheelView) dialogPlus.findViewById(R.id.wheel_view1);
    CountWheelAdapter adapter = new CountWheelAdapter(context, mData);
    initWheelViewAdapter(adapter, context);
    adapter.setGravity(Gravity.CENTER);
    mWheelView.setViewAdapter(adapter);
    mWheelView.setDrawShadows(false);
    mWheelView.setCyclic(false);
    // Values are consecutive from start, so the index of a value is the value minus start.
    mWheelView.setCurrentItem(one_base ? checked - 1 : checked);
    mWheelView.addChangingListener(new OnWheelChangedListener() {
      @Override
      public void onChanged(WheelView wheel, int oldValue, int newValue) {
        mCount = Integer.valueOf(mData.get(newValue));
        // Clamps the adult value so the sum stays within the cap: with a cap of 5 and 2 children,
        // scrolling adults to 4 resets them to 3 and moves the wheel to the position of "3".
        if (mCount + mChildCount  > mTotalCount ){
          mCount = mTotalCount - mChildCount;
          mWheelView.setCurrentItem(mData.indexOf("" + mCount));
        }
        // When both counts are zero the child wheel is moved to index 1, which holds the value 1.
        if (mCount == 0 && mChildCount == 0){
          mChildWheelView.setCurrentItem(1);
        }
      }
    });

    mChildWheelView = (WheelView) dialogPlus.findViewById(R.id.wheel_view2);
    CountWheelAdapter adapterChild = new CountWheelAdapter(context, mChildData);
    initWheelViewAdapter(adapterChild, context);
    adapterChild.setGravity(Gravity.CENTER);
    mChildWheelView.setViewAdapter(adapterChild);
    mChildWheelView.setDrawShadows(false);
    mChildWheelView.setCyclic(false);
    mChildWheelView.setCurrentItem(childCount);
    mChildWheelView.addChangingListener(new OnWheelChangedListener() {
      @Override
      public void onChanged(WheelView wheel, int oldValue, int newValue) {
        mChildCount = Integer.valueOf(mChildData.get(newValue));
        // Child wheel values equal their indexes, so the clamped count is also the position to
        // select.
        if (mChildCount + mCount  > mTotalCount ){
          mChildCount = mTotalCount - mCount;
          mChildWheelView.setCurrentItem(mChildCount);
        }
        if (mCount == 0 && mChildCount == 0){
          mWheelView.setCurrentItem(1);
        }
      }
    });
    dialogPlus.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mBottomDialog.getDialog().dismiss();
      }
    });
    dialogPlus.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Dismisses first, then reports only if a listener has been set; the PeopleCount carries
        // the current field values.
        mBottomDialog.getDialog().dismiss();
        if (mListener != null) {
          PeopleCount count = new PeopleCount();
          count.adultCount = mCount;
          count.childCount = mChildCount;
          mListener.onCountListener(count);
        }
      }
    });
  }

  public void setListener(OnCountListener listener) {
    mListener = listener;
  }

  private void initWheelViewAdapter(CountWheelAdapter adapter, Context context) {
    adapter.setTextColor(context.getResources().getColor(R.color.text_primary_black));
    adapter.setTextSize(16);
    adapter.setPadding(0, 0, AndroidUtils.dp2px(context, 10), AndroidUtils.dp2px(context, 10));
  }

  public void show() {
    mBottomDialog.show();
  }
}
