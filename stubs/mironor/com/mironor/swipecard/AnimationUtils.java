/*
 * Stand-in for the renamed mironor swipecard library: animation helpers; AnimationEndListener
 * reacts only to the end of an animation.
 */
package com.mironor.swipecard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationUtils {

    public abstract static class AnimationEndListener extends AnimatorListenerAdapter {
        @Override
        public abstract void onAnimationEnd(Animator animation);
    }
}
