/*
 * Wraps a BottomDialog holding a non-cyclic wheel of company names, starting on the entry whose
 * companyId equals that of item. The wheel's change listener keeps mPosition equal to the selected
 * row. Confirm dismisses the sheet and passes mData's entry at that row to the listener given by
 * setListener. The constructor only builds the sheet; show() displays it.
 */
package com.sydefen.bus.driver.module.netbus.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.mdroid.lib.core.dialog.BottomDialog;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.view.wheelview.OnWheelChangedListener;
import com.mdroid.lib.core.view.wheelview.WheelView;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.CompanyBean;

import java.util.ArrayList;
import java.util.List;

public class CompanyPickDialog {
    private final BottomDialog mBottomDialog;
    private OnCountListener mListener;
    private WheelView mWheelView;
    private List<CompanyBean> mData = new ArrayList<>();
    private int mPosition = 0;
    public interface OnCountListener {
        void onOkListener(CompanyBean part, int position);
    }

    public CompanyPickDialog(Context context, List<CompanyBean>list, CompanyBean item) {
        // Defaults to the first row when item is null or no id matches; with duplicate ids the
        // last matching row wins because the loop does not stop early.
        int index = 0;
        if(item!=null){
            for (int i=0; i<list.size();i++){
                if(list.get(i).companyId==item.companyId){
                    index = i;
                }
            }
        }
        mData.clear();
        // The wheel reads this private copy, so later changes to the caller's list do not alter
        // the rows.
        mData.addAll(list);
        mBottomDialog = new BottomDialog.Builder(context)
                .contentBackgroundResource(R.color.transparent)
                .content(R.layout.dialog_company_list_ui)
                .build();
        DialogPlus dialog = mBottomDialog.getDialog();
        mWheelView = (WheelView) dialog.findViewById(R.id.wheel_view1);
        CompanyWheelAdapter companyWheelAdapter = new CompanyWheelAdapter(context, mData);
        initWheelViewAdapter(companyWheelAdapter, context);
        companyWheelAdapter.setGravity(Gravity.CENTER);
        mWheelView.setViewAdapter(companyWheelAdapter);
        mWheelView.setDrawShadows(false);
        mWheelView.setCyclic(false);
        mWheelView.setCurrentItem(index);
        // 与滚轮初始选中项保持一致
        mPosition = index;
        mWheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mPosition = newValue;
            }
        });

        dialog.findViewById(R.id.company_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing dismisses without calling the listener.
                mBottomDialog.getDialog().dismiss();
            }
        });

        dialog.findViewById(R.id.company_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.getDialog().dismiss();
                if (null != mListener) {
                    // With an empty list, mPosition stays 0 and get(0) throws
                    // IndexOutOfBoundsException.
                    mListener.onOkListener(mData.get(mPosition), mPosition);
                }
            }
        });
    }


    /**
     * Must be set before confirm is tapped; with no listener the choice is discarded after
     * dismissing.
     */
    public void setListener(OnCountListener listener){
        this.mListener = listener;
    }

    /**
     * 样式
     *
     * @param adapter 选择器adapter
     */
    private void initWheelViewAdapter(CompanyWheelAdapter adapter, Context activity) {
        // Sets the row text color, a text size of 16 and two 10 dp padding values converted to
        // pixels.
        adapter.setTextColor(activity.getResources().getColor(R.color.text_222222));
        adapter.setTextSize(16);
        adapter.setPadding(0, 0, AndroidUtils.dp2px(activity, 10), AndroidUtils.dp2px(activity, 10));
    }

    public void show() {
        mBottomDialog.show();
    }
}
