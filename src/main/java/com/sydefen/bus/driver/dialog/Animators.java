/*
 * Builds looping ValueAnimators that drive determinate progress bars linearly from 0 to 100 over
 * two seconds, restarting forever. The secondary variant reuses the primary animator and adds a
 * second listener that sets secondary progress to 1.25 times the primary value. The caller is
 * responsible for starting and cancelling the returned animator.
 */
package com.sydefen.bus.driver.dialog;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

/**
 * Utility class that contains useful methods for animations.
 */
class Animators {
    private Animators() {
        // utility class
    }

    public static ValueAnimator makeDeterminateCircularPrimaryProgressAnimator(
            final ProgressBar[] progressBars) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                final int value = (Integer) animation.getAnimatedValue();
                // Every bar in the array receives the same value on each frame.
                for (final ProgressBar progressBar : progressBars) {
                    progressBar.setProgress(value);
                }
            }
        });
        return animator;
    }

    public static ValueAnimator makeDeterminateCircularPrimaryAndSecondaryProgressAnimator(
            final ProgressBar[] progressBars) {
        // Both listeners run on the same animator, so primary and secondary progress stay in step.
        final ValueAnimator animator = makeDeterminateCircularPrimaryProgressAnimator(progressBars);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                final int value = (Integer) animation.getAnimatedValue();
                // For example, 40 gives 50 and 80 gives 100. Values above 80 exceed 100.
                final int secondaryValue = Math.round(value * 1.25f);
                for (final ProgressBar progressBar : progressBars) {
                    progressBar.setSecondaryProgress(secondaryValue);
                }
            }
        });
        return animator;
    }
}
