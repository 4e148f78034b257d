/*
 * Map-center location marker whose caption text changes with the boarding or alighting mode and
 * with the service status. `isOn` and `isOff` decide whether the boarding or alighting prompts are
 * shown. The status setters replace the caption with red notices for time, range or suspension.
 * When the Lottie pin animation plays and ends, its listener runs `startAnimatScale`, which pops
 * the caption container in and fades the caption text. Setters that call `playAnimation` therefore
 * also trigger that entrance effect.
 */
package com.dalnolia.pingche.module.smallbus.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.util.ValidateUtils;
import com.dalnolia.pingche.bean.apibean.CheckOperation;

public class LocationView extends RelativeLayout {

    public TextView mDescView;
    /**
     * Codes compared in `setDescView`; 100 means normal for both the time check and the range
     * check, while 101 and 102 each select one notice.
     */
    int TYPE_OPERATION_NORMAL = 100; //正常运营
    int TYPE_NOT_OPERATION_TIME = 101; //不在运营时间
    int TYPE_NOT_OPERATION_RANGE = 102; //不在运营范围
    private LottieAnimationView mLottieAnimation;
    private View mDescLy;

    public LocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LocationView(Context context) {
        this(context, null);
    }

    public LocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        inflate(context, R.layout.smallbus_layout_locate, this);
        mDescView = (TextView) findViewById(R.id.tv_desc);
        mLottieAnimation = findViewById(R.id.icon_local_center_jp);
        mDescLy = findViewById(R.id.text_desc_ly);

        // Chains the caption entrance to the end of every pin animation, so each `playAnimation`
        // call below is followed by the pop-in.
        mLottieAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startAnimatScale();
            }
        });
    }

    /**
     * Fades the caption text from transparent to opaque over one second; it runs together with the
     * container animation.
     */
    public void startAnim() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mDescView, "alpha", 0, 1);
        animator.setDuration(1000);
        animator.start();
    }


    /**
     * 是否可以选择上车的点
     */
    private boolean isOn = true;
    /**
     * 是否可以选择下车的点
     */
    private boolean isOff = false;

    public void setOn(boolean on) {
        isOn = on;
    }

    public void setOnDesc() {
        setOnDesc("在这里上车");
    }

    /**
     * When boarding is not allowed the caption is hidden with INVISIBLE, keeping its space; the
     * pin animation plays only if the pin is visible.
     */
    public void setOnDesc(String content) {
        if (isOn) {
            mDescView.setVisibility(VISIBLE);
            mDescView.setText(content);
            mDescView.setTextColor(0xFF222222);
            if (mLottieAnimation.getVisibility() == VISIBLE) {
                mLottieAnimation.playAnimation();
            }
        } else {
            mDescView.setVisibility(INVISIBLE);
        }
    }

    public void setOnDesc(String content, int color) {
        if (isOn) {
            mDescView.setVisibility(VISIBLE);
            mDescView.setText(content);
            mDescView.setTextColor(color);
            if (mLottieAnimation.getVisibility() == VISIBLE) {
                mLottieAnimation.playAnimation();
            }
        } else {
            mDescView.setVisibility(INVISIBLE);
        }
    }

    /**
     * The container is hidden first and reappears only through the animation-end chain, so when
     * the pin is not visible the container stays invisible.
     */
    public void setOnSpannableDesc(SpannableString string) {
        mDescLy.setVisibility(INVISIBLE);
        mDescView.setText(string);
        if (mLottieAnimation.getVisibility() == VISIBLE) {
            mLottieAnimation.playAnimation();
        }
    }

    public void setOff(boolean off) {
        isOff = off;
    }

    public boolean isOff() {
        return isOff;
    }

    public boolean isOn() {
        return isOn;
    }

    public void setOffDesc() {
        if (isOff) {
            mDescView.setVisibility(VISIBLE);
            mDescView.setText("请拖动地图选择下车站点");
            mDescView.setTextColor(0xFF222222);
        } else {
            mDescView.setVisibility(INVISIBLE);
        }
    }

    /**
     * `visiable` chooses the boarding text and replays the pin, whose end re-shows the container;
     * false chooses the alighting text and shows the container at once with no animation.
     */
    public void setSelectedDesc(boolean visiable) {
        mDescView.setVisibility(VISIBLE);
        mDescView.setTextColor(0xFF222222);

        mDescLy.setVisibility(INVISIBLE);
        if (visiable) {
            mDescView.setText("在这里上车");
            if (mLottieAnimation.getVisibility() == VISIBLE) {
                mLottieAnimation.playAnimation();
            }
        } else {
            mDescView.setText("在这里下车");
            mDescLy.setVisibility(VISIBLE);
        }
    }

    public void setNotInOperationTime(CheckOperation operation) {
        mDescView.setBackgroundResource(R.drawable.bg_locate_desc);
        // The prefix before the times is 8 characters plus the newline, so index 9 is the opening
        // bracket and the red span covers the bracketed time range to the end.
        String desc = "当前不在服务时间\n（" + operation.startOperationTime + "-" + operation.endOperationTime + "）";
        SpannableString spannableString = new SpannableString(desc);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_FF502E)), 9, desc.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDescView.setText(spannableString);
        mDescView.setVisibility(VISIBLE);
    }

    public void setNotInOperationRange() {

        mDescView.setVisibility(VISIBLE);
        mDescView.setText("当前位置暂未开通服务");
        mDescView.setTextColor(App.Instance().getResources().getColor(R.color.red_FF502E));
    }

    /**
     * A notice appears only for a non-null operation with status 0; an empty notice falls back to
     * a fixed suspension message, and any other status leaves the caption unchanged.
     */
    public void setInOperation(CheckOperation operation) {
        if (operation != null && operation.operateStatus == 0) {
            mDescView.setVisibility(VISIBLE);
            mDescView.setText(TextUtils.isEmpty(operation.noOperateNotice) ? "当前位置暂停营运营" : operation.noOperateNotice);
            mDescView.setTextColor(App.Instance().getResources().getColor(R.color.red_FF5C32));
        }
    }

    /**
     * Both codes normal returns early and keeps the current caption. The time notice is written
     * first and the range notice second, so when both apply the range message replaces it.
     * `operation` must be non-null when `timeCode` is 101.
     */
    public void setDescView(CheckOperation operation, int timeCode, int rangeCode) {
        if (timeCode == TYPE_OPERATION_NORMAL && rangeCode == TYPE_OPERATION_NORMAL) {  //正常运营
            return;
        }

        // The first line mentions booking when the operation supports appointments; the second
        // line lists the operating times in brackets.
        if (timeCode == TYPE_NOT_OPERATION_TIME) {    //不在运营时间
            StringBuilder sb = new StringBuilder();
            if (operation.isSupportAppointment()) {
                sb.append("当前不在运营时间，可预约");
            } else {
                sb.append("当前不在运营时间");
            }
            sb.append("\n");
            sb.append("（运营时间");
            // A non-empty list is joined with full-width commas, with no comma after the last
            // item; otherwise the single start–end pair is used.
            if (ValidateUtils.isNotEmptyList(operation.operationTimeList)) {
                for (int i = 0; i < operation.operationTimeList.size(); i++) {
                    sb.append(operation.operationTimeList.get(i));
                    if (i != operation.operationTimeList.size() - 1) {
                        sb.append("，");
                    }
                }
            } else {
                sb.append(operation.startOperationTime);
                sb.append("－");
                sb.append(operation.endOperationTime);
            }
            sb.append("）");
            mDescView.setText(sb.toString());
            mDescView.setVisibility(VISIBLE);
            mDescView.setTextColor(App.Instance().getResources().getColor(R.color.red_FF502E));
        }
        if (rangeCode == TYPE_NOT_OPERATION_RANGE) {  //不在运营范围
            mDescView.setVisibility(VISIBLE);
            mDescView.setText("当前位置暂未开通服务");
            mDescView.setTextColor(App.Instance().getResources().getColor(R.color.red_FF502E));
        }


    }


    /**
     * Called from the pin animation's end listener; it makes the container visible before
     * animating it so the scale from 0 is seen.
     */
    private void startAnimatScale() {
        mDescLy.setVisibility(VISIBLE);
        AnimatorSet set = new AnimatorSet();
        // The translation runs from 25px below the caption's y to 10px above it and settles at 1,
        // giving an overshoot over 250ms while both scales grow from 0 to 1 in 200ms.
        ObjectAnimator scaleTranslation = ObjectAnimator.ofFloat(mDescLy, "translationY", mDescView.getY() + 25, mDescView.getY() - 10, 1);
        scaleTranslation.setDuration(250);
        ObjectAnimator scalex = ObjectAnimator.ofFloat(mDescLy, "scaleX", 0, 1);
        scalex.setDuration(200);
        ObjectAnimator scaley = ObjectAnimator.ofFloat(mDescLy, "scaleY", 0, 1);
        scaley.setDuration(200);
        set.playTogether(scaleTranslation, scalex, scaley);
        set.start();
        startAnim();
    }
}
