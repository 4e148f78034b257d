/*
 * Wraps a Material BottomSheetDialog with three tappable rows. Two of them dismiss the sheet and
 * then report a choice code (1 or 2) to the registered OnSelectListener; the third only dismisses.
 * The caller builds it with a Context, optionally sets the listener, then calls show. The listener
 * field is read at tap time, so setting it after show still works.
 */
package com.sydefen.bus.driver.module.netbus.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sydefen.bus.driver.R;

public class SlectPictureDialog {
    private final BottomSheetDialog mBottomDialog;
    private OnSelectListener mListener;

    /**
     * Codes passed to OnSelectListener: 2 for the dialog_pice row and 1 for the dialog_camera row;
     * callers compare against these values.
     */
    private final int TYPE_PICE = 0x2;
    private final int TYPE_CAMERA = 0x1;

    public SlectPictureDialog(Context context) {
        mBottomDialog = new BottomSheetDialog(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_camera_pice_ui, null, false);
        mBottomDialog.setContentView(contentView);
        mBottomDialog.setCanceledOnTouchOutside(true);
        mBottomDialog.setCancelable(true);
        // Looked up only after setContentView, which places the content inside this sheet
        // container; clearing the container's background lets the inflated layout's own background
        // show.
        mBottomDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        contentView.findViewById(R.id.dialog_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the callback closes the sheet whatever the listener then does;
                // with no listener set, the tap is just a dismiss.
                mBottomDialog.dismiss();
                if (mListener != null) {
                    mListener.onSelectListener(TYPE_CAMERA);
                }
            }
        });
        contentView.findViewById(R.id.dialog_pice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomDialog.dismiss();
                if (mListener != null) {
                    mListener.onSelectListener(TYPE_PICE);
                }
            }
        });

        contentView.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomDialog.dismiss();
            }
        });
    }

    public void setListener(OnSelectListener mListener) {
        this.mListener = mListener;
    }

    public void show() {
        mBottomDialog.show();
    }

    public interface OnSelectListener {
        void onSelectListener(int type);
    }
}
