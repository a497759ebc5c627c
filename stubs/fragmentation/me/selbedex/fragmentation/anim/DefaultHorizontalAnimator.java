/*
 * Stand-in for the renamed Fragmentation library: horizontal slide animations (the new fragment
 * comes in from the right, a popped one leaves to the right).
 */
package me.selbedex.fragmentation.anim;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class DefaultHorizontalAnimator extends FragmentAnimator {

    private static final long DURATION = 300;

    @Override
    public Animation enter() {
        return slide(1f, 0f);
    }

    @Override
    public Animation exit() {
        return slide(0f, -0.3f);
    }

    @Override
    public Animation popEnter() {
        return slide(-0.3f, 0f);
    }

    @Override
    public Animation popExit() {
        return slide(0f, 1f);
    }

    private static Animation slide(float fromX, float toX) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }
}
