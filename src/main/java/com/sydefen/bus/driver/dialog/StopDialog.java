/*
 * Shows a list of Reason items as a single-choice picker and reports the confirmed choice to an
 * OnSelectActionLisnet. Tapping a row clears isSelected on every Reason in the caller's list and
 * sets it on the tapped one, so the list itself holds the selection. Confirming reads that flag
 * back: a reason described as "停止接单" yields pattern 1, any other selected reason yields 2, and no
 * selection calls nothing. Cancel dismisses and calls onClose. The dialog is shown as soon as it
 * is built.
 */
package com.sydefen.bus.driver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.localbean.Reason;
import com.dalnolia.pingche.module.smallbus.adapter.ReasonAdapter;

import java.util.List;

public class StopDialog extends Dialog {

    public StopDialog(Activity context, String title, OnSelectActionLisnet listener, List<Reason> reasons) {
        // Supplies fixed cancel and confirm labels with grey and blue text colors.
        this(context, title, "取消", "确认", 0xff999999, 0xff1b6fff, listener, reasons);
    }

    public StopDialog(Activity context, String title, String cancel, String ok, int colorCancel, int colorOk, OnSelectActionLisnet listener, List<Reason> reasons) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.module_home_stop_dialog_ui);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        RecyclerView rv=  findViewById(R.id.dialog_recyclerView);
        TextView tvTitle = findViewById(R.id.dialog_title);
        tvTitle.setTextColor(0xff222222);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        TextView tvCancel = findViewById(R.id.dialog_cancel);
        tvCancel.setTextColor(colorCancel);
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        }
        TextView tvOk = findViewById(R.id.dialog_ok);
        tvOk.setTextColor(colorOk);
        tvOk.getPaint().setFakeBoldText(true);
        if (!TextUtils.isEmpty(ok)) {
            tvOk.setText(ok);
        }
        rv.setLayoutManager(new LinearLayoutManager(context));
        ReasonAdapter reasonAdapter=new ReasonAdapter(reasons);
        reasonAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                // The flags live on the caller's Reason objects, so the selection remains in that
                // list after the dialog closes.
                for (Reason reason:reasons){
                    reason.isSelected=false;
                }
                // position is used directly as an index into the same list that was given to the
                // adapter.
                reasons.get(position).isSelected=true;
                // A full refresh is used so the previously selected row is redrawn as unselected
                // too.
                reasonAdapter.notifyDataSetChanged();
            }
        });

        rv.setAdapter(reasonAdapter);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // onClose fires only from the cancel button; outside touches and back presses
                    // dismiss without calling it.
                    listener.onClose();
                }
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    Reason selectReason=null;
                 // If several reasons are flagged, the last one in list order wins, but row taps
                 // keep at most one flagged.
                 for (Reason reason:reasons){
                    if (reason.isSelected) selectReason=reason;
                 }
                 // With nothing selected the dialog still closes, but neither callback runs.
                 if (selectReason!=null) {
                     // Matching is on the exact description text, so a reason reading "停止接单" gives
                     // onClick(1) and any other wording gives onClick(2).
                     if (selectReason.reasonDesc.equals("停止接单"))  listener.onClick(1);
                     else   listener.onClick(2);
                 }

                }
                dismiss();
            }
        });

        this.show();

    }

    public interface OnSelectActionLisnet {

       //取消或者关闭
        void onClose();
        //确定
        void onClick(int pattern);
    }
}
