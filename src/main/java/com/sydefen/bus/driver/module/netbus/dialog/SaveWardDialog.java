/*
 * Shows a full-width dialog anchored to the bottom with the BottomDialog_Animation style as soon
 * as it is constructed, using the same save layout as RegisterBackDialog. All three buttons
 * dismiss it: save reports its view to OnTimeSelect, cancel reports null, and close reports
 * nothing. Because the listener is attached through setOnListener after construction, it must be
 * set before the user taps a button.
 */
package com.sydefen.bus.driver.module.netbus.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydefen.bus.driver.R;

public class SaveWardDialog {

    private Dialog mBottomDialog;
    private OnTimeSelect mListener;

    /**
     * 回调接口
     */
    public interface OnTimeSelect {
        /**
         * 保存选择回调
         */
        void OnSaveLisenning(View v);
    }

    public void setOnListener(OnTimeSelect listener){
        this.mListener = listener;
    }

    public SaveWardDialog(Context context) {
        mBottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_save_warm_layout, null);
        mBottomDialog.setContentView(contentView);
        // The view was inflated without a parent, so it has layout params only after
        // setContentView has attached it; reading them earlier would give null.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Forces the content to the full screen width in pixels.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mBottomDialog.show();

        contentView.findViewById(R.id.save_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
                if(mListener!=null){
                    mListener.OnSaveLisenning(v);
                }
            }
        });

        contentView.findViewById(R.id.save_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
                if(mListener!=null){
                    mListener.OnSaveLisenning(null);
                }
            }
        });

        contentView.findViewById(R.id.save_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
            }
        });

    }

    /**
     * 显示
     */
    public void show() {
        // The constructor has already shown the dialog; this re-shows it after a dismiss.
        mBottomDialog.show();
    }

    /**
     * 获取 dialoog
     *
     * @return dialog
     */
    public Dialog getDialog() {
        return mBottomDialog;
    }


}
