/*
 * Shows a bottom dialog with one wheel that lists head counts from "1人" to "7人" and reports the
 * chosen label and index when the confirm button is tapped. The constructor builds and shows the
 * dialog, then initPickView fills the wheel and starts it at the given position. A change listener
 * keeps mPosition in step with the wheel, and the confirm handler reads that field. The close
 * button dismisses without calling the listener.
 */
package com.sydefen.bus.driver.module.netbus.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.view.wheelview.OnWheelChangedListener;
import com.mdroid.lib.core.view.wheelview.WheelView;
import com.sydefen.bus.driver.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPeoplePickDialog {

    private WheelView wheelView1;
    private OnTimeSelect mListener;
    private Dialog mBottomDialog;
    private Context mContext;
    private List<String> mPickCar;
    private int mPosition;
    private TextView mBtnOk;

    public void setOnTimeListener(OnTimeSelect listener) {
        this.mListener = listener;
    }

    /**
     * position indexes the seven-entry list, so it must lie between 0 and 6 for the confirm
     * handler's get call to succeed. An empty title keeps the layout's own text.
     */
    public SelectPeoplePickDialog(Context context, String title, int position) {

        this.mContext = context;
        this.mPosition = position;
        mBottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pick_car_selelct, null);
        mBottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mBottomDialog.show();
        mBtnOk = (TextView) contentView.findViewById(R.id.btn_next);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        wheelView1 = (WheelView) contentView.findViewById(R.id.wheel_view1);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        initPickView();

        contentView.findViewById(R.id.pick_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
            }
        });

        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the listener receives the label at mPosition
                // and the index itself. For example, position 2 gives "3人" and 2.
                mBottomDialog.dismiss();
                if (mListener != null) {
                    //返回选择值
                    mListener.OnTimeSelectLisenning(mPickCar.get(mPosition), mPosition);
                }

            }
        });
    }

    private void initPickView() {
        mPickCar = getPeoples();
        SelectDayPickAdapter adapter = new SelectDayPickAdapter(mContext, mPickCar);
        initWheelViewAdapter(adapter, mContext);
        adapter.setGravity(Gravity.CENTER);
        wheelView1.setViewAdapter(adapter);
        wheelView1.setDrawShadows(false);
        wheelView1.setCyclic(false);
        // mPosition already holds this starting index from the constructor, so the confirm button
        // has a value even if the wheel is never scrolled.
        wheelView1.setCurrentItem(mPosition);
        OnWheelChangedListener changeListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mPosition = newValue;
            }
        };
        wheelView1.addChangingListener(changeListener);
    }

    private void initWheelViewAdapter(SelectDayPickAdapter adapter, Context mContext) {
        adapter.setTextColor(mContext.getResources().getColor(R.color.text_primary_black));
        adapter.setTextSize(18);
        adapter.setPadding(0, 0, AndroidUtils.dp2px(mContext, 10), AndroidUtils.dp2px(mContext, 10));
    }


    public interface OnTimeSelect {
        void OnTimeSelectLisenning(String cardType, int type);
    }

    public void show() {
        mBottomDialog.show();
    }

    public Dialog getDialog() {
        return mBottomDialog;
    }


    public boolean isShowing() {
        if (mBottomDialog == null) {
            return false;
        }
        return mBottomDialog.isShowing();
    }

    /**
     * The loop counts from 1 while i < 8, giving seven labels in which index k holds k + 1 people.
     */
    public List<String> getPeoples() {
        List<String> peoples = new ArrayList<>();
        for (int i = 1; i < 8; i++) {
            peoples.add(i + "人");
        }
        return peoples;
    }

}
