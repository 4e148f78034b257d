/*
 * Bottom dialog that shows operation areas on a non-cyclic wheel. The constructor inflates the
 * binding and wires every listener; onCreate attaches the view and pins the window to the bottom
 * at full width. Scrolling reports the index through onItemSelected. Confirm dismisses the dialog
 * and then reports the current index and area, and the close icon dismisses it and then reports
 * cancel. Events that happen while no listener is set are dropped.
 */
package com.dalnolia.pingche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.sydefen.bus.driver.databinding.DialogSelectOperationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom wheel of operation areas: scrolling previews an area, confirm picks it, close cancels.
 */
public class SelectOperationDialog extends Dialog {

    /**
     * Scrolling calls onItemSelected with the wheel index; onConfirm receives the same index and
     * its area; onCancel is called only from the close icon.
     */
    public interface OnItemClickListener {
        void onItemSelected(int position);

        void onConfirm(int index, ServiceArea area);

        void onCancel();
    }

    private final List<ServiceArea> mAreas;
    private final DialogSelectOperationBinding mBinding;
    private OnItemClickListener mListener;

    public SelectOperationDialog(Context context, List<ServiceArea> areas) {
        super(context);
        // A null list becomes an empty one, so the adapter and the confirm check can call size()
        // without a null check.
        mAreas = areas == null ? new ArrayList<ServiceArea>() : areas;
        // The binding is inflated in the constructor rather than in onCreate, so setSelectedIndex
        // can be called before the dialog is first shown.
        mBinding = DialogSelectOperationBinding.inflate(getLayoutInflater());
        mBinding.tvTitle.setText("选择营运区");
        // With an empty list the wheel shows no items and the hint says so.
        mBinding.tvHint.setText(mAreas.isEmpty() ? "暂无可选营运区" : "请选择本次营运的区域");
        mBinding.wheelView.setCyclic(false);
        mBinding.wheelView.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return mAreas.size();
            }

            @Override
            public String getItem(int index) {
                return mAreas.get(index).areaName;
            }

            @Override
            public int indexOf(String o) {
                // Linear search by equal name: duplicate names resolve to the lowest index, and -1
                // is returned when nothing matches.
                for (int i = 0; i < mAreas.size(); i++) {
                    if (mAreas.get(i).areaName != null && mAreas.get(i).areaName.equals(o)) {
                        return i;
                    }
                }
                return -1;
            }
        });
        mBinding.wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (mListener != null) {
                    mListener.onItemSelected(index);
                }
            }
        });
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list the current item is out of range, so confirm returns early,
                // leaving the dialog open and calling no callback.
                int index = mBinding.wheelView.getCurrentItem();
                if (index < 0 || index >= mAreas.size()) {
                    return;
                }
                // The dialog is dismissed before the callback, so the listener can open another
                // dialog without this one still showing.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(index, mAreas.get(index));
                }
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this icon calls onCancel; dismissing the dialog in any other way does not.
                dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android throws if a feature
        // is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The index goes straight to the wheel with no range check against the area list.
     */
    public void setSelectedIndex(int index) {
        mBinding.wheelView.setCurrentItem(index);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
