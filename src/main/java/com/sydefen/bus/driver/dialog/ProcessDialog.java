/*
 * Loading dialog whose progress animator is built when the dialog first creates its content,
 * started on show and cancelled on dismiss.
 */
package com.sydefen.bus.driver.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.sydefen.bus.driver.R;

/**
 * Blocking "loading" dialog shown while a request runs (layout dialog_loading_content_block).
 */
public class ProcessDialog extends Dialog {
    private final Context mOwner;
    private ValueAnimator mAnimator;

    /**
     * cancelable only governs the back key; a touch outside never closes it.
     */
    private ProcessDialog(Context context, boolean cancelable) {
        super(context, R.style.PrivacyThemeDialog);
        mOwner = context;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }

    public static ProcessDialog create(Context context) {
        return create(context, false);
    }

    public static ProcessDialog create(Context context, boolean cancelable) {
        return new ProcessDialog(context, cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_content_block);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        // Runs during the first super.show(), so mAnimator is still null before that call returns.
        mAnimator = Animators.makeDeterminateCircularPrimaryProgressAnimator(new ProgressBar[]{progressBar});
    }

    @Override
    public void show() {
        // Does nothing if the owning Activity is finishing, so no window is added to a closing
        // screen.
        if (mOwner instanceof Activity && ((Activity) mOwner).isFinishing()) {
            return;
        }
        super.show();
        // Starting after super.show() lets the first show start the freshly built animator;
        // isStarted stops a repeated show from restarting it.
        if (mAnimator != null && !mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    public void dismiss() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The animator is stopped even when the dialog is not showing, and super.dismiss runs only
        // if it is.
        if (isShowing()) {
            super.dismiss();
        }
    }
}
