/*
 * Fades each ViewPager page by its distance from the centre and slides it with the swipe. A page
 * that lands exactly on 0 or 1 plays a one-second bouncing slide from a 20% width offset back to
 * rest.
 */
package com.obderix.wangwangsocial.ui.story.adapter;

import android.animation.ObjectAnimator;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.BounceInterpolator;

public class SpringbackPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        if (position < -1) { // [-Infinity,-1)
            view.setAlpha(0);  // This page is way off-screen to the left
        } else if (position <= 0) { // [-1,0]
            // Example: at -0.5 the page is half transparent, and it reaches full opacity at 0.
            view.setAlpha(1 + position);
            if (position == 0) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                        -pageWidth + pageWidth * 0.8f, 0).setDuration(1000);
                animator.setInterpolator(new BounceInterpolator());
                animator.start();
            } else {
                // Simplifies to pageWidth × position, e.g. -500 px at -0.5 for a 1000 px page.
                view.setTranslationX(-pageWidth + pageWidth * (1 + position));
            }
        } else if (position <= 1) { // (0,1]
            view.setAlpha(1 - position);
            if (position == 1) {
                // Mirrors the left case, starting 20% of the width to the right, e.g. 200 px for a
                // 1000 px page.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                        pageWidth * 0.2f, 0).setDuration(1000);
                animator.setInterpolator(new BounceInterpolator());
                animator.start();
            } else {
                view.setTranslationX(pageWidth * position);
            }
        } else { // (1,+Infinity]
            view.setAlpha(0);
        }
    }
}
