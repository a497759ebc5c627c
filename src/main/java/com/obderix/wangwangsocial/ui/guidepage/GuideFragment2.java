/*
 * Fades in the letters of two rows at random times and drives a moving-video container on a second
 * guide page. initView collects the children of both rows, hides them, and builds one fade per
 * child with a random start delay, all in one set played together. startAnim runs the set and
 * starts the container. stopAnim cancels the set, hides the letters again and stops the container,
 * and release frees the container.
 */
package com.obderix.wangwangsocial.ui.guidepage;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.obderix.base.common.BaseFragment;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.MovingVideoContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GuideFragment2 extends BaseFragment implements ValueAnimator.AnimatorUpdateListener {
    public final int DURATION = 500;

    @BindView(R.id.ll_letter_line_1)
    LinearLayout llLetterLine1;
    @BindView(R.id.ll_letter_line_2)
    LinearLayout llLetterLine2;
    @BindView(R.id.moving_gif_container)
    MovingVideoContainer gifContainer;

    private AnimatorSet letterAnimSet;
    private static final int MOVE_LEFT = -10000;
    private List<View> childViews = new ArrayList<>();
    private Random random = new Random();

    public static GuideFragment2 newInstance() {
        Bundle args = new Bundle();
        GuideFragment2 fragment = new GuideFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_guide_page_2;
    }

    @Override
    protected void initView() {
        childViews.clear();
        // Children of the first row come first, then those of the second; each child gets its own
        // fade.
        for (int i = 0; i < llLetterLine1.getChildCount(); i++) {
            childViews.add(llLetterLine1.getChildAt(i));
        }

        for (int i = 0; i < llLetterLine2.getChildCount(); i++) {
            childViews.add(llLetterLine2.getChildAt(i));
        }

        for (View view : childViews) {
            view.setAlpha(0);
        }

        List<Animator> letterAnim = new ArrayList<>();
        letterAnim.clear();

        for (int i = 0; i < childViews.size(); i++) {
            Animator lAnim = ObjectAnimator.ofFloat(childViews.get(i), "alpha", 0f, 1f).setDuration(DURATION);
            // Each letter waits 0 to 499 ms, so the letters appear at scattered times.
            lAnim.setStartDelay(random.nextInt(DURATION));
            letterAnim.add(lAnim);
        }

        Collections.shuffle(letterAnim);
        letterAnimSet = new AnimatorSet();
        letterAnimSet.playTogether(letterAnim);
    }

    @Override
    protected void setListener() {

    }

    /**
     * letterAnimSet is built in initView, so this must run after initView.
     */
    public void startAnim() {
        // With the per-letter delays, every letter starts 200 to 699 ms after start and is fully
        // shown by about 1199 ms.
        letterAnimSet.setStartDelay(200);
        letterAnimSet.start();

        gifContainer.start();
    }

    public void stopAnim() {
        // The null check lets stopAnim run even before initView has built the set.
        if (letterAnimSet != null) {
            letterAnimSet.cancel();
        }

        for (View view : childViews) {
            view.setAlpha(0);
        }

        gifContainer.stop();
    }

    public void release() {
        gifContainer.release();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }

}
