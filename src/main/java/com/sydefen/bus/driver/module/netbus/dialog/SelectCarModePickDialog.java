/*
 * Builds and immediately shows a bottom-anchored, full-width sheet with a non-cyclic wheel over
 * the six fixed vehicle-type labels from getPickCars. The wheel's change listener keeps mCarType
 * equal to the selected row. The confirm button dismisses the sheet and reports that row and its
 * label to OnTimeSelect. The listener is supplied through setOnListener after construction, and
 * the close button dismisses without reporting.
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

/**
 * 选择车辆类型
 */
public class SelectCarModePickDialog {
    private Dialog mBottomDialog;
    private WheelView wheelView1;

    private OnTimeSelect mListener;
    /**
     * Kept for initPickView, which builds the adapter and reads resources after the constructor
     * sets it.
     */
    private Context mContext;

    private List<String> mPickCar;      //车辆类型
    private TextView mBtnOk;            //确认按钮
    /**
     * Index of the selected row in mPickCar, not a separate type code.
     */
    private int mCarType;

    public void setOnListener(OnTimeSelect listener) {
        this.mListener = listener;
    }

    public SelectCarModePickDialog(final Context context,String titleStr,int index) {
        this.mContext = context;
        mBottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pick_car_selelct, null);
        mBottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mBottomDialog.show();

        mBtnOk = contentView.findViewById(R.id.btn_next);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        wheelView1 = contentView.findViewById(R.id.wheel_view1);
        // An empty or null title leaves the title defined in the layout.
        if(!TextUtils.isEmpty(titleStr)){
            tvTitle.setText(titleStr);
        }
        initPickView(index);

        contentView.findViewById(R.id.pick_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
            }
        });

        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
                if(mListener!=null){
                    // mPickCar and mCarType come from initPickView; e.g. confirming on the third
                    // row reports 2 and "SUV".
                    mListener.OnCarSelectLisenning(mCarType,mPickCar.get(mCarType));
                }
            }
        });
    }


    /**
     * 车辆类型滚轮
     */
    private void initPickView(int index) {

        mPickCar = getPickCars();
        SelectDayPickAdapter selectDayPickAdapter = new SelectDayPickAdapter(mContext, mPickCar);
        initWheelViewAdapter(selectDayPickAdapter, mContext);
        selectDayPickAdapter.setGravity(Gravity.CENTER);
        wheelView1.setViewAdapter(selectDayPickAdapter);
        wheelView1.setDrawShadows(false);
        wheelView1.setCyclic(false);
        // index is used unchecked for both the wheel and mCarType, so it should lie in 0 to 5; an
        // index outside that range reaches mPickCar.get on confirm if the wheel is never moved.
        wheelView1.setCurrentItem(index);
        // 与滚轮初始选中项保持一致
        mCarType = index;
        OnWheelChangedListener onWheelChangedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mCarType = newValue;
            }
        };

        // The listener is added after setCurrentItem, so the initial selection is recorded by the
        // assignment above rather than by a change event.
        wheelView1.addChangingListener(onWheelChangedListener);
    }

    /**
     * 样式
     *
     * @param adapter 选择器adapter
     */
    private void initWheelViewAdapter(SelectDayPickAdapter adapter, Context activity) {
        // Sets the row text color, a text size of 18 and two 10 dp padding values converted to
        // pixels.
        adapter.setTextColor(activity.getResources().getColor(R.color.text_primary_black));
        adapter.setTextSize(18);
        adapter.setPadding(0, 0, AndroidUtils.dp2px(activity, 10), AndroidUtils.dp2px(activity, 10));
    }

    /**
     * 显示
     */
    public void show() {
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

    /**
     * 车辆类型选中监听
     */
    public interface OnTimeSelect {
        /**
         * 车辆类型选中回调
         */
        void OnCarSelectLisenning(int type,String carType);
    }


    /**
     * 判断是否在显示
     */
    public boolean isShowing(){
        // Reports false when no dialog exists instead of throwing.
        if(mBottomDialog==null){
            return false;
        }else{
            return mBottomDialog.isShowing();
        }
    }

    /**
     * 获取车辆列表
     */
    public List<String> getPickCars(){
        String[] resArray = {"出租车","轿车","SUV","MPV","豪车","商务车"};
        List<String> cars = new ArrayList<>();
        // len matches the six array entries, so i runs from 0 to 5 and the list keeps the array
        // order.
        int len = 6;
        for(int i=0; i<=len-1;i++){
            cars.add(resArray[i]);
        }
        return cars;
    }
}
