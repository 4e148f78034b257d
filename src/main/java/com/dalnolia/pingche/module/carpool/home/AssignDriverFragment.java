/*
 * Shows a full-screen, non-cancelable dialog for an assigned-driver push message and lets the
 * driver open the order or close the dialog. newInstance stores the message in the arguments.
 * onViewCreated reads it back and fills the station, phone, price, thanks-fee and time views, or
 * dismisses at once when the message is missing. Every close path goes through doDismiss, which
 * dismisses allowing state loss and posts two EventBus events. show is overridden to set the base
 * dialog fragment's shown flags by reflection and then commit its add transaction allowing state
 * loss.
 */
package com.dalnolia.pingche.module.carpool.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.PushAssignDriverMsg;
import com.dalnolia.pingche.bean.carpool.CarpoolOrder;
import com.sydefen.bus.driver.dialog.ProcessDialog;
import com.dalnolia.pingche.module.carpool.enums.CarpoolOrderTypeEnum;
import com.dalnolia.pingche.module.carpool.home.lineplan.RouteDetailActivity;
import com.dalnolia.pingche.utils.ColorUtils;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.TimeUtil;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

public class AssignDriverFragment extends DialogFragment {

    @BindView(R.id.btn_close)
    ImageView mCloseView;
    @BindView(R.id.tv_on_station)
    TextView mOnStationView;
    @BindView(R.id.tv_off_station)
    TextView mOffStationView;
    @BindView(R.id.tv_phone_num)
    TextView mPhoneNumView;
    @BindView(R.id.tv_order_price)
    TextView mOrderPriceView;
    @BindView(R.id.tv_order_time)
    TextView mOrderTimeView;
    @BindView(R.id.tv_thank_fee)
    TextView mThankFeeView;
    @BindView(R.id.btn_operation)
    TextView mOperationView;

    private Unbinder unbinder;
    private ProcessDialog mProcessDialog;
    private PushAssignDriverMsg mPushReceiverMsg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the app's DialogFragment style with no title bar; setStyle has to run before
        // onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from Lollipop on, so older versions keep the default
        // window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return dialog;
    }

    private Dialog dialog;

    // 屏幕高度
    private static int getScreenHeight(Activity activity) {
        // Reads the default display's metrics; onStart uses the heightPixels returned here as the
        // dialog window's height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns its pixel size, or 0
     * when no such resource id is found.
     */
    private static int getStatusBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }

        return result;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 空指针检测
        dialog = getDialog();
        // Window sizing and the key listener are applied only when the fragment actually has a
        // dialog.
        if (dialog != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // 设置全屏宽高
            if (dialog.getWindow() != null) {
                int screenHeight = getScreenHeight(getActivity());
                int statusBarHeight = getStatusBarHeight(getContext());

                // The window takes the full width and the display height; a reported height of 0
                // falls back to MATCH_PARENT.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        screenHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : screenHeight);

            }
            //屏蔽返回键
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Consuming KEYCODE_BACK keeps the dialog open, so it closes only through the
                    // close button, the operation button or doDismiss; other keys are not
                    // consumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields to this view, and the returned Unbinder is
        // released in onDestroyView.
        View view = inflater.inflate(R.layout.dialog_carpool_assign_driver, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads the message that newInstance stored under key_data; a fragment created without
            // those arguments leaves mPushReceiverMsg null.
            PushAssignDriverMsg msg = (PushAssignDriverMsg) bundle.getSerializable("key_data");
            mPushReceiverMsg = msg;
        }
        mTag = getTag();
        isCanceled = false;
        // With no message there is nothing to show, so the dialog dismisses itself before any view
        // is filled.
        if (mPushReceiverMsg == null) {
            doDismiss();
            return;
        }
        mOnStationView.setText(mPushReceiverMsg.startPointName);
        mOffStationView.setText(mPushReceiverMsg.endPointName);
        mPhoneNumView.setText("尾号" + mPushReceiverMsg.getFormatPhoneNum4());
        // Amounts are divided by 100 before formatting, so an orderTotalPrice of 2550 becomes
        // 25.5, shown with the yuan suffix.
        mOrderPriceView.setText(NumberUtils.formatDouble(mPushReceiverMsg.orderTotalPrice.intValue() / (float) 100) + "元");
        // The thanks-fee line is shown only for a positive fee and hidden otherwise.
        if (mPushReceiverMsg.thanksFee > 0) {
            mThankFeeView.setVisibility(View.VISIBLE);
            String thankFee = NumberUtils.formatDouble(mPushReceiverMsg.thanksFee / (float) 100);
            SpannableString feeHint = new SpannableString("含" + thankFee + "元感谢费");
            // The span starts at index 1, just after the one-character prefix, and covers
            // thankFee.length() characters, so only the amount is colored; for a fee text of "5"
            // it covers [1, 2).
            feeHint.setSpan(new ForegroundColorSpan(ColorUtils.getFontRed()), 1, thankFee.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mThankFeeView.setText(feeHint);
        } else {
            mThankFeeView.setVisibility(View.GONE);
        }
        StringBuilder builder = new StringBuilder();
        // The text becomes date, start HH:mm, a dash, end HH:mm and a space, then a passenger
        // count for intercity carpools or a special-car label for the special type; other types
        // end with the trailing space.
        long startMills = TimeUtil.getMills(mPushReceiverMsg.chooseEarliestTime);
        long endMills = TimeUtil.getMills(mPushReceiverMsg.chooseLatestTime);
        builder.append(TimeUtil.getFormatDate(startMills));
        builder.append(" ");
        builder.append(TimeUtil.getFormatTimeHHmm(startMills));
        builder.append("-");
        builder.append(TimeUtil.getFormatTimeHHmm(endMills));
        builder.append(" ");
        if (mPushReceiverMsg.carpoolType == CarpoolOrderTypeEnum.INTERCITY_CARPOOL.getType()) {
            builder.append(mPushReceiverMsg.passengerNum + "人");
        }
        if (mPushReceiverMsg.carpoolType == CarpoolOrderTypeEnum.SPECIAL.getType()) {
            builder.append("专车");
        }
        mOrderTimeView.setText(builder.toString());
        mOperationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The operation button opens the order through grab, which also dismisses the
                // dialog.
                grab(mPushReceiverMsg);
            }
        });
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doDismiss();
            }
        });
    }

    private String mTag;
    private boolean isCanceled = false;

    @Override
    public void onResume() {
        super.onResume();
        Log.d("lgq", "onResume: " + isCanceled);
        // isCanceled is reset to false in onViewCreated; whenever it is true on resume, the dialog
        // closes through doDismiss.
        if (isCanceled) {
            doDismiss();
        }
    }

    public void grab(PushAssignDriverMsg msg) {
        // Builds a CarpoolOrder carrying only the order type and request id from the message, then
        // launches RouteDetailActivity with it, null and 1000.
        CarpoolOrder carpoolOrder = new CarpoolOrder();
        carpoolOrder.orderType = msg.carpoolType;
        carpoolOrder.carpoolRequestId = msg.requestId;
        RouteDetailActivity.launch(getActivity(), carpoolOrder, null, 1000);
        // The dialog closes right after the launch and sends the same events as the close button.
        doDismiss();
    }

    private void doDismiss() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the activity
        // has saved its state.
        dismissAllowingStateLoss();
        // Both events are posted on every dismissal path, including the missing-message case and a
        // resume with isCanceled set.
        EventBus.getDefault().post(new EventBusEvent(10009));
        EventBus.getDefault().post(new EventBusEvent(10008));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Sets mDismissed to false and mShownByMe to true on the direct superclass, as the
            // normal show does; the lookup only finds them when that parent class declares these
            // fields.
            Field dismissed = getClass().getSuperclass().getDeclaredField("mDismissed");
            Field shownByMe = getClass().getSuperclass().getDeclaredField("mShownByMe");
            dismissed.setAccessible(true);
            shownByMe.setAccessible(true);
            dismissed.setBoolean(this, false);
            shownByMe.setBoolean(this, true);
        } catch (NoSuchFieldException e) {
            Log.d("lgq", "show: " + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.d("lgq", "show: " + e.getMessage());
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Committing with state loss lets the dialog be added even after onSaveInstanceState,
        // where a plain commit would throw.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public static AssignDriverFragment newInstance(PushAssignDriverMsg data) {
        Bundle bundle = new Bundle();
        // The key must match the one read in onViewCreated, and putSerializable requires the
        // message type to be Serializable.
        bundle.putSerializable("key_data", data);
        AssignDriverFragment fragment = new AssignDriverFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    protected void showProcessDialog() {
        // The progress dialog is created on first use and reused afterwards.
        if (mProcessDialog == null) {
            mProcessDialog = ProcessDialog.create(getActivity());
        }
        mProcessDialog.show();
    }

    protected void dismissProcessDialog() {
        // Dismissing before any show does nothing because mProcessDialog is still null.
        if (mProcessDialog != null) {
            mProcessDialog.dismiss();
        }
    }
}
