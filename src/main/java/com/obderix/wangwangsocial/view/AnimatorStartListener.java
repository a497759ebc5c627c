package com.obderix.wangwangsocial.view;

import android.animation.Animator;

/**
 * An animator listener for the start only; the other callbacks do nothing.
 */
public abstract class AnimatorStartListener implements Animator.AnimatorListener {

    /**
     * The one callback subclasses must supply. End, cancel and repeat are ignored.
     */
    @Override
    public abstract void onAnimationStart(Animator animation);

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
