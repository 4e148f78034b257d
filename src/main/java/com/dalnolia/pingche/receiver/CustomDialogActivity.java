/*
 * Shows a pushed notification's title and content as a fading overlay that closes itself. The
 * PushNotification arrives as the "key_data" extra, either on launch or through onNewIntent, and
 * each arrival fills the two text views and plays the fade-in. When the fade-in ends, a one-second
 * RxJava timer starts and then calls hide; a tap on the main layout or Back can call hide earlier.
 * hide plays the fade-out and finishes the activity when it ends, and onDestroy disposes any
 * pending timer.
 */
package com.dalnolia.pingche.receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.PushNotification;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CustomDialogActivity extends Activity {
    private TextView mTitle;
    private TextView mContent;
    private PushNotification mMessage;
    private LinearLayout mMainLayout, mContentLayout;
    /**
     * Holds the running fade-out so hide can tell whether one is already playing; it stays null
     * until the first hide.
     */
    private Animation mHideAnimation;
    /**
     * The pending auto-hide timer; countDown and onDestroy dispose it, so only the latest timer
     * can fire.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_dialog_ui);

        this.mMainLayout = (LinearLayout) findViewById(R.id.main_layout);
        this.mContentLayout = (LinearLayout) findViewById(R.id.content_layout);

        this.mTitle = (TextView) findViewById(R.id.title);
        this.mContent = (TextView) findViewById(R.id.content);

        // Tapping anywhere in the outer layout dismisses early; hide ignores the tap if a fade-out
        // is already running.
        this.mMainLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View pView) {
                CustomDialogActivity.this.hide();
            }
        });
        processMessage(getIntent());
        show();
    }

    @Override
    protected void onNewIntent(Intent pIntent) {
        super.onNewIntent(pIntent);

        // A re-delivered notification replaces the text and replays the fade-in, whose end
        // restarts the one-second timer.
        if (null != pIntent) {
            processMessage(pIntent);
            show();
        }
    }

    private void processMessage(Intent pIntent) {
        if (null == pIntent) {
            return;
        }
        // A missing extra leaves mMessage null and the views unchanged, yet both callers still
        // call show, so the previous or layout-default text is displayed.
        this.mMessage = (PushNotification) pIntent.getSerializableExtra("key_data");
        if (null == this.mMessage) {
            return;
        }
        initView();
    }

    private void initView() {
        this.mTitle.setText(this.mMessage.title);
        this.mContent.setText(this.mMessage.content);
    }/**
     * 开启倒计时
     */

    private void countDown() {
        // Disposing the earlier timer first means a notification arriving during the countdown
        // gets a full second instead of being closed by the old timer.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mContentLayout != null) {
                            hide();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path also hides, so the overlay closes even if the timer
                        // fails.
                        if (mContentLayout != null) {
                            hide();
                        }
                    }
                });
    }

    private void show() {
        Animation localAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        localAnimation.setAnimationListener(new Animation.AnimationListener() {
            // Counting starts only after the fade-in finishes, so the text stays fully shown for
            // one second beyond the animation.
            public void onAnimationEnd(Animation pAnimation) {
                CustomDialogActivity.this.countDown();
            }

            public void onAnimationRepeat(Animation pAnimation) {
            }

            public void onAnimationStart(Animation pAnimation) {
                if (mContentLayout != null) {
                    mContentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        this.mContentLayout.startAnimation(localAnimation);
    }

    private void hide() {
        // The timer, a tap and Back can all reach here; while a fade-out is still playing, later
        // calls return so the animation is not restarted.
        if (this.mHideAnimation != null && !this.mHideAnimation.hasEnded()) {
            return;
        }
        this.mHideAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        this.mHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation pAnimation) {
                if (mContentLayout != null) {
                    mContentLayout.setVisibility(View.GONE);
                }
                // Finishing only after the fade-out ends lets the animation play out before the
                // activity closes.
                CustomDialogActivity.this.finish();
            }

            public void onAnimationRepeat(Animation pAnimation) {
            }

            public void onAnimationStart(Animation pAnimation) {
            }
        });
        this.mContentLayout.startAnimation(this.mHideAnimation);
    }

    /**
     * Back is routed to hide instead of the default finish so the fade-out plays first.
     */
    public void onBackPressed() {
        hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops a timer that outlived the activity from calling hide on it.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
