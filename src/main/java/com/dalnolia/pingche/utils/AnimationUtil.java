/*
 * Animates a view's layout height. show makes the view visible and grows it from 0 to the given
 * height, and disappear shrinks it to 0 and then hides it. Both go through animate, which runs a
 * 300 ms integer ValueAnimator.
 */
package com.dalnolia.pingche.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Folds a view open to a height or closed to nothing.
 */
public class AnimationUtil {
    private static final long DURATION = 300;

    public static void show(final View view, int height) {
        // Set before animating, since a GONE view would not show its growth.
        view.setVisibility(View.VISIBLE);
        animate(view, 0, height, false);
    }

    public static void disappear(final View view, int height) {
        animate(view, height, 0, true);
    }

    private static void animate(final View view, int from, int to, final boolean hideAtEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Each frame writes the animated int into the height, so the view must already
                // have layout params.
                params.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (hideAtEnd) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }
}
