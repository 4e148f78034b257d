/*
 * Full-screen dialog fragment where the driver enters unpaid offline charges after the passenger
 * ends the trip. An on-screen keypad view writes into the fee field, and the confirm button checks
 * that the field is not empty. confirm() then posts the amount with the plan's rentTicketId,
 * showing a progress dialog until the reply arrives. On success the fragment closes itself and
 * hands the returned CharterLinePlan to OnConfirmFeeListener; errors appear as toasts.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mdroid.lib.core.utils.Toost;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;
import com.sydefen.bus.driver.dialog.ProcessDialog;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnConfirmFeeListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnFeeConfirmListener;
import com.sydefen.bus.driver.module.chartered.lineplan.view.input.InputNumView;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.charter.body.CostConfirmBody;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.SystemUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;

/**
 * 额外费用输入
 *
 */
public class FeeConfirmFragmentDialog extends DialogFragment {

    /**
     * Bound in onCreateView and cleared in onDestroyView, so these fields are null outside the
     * view's lifetime.
     */
    @BindView(R.id.et_input_fee)
    EditText mInputFeeView;

    @BindView(R.id.tv_fee_desc)
    TextView mFeeDescView;

    @BindView(R.id.keyboard_view)
    InputNumView mKeyBoardView;

    private ProcessDialog mProcessDialog;


    private String mTag;
    private CharterLinePlan mLinePlan;

    private OnConfirmFeeListener onConfirmFeeListener;

    public void setOnConfirmFeeListener(OnConfirmFeeListener onConfirmFeeListener) {
        this.onConfirmFeeListener = onConfirmFeeListener;
    }


    private Unbinder unbinder;
    private boolean isCanceled = false;
    private Dialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title area, and the app style supplies the rest of
        // the look.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from API 21, hence the version check. It lets the
        // window draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return dialog;
    }


    private static int getScreenHeight(Activity activity) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * getIdentifier returns 0 when the platform dimension is absent, so the height stays 0 in that
     * case.
     */
    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            //设置获取到的当前显示器的宽和高到metrics
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            Window window = dialog.getWindow();
            if (window != null) {
                int dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                // Width fills the screen and height is set to the display height in pixels, e.g.
                // 1920 on a 1080x1920 screen. A reported height of 0 falls back to MATCH_PARENT.
                int dialogHeight = getScreenHeight(getActivity());
                int statusBarHeight = getStatusBarHeight(getContext());
                window.setLayout(dialogWidth, dialogHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : dialogHeight);
            }
            // Consuming KEYCODE_BACK means the back key does not close this dialog, so it leaves
            // the screen through doDismiss or another dismiss call. Every other key is passed on.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_charter_dialog_fee_confirm_ui, container, false);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mInputFeeView != null) {
            SystemUtil.banKeyPan(getActivity(), mInputFeeView);
        }


        if (mInputFeeView != null) {
            // Both a tap and gaining focus reveal the custom keypad; losing focus does not hide
            // it.
            mInputFeeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mKeyBoardView.setVisibility(View.VISIBLE);
                }
            });
            mInputFeeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        mKeyBoardView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // The text the keypad reports replaces the field's content. Empty text uses a 16dp regular
        // font and any other text a 25dp bold one, so the hint and an entered amount look
        // different.
        mKeyBoardView.setListener(new OnFeeConfirmListener() {
            @Override
            public void onFeeConfirm(String text) {
                mInputFeeView.setText(text);
                if (TextUtils.isEmpty(text)) {
                    mInputFeeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    mInputFeeView.setTypeface(Typeface.DEFAULT);
                } else {
                    mInputFeeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
                    mInputFeeView.setTypeface(Typeface.DEFAULT_BOLD);
                }

                // Moves the cursor to the end of the new text. Any exception from setSelection is
                // ignored, so a keypad update does not crash the dialog.
                try {
                    mInputFeeView.setSelection(text.length());
                } catch (Exception e) {

                }
            }
        });
        // newInstance supplies only an empty Bundle, so the caller must add the plan under "data"
        // before the view is created. confirm later reads its rentTicketId.
        mLinePlan = (CharterLinePlan) getArguments().getSerializable("data");

        String str = "乘客发起结束行程，请确认" + "今日行程产生且乘客尚未支付的线下费用，例如：停车费、路桥费等。";
        SpannableString spannableString = new SpannableString(str);
        // Colors the characters from index 9 up to, but not including, index 30 of the combined
        // message. Editing the text changes which characters fall in that range.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF8A00")), 9, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mFeeDescView.setText(spannableString);
    }

    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Only emptiness is checked here; the text is parsed as a number in confirm.
                if (TextUtils.isEmpty(mInputFeeView.getText().toString())) {
                    Toost.message("请输入乘客未支付的线下费用");
                } else {
                    confirm();
                }
                break;
        }
    }

    private void confirm() {

        // The progress dialog goes up before the request and is dismissed in both the result
        // consumer and the error consumer.
        showProcessDialog();
        CostConfirmBody costConfirmBody = new CostConfirmBody();
        // Parses the field text as a double, e.g. "35.5" gives 35.5.
        costConfirmBody.costFee = Double.parseDouble(mInputFeeView.getText().toString());
        costConfirmBody.rentTicketId = mLinePlan.rentTicketId;
        // The request runs on the io scheduler and both consumers run on the main thread, so they
        // can touch views and dialogs directly.
        Api.getTripApi().costConfirm(costConfirmBody).subscribeOn(
                Schedulers.io()).onBackpressureDrop().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResultNew<CharterLinePlan>>() {
            @Override
            public void accept(ApiResultNew<CharterLinePlan> apiResultNew) throws Exception {
                dismissProcessDialog();
                if (apiResultNew.isSuccess()) {
                    // On success the fragment closes before the listener receives the updated plan
                    // from the response data. A failed result keeps it open and shows the server
                    // message.
                    doDismiss();
                    if (onConfirmFeeListener != null) {
                        onConfirmFeeListener.onConfirmFee(apiResultNew.data);
                    }
                } else {
                    Toost.message(apiResultNew.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissProcessDialog();
                Toost.message(ExceptionUtil.getMessage(throwable));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("lgq", "onResume: " + isCanceled);
    }

    /**
     * dismissAllowingStateLoss lets the close go through even if the network reply arrives after
     * the activity has saved its state.
     */
    public void doDismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Log.d("lgq", "show: " + tag);
        try {
            // Uses reflection to set DialogFragment's private mDismissed and mShownByMe flags to
            // the values a normal show would set, because this override adds the fragment itself
            // instead of calling super.show. If the fields are not found, the error is only
            // logged.
            Field dismissedField = getClass().getSuperclass().getDeclaredField("mDismissed");
            Field shownByMeField = getClass().getSuperclass().getDeclaredField("mShownByMe");
            dismissedField.setAccessible(true);
            shownByMeField.setAccessible(true);
            dismissedField.setBoolean(this, false);
            shownByMeField.setBoolean(this, true);
        } catch (NoSuchFieldException e) {
            Log.d("lgq", "show: " + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.d("lgq", "show: " + e.getMessage());
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Committing with state loss allowed avoids the exception a plain commit throws after
        // onSaveInstanceState.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views and removes the confirm click listener; the binding
        // throws if it is unbound twice.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * 实例化
     */
    public static FeeConfirmFragmentDialog newInstance() {
        Bundle args = new Bundle();
        FeeConfirmFragmentDialog dialog = new FeeConfirmFragmentDialog();
        dialog.setArguments(args);
        return dialog;
    }


    /**
     * Creates the progress dialog on first use and reuses it on later confirm attempts.
     */
    protected void showProcessDialog() {
        if (mProcessDialog == null) {
            mProcessDialog = ProcessDialog.create(getActivity());
        }
        mProcessDialog.show();
    }

    protected void dismissProcessDialog() {
        if (mProcessDialog != null) {
            mProcessDialog.dismiss();
        }
    }
}
