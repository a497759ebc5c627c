/*
 * Animates the third guide page: the letter views of two rows fade in at random offsets while a
 * moving picture container plays. initView gathers the letters into childViews, hides them and
 * builds one AnimatorSet of per-letter fades. startAnim and stopAnim then play and reset that set
 * together with the container, so initView must run before startAnim.
 */
package com.obderix.wangwangsocial.ui.guidepage;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.obderix.base.common.BaseFragment;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.MovingPictureContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GuideFragment3 extends BaseFragment {
    @BindView(R.id.ll_letter_line_1)
    LinearLayout llLetterLine1;
    @BindView(R.id.ll_letter_line_2)
    LinearLayout llLetterLine2;
    @BindView(R.id.mpc_moving_picture)
    MovingPictureContainer pictureContainer;

    /**
     * Built in initView and null before it, which is why stopAnim checks it.
     */
    private AnimatorSet letterAnimSet;
    /**
     * Length of each letter fade in milliseconds, and also the exclusive upper bound of its random
     * start delay.
     */
    public final int DURATION = 500;
    private List<View> childViews = new ArrayList<>();
    private Random random = new Random();

    public GuideFragment3() {
    }

    public static GuideFragment3 newInstance() {
        Bundle args = new Bundle();
        GuideFragment3 fragment = new GuideFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_guide_page_3;
    }

    @Override
    protected void initView() {
        // Cleared first so that running initView again does not collect the same letters twice.
        childViews.clear();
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
            // Each letter waits 0 to 499 ms, so the letters appear out of step rather than all at
            // once.
            lAnim.setStartDelay(random.nextInt(DURATION));
            letterAnim.add(lAnim);
        }
        Collections.shuffle(letterAnim);
        letterAnimSet = new AnimatorSet();
        letterAnimSet.playTogether(letterAnim);
    }

    public void startAnim() {
        // The whole set waits 200 ms before any letter's own delay. A letter with a 300 ms delay
        // starts at 500 ms and is fully shown at 1000 ms.
        letterAnimSet.setStartDelay(200);
        letterAnimSet.start();
        pictureContainer.start();
    }

    public void stopAnim() {
        if (letterAnimSet != null) {
            letterAnimSet.cancel();
        }
        // Cancel leaves each letter at whatever alpha it had reached, so the letters are hidden
        // again and the next startAnim fades them in from nothing.
        for (View view : childViews) {
            view.setAlpha(0);
        }
        pictureContainer.stop();
    }
}
