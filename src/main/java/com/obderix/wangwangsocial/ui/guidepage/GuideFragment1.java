/*
 * Plays the intro animation of a guide page. Ten letter and line images slide step by step onto
 * the spots of matching placeholder copies, and then a description image fades in. initView posts
 * the setup so it runs after layout: init records the placeholder and live positions and the
 * absolute distances between them, setAnim turns those into a chained main set and a separate line
 * set, and startAnim plays it. stopAnim cancels both sets and moves the views back to where init
 * found them. The two view lists and all four 10-row arrays share one index order, with index 9
 * the line.
 */
package com.obderix.wangwangsocial.ui.guidepage;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import butterknife.BindView;

import com.base.utils.DpUtil;
import com.obderix.base.common.MvpFragment;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.AnimatorStartListener;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment1 extends MvpFragment<BasePresenter> {
    /**
     * Live views that move during the animation; ivW is used only as the view the setup is posted
     * to.
     */
    @BindView(R.id.iv_w)
    ImageView ivW;
    @BindView(R.id.iv_a)
    ImageView ivA;
    @BindView(R.id.iv_n)
    ImageView ivN;
    @BindView(R.id.iv_g)
    ImageView ivG;
    @BindView(R.id.iv_s)
    ImageView ivS;
    @BindView(R.id.iv_o)
    ImageView ivO;
    @BindView(R.id.iv_c)
    ImageView ivC;
    @BindView(R.id.iv_i)
    ImageView ivI;
    @BindView(R.id.iv_a_x)
    ImageView ivAX;
    @BindView(R.id.iv_l)
    ImageView ivL;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.tv_desc)
    ImageView tvDesc;
    /**
     * Placeholder views; init reads only their left and top, as target spots for the live view of
     * the same index.
     */
    @BindView(R.id.iv_a_copy)
    ImageView ivACopy;
    @BindView(R.id.iv_n_copy)
    ImageView ivNCopy;
    @BindView(R.id.iv_g_copy)
    ImageView ivGCopy;
    @BindView(R.id.iv_s_copy)
    ImageView ivSCopy;
    @BindView(R.id.iv_o_copy)
    ImageView ivOCopy;
    @BindView(R.id.iv_c_copy)
    ImageView ivCCopy;
    @BindView(R.id.iv_i_copy)
    ImageView ivICopy;
    @BindView(R.id.iv_a_x_copy)
    ImageView ivAXCopy;
    @BindView(R.id.iv_l_copy)
    ImageView ivLCopy;
    @BindView(R.id.iv_line_copy)
    ImageView ivLineCopy;

    /**
     * Attaches an empty argument bundle; nothing in this class reads arguments.
     */
    public static GuideFragment1 newInstance() {
        Bundle args = new Bundle();
        GuideFragment1 fragment = new GuideFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(mContext,disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_guide_page;
    }

    /**
     * Length in ms of each single-letter move; the line steps use 800 and 133 ms, and the
     * description fade uses 800.
     */
    private final int DURATION = 400;

    /**
     * Main sequence, filled in setAnim; its start listener launches aLineSet.
     */
    private AnimatorSet animatorSet = new AnimatorSet();

    private AnimatorSet aLineSet;
    /**
     * Layout params of ivLine, taken in setAnim and changed by the width animator; stopAnim checks
     * for null because it stays null until the posted setup runs.
     */
    private ConstraintLayout.LayoutParams lineParam;

    private List<View> childViews = new ArrayList<>();
    private List<View> childViewsOriginal = new ArrayList<>();//原始位置
    /**
     * Width of ivLine as measured in init; the width animation shrinks from it to half, and
     * stopAnim restores it.
     */
    private int lineWidth;
    /**
     * Rows are indexed like the view lists: placeholder left/top here, live left/top in
     * childViewPos, their absolute difference in childViewDelta, and live getX/getY in
     * childViewPosition for stopAnim. The size of 10 must equal the number of views added in init.
     */
    private int[][] childViewOriginalPos = new int[10][2];
    private int[][] childViewPos = new int[10][2];
    private int[][] childViewDelta = new int[10][2];
    private float[][] childViewPosition = new float[10][2];

    /**
     * One interpolator instance shared by every set below.
     */
    private Interpolator di = new AccelerateDecelerateInterpolator();

    @Override
    protected void initView() {
        // Posting waits until the views are laid out, so getLeft, getTop, getX and getWidth return
        // measured values rather than zero.
        ivW.post(new Runnable() {
            @Override
            public void run() {
                init(); // 在setAnim之前初始化几个占位的ImageView参数
                setAnim(); // 初始化动画

                // Playback starts as soon as the animation is built, not when the page is shown.
                startAnim();
            }
        });
    }

    @Override
    protected void setListener() {

    }

    public void startAnim() {
        animatorSet.setStartDelay(100);
        animatorSet.start();
    }

    /**
     * Cancels both sets and restores positions, the description alpha, the line width and the line
     * alpha. Before the posted init() has run, lineParam is still null and the line width is left
     * as it is.
     */
    public void stopAnim() {
        animatorSet.cancel();

        if (aLineSet != null)
            aLineSet.cancel();

        for (int i = 0; i < childViews.size(); i++) {
            // getX/getY were recorded before any translation was applied, so this undoes the
            // translations of both sets.
            childViews.get(i).setX(childViewPosition[i][0]);
            childViews.get(i).setY(childViewPosition[i][1]);
        }

        tvDesc.setAlpha(0f);

        if (lineParam != null) {
            lineParam.width = lineWidth;
            ivLine.setLayoutParams(lineParam);
        }

        ivLine.setAlpha(0f);
    }

    /**
     * 初始化做动画ImageView
     */
    private void init() {
        // Clearing first keeps the lists at ten entries, so the 10-row arrays stay in step if init
        // runs again.
        childViewsOriginal.clear();
        childViewsOriginal.add(ivACopy);

        childViewsOriginal.add(ivNCopy);
        childViewsOriginal.add(ivGCopy);
        childViewsOriginal.add(ivSCopy);

        childViewsOriginal.add(ivOCopy);
        childViewsOriginal.add(ivCCopy);
        childViewsOriginal.add(ivICopy);

        childViewsOriginal.add(ivAXCopy);
        childViewsOriginal.add(ivLCopy);

        childViewsOriginal.add(ivLineCopy);

        for (int i = 0; i < childViewsOriginal.size(); i++) {
            childViewOriginalPos[i][0] = childViewsOriginal.get(i).getLeft();
            childViewOriginalPos[i][1] = childViewsOriginal.get(i).getTop();
        }

        childViews.clear();
        childViews.add(ivA);

        childViews.add(ivN);
        childViews.add(ivG);
        childViews.add(ivS);

        childViews.add(ivO);
        childViews.add(ivC);
        childViews.add(ivI);

        childViews.add(ivAX);
        childViews.add(ivL);

        childViews.add(ivLine);

        // getX includes translation, unlike getLeft, which is why both are recorded.
        for (int i = 0; i < childViews.size(); i++) {
            childViewPosition[i][0] = childViews.get(i).getX();
            childViewPosition[i][1] = childViews.get(i).getY();
        }

        for (int i = 0; i < childViews.size(); i++) {
            childViewPos[i][0] = childViews.get(i).getLeft();
            childViewPos[i][1] = childViews.get(i).getTop();
        }

        // Example: ivA at left 300 and ivACopy at left 100 give delta x 200, and setAnim animates
        // translationX from 0 to -200. The direction comes from the sign written in setAnim, not
        // from this value.
        for (int i = 0; i < childViewPos.length; i++) {
            childViewDelta[i][0] = Math.abs(childViewPos[i][0] - childViewOriginalPos[i][0]);
            childViewDelta[i][1] = Math.abs(childViewPos[i][1] - childViewOriginalPos[i][1]);
        }

        lineWidth = ivLine.getWidth();
    }

    private void setAnim() {
        // ivA's x move runs alone first. Each later step pairs one letter's y move with the next
        // letter's x move, so every letter travels an L-shaped path and the chain hands off from
        // letter to letter.
        Animator aAx = ObjectAnimator.ofFloat(ivA, "translationX", 0f, -childViewDelta[0][0]).setDuration(DURATION);
        aAx.setInterpolator(di);

        Animator aAy = ObjectAnimator.ofFloat(ivA, "translationY", 0f, childViewDelta[0][1]).setDuration(DURATION);
        Animator aNx = ObjectAnimator.ofFloat(ivN, "translationX", 0f, -childViewDelta[1][0]).setDuration(DURATION);

        AnimatorSet aanSet = new AnimatorSet();
        aanSet.setInterpolator(di);
        // with() makes the two animators start together, so the step ends when both have finished.
        aanSet.play(aAy).with(aNx);

        Animator aNy = ObjectAnimator.ofFloat(ivN, "translationY", 0f, childViewDelta[1][1]).setDuration(DURATION);
        Animator aGx = ObjectAnimator.ofFloat(ivG, "translationX", 0f, -childViewDelta[2][0]).setDuration(DURATION);

        AnimatorSet angSet = new AnimatorSet();
        angSet.setInterpolator(di);
        angSet.play(aNy).with(aGx);

        Animator aGy = ObjectAnimator.ofFloat(ivG, "translationY", 0f, -childViewDelta[2][1]).setDuration(DURATION);
        Animator aSx = ObjectAnimator.ofFloat(ivS, "translationX", 0f, childViewDelta[3][0]).setDuration(DURATION);

        AnimatorSet agsSet = new AnimatorSet();
        agsSet.setInterpolator(di);
        agsSet.play(aGy).with(aSx);

        Animator aSy = ObjectAnimator.ofFloat(ivS, "translationY", 0f, -childViewDelta[3][1]).setDuration(DURATION);
        Animator aOx = ObjectAnimator.ofFloat(ivO, "translationX", 0f, -childViewDelta[4][0]).setDuration(DURATION);

        AnimatorSet asoSet = new AnimatorSet();
        asoSet.setInterpolator(di);
        asoSet.play(aSy).with(aOx);

        Animator aOy = ObjectAnimator.ofFloat(ivO, "translationY", 0f, -childViewDelta[4][1]).setDuration(DURATION);
        Animator aCx = ObjectAnimator.ofFloat(ivC, "translationX", 0f, childViewDelta[5][0]).setDuration(DURATION);

        AnimatorSet aocSet = new AnimatorSet();
        aocSet.setInterpolator(di);
        aocSet.play(aOy).with(aCx);

        // The line uses row 9 and 800 ms moves.
        Animator aLineY = ObjectAnimator.ofFloat(ivLine, "translationY", 0f, -childViewDelta[9][1]).setDuration(800);
        ObjectAnimator aLineX = ObjectAnimator.ofFloat(ivLine, "translationX", 0f, -childViewDelta[9][0])
                .setDuration(800);
        aLineX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        // The 133 ms fade runs inside the first 800 ms of the y move.
        Animator aLineAlpha = ObjectAnimator.ofFloat(ivLine, "alpha", 0f, 1f).setDuration(133);
        /****************** 线条动画 ****************/
        lineParam = (ConstraintLayout.LayoutParams) ivLine.getLayoutParams();
        ValueAnimator aLineWidth = ValueAnimator.ofInt(lineWidth, (lineWidth / 2)).setDuration(800);
        aLineWidth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Unbinding sets ivLine to null, so an update that arrives after unbind is
                // skipped.
                if (ivLine != null) {
                    lineParam.width = ((Integer) animation.getAnimatedValue());
                    ivLine.setLayoutParams(lineParam);

                    // setX replaces the translationX left by aLineX, which holds the line at 40 dp
                    // while it shrinks.
                    ivLine.setX(DpUtil.dip2px(40));
                }
            }
        });

        AnimatorSet aLineYAlphaSet = new AnimatorSet();
        aLineYAlphaSet.play(aLineY).with(aLineAlpha);

        aLineSet = new AnimatorSet();
        aLineSet.setInterpolator(di);
        // The line runs y move with fade, then x move, then width, for 800 + 800 + 800 = 2400 ms.
        aLineSet.playSequentially(aLineYAlphaSet, aLineX, aLineWidth);

        Animator aCy = ObjectAnimator.ofFloat(ivC, "translationY", 0f, -childViewDelta[5][1]).setDuration(DURATION);
        Animator aIx = ObjectAnimator.ofFloat(ivI, "translationX", 0f, childViewDelta[6][0]).setDuration(DURATION);

        AnimatorSet aciSet = new AnimatorSet();
        aciSet.setInterpolator(di);
        aciSet.play(aCy).with(aIx);

        Animator aIy = ObjectAnimator.ofFloat(ivI, "translationY", 0f, -childViewDelta[6][1]).setDuration(DURATION);
        Animator aAxX = ObjectAnimator.ofFloat(ivAX, "translationX", 0f, childViewDelta[7][0]).setDuration(DURATION);

        AnimatorSet aiaSet = new AnimatorSet();
        aiaSet.setInterpolator(di);
        aiaSet.play(aIy).with(aAxX);

        Animator aAxY = ObjectAnimator.ofFloat(ivAX, "translationY", 0f, -childViewDelta[7][1]).setDuration(DURATION);
        Animator aLx = ObjectAnimator.ofFloat(ivL, "translationX", 0f, -childViewDelta[8][0]).setDuration(DURATION);

        AnimatorSet aalSet = new AnimatorSet();
        aalSet.setInterpolator(di);
        aalSet.play(aAxY).with(aLx);

        Animator aLy = ObjectAnimator.ofFloat(ivL, "translationY", 0f, -childViewDelta[8][1]).setDuration(DURATION);
        // The 800 ms fade makes the last step twice as long as the others.
        ObjectAnimator aTvAlpha = ObjectAnimator.ofFloat(tvDesc, "alpha", 0f, 1f).setDuration(800);

        AnimatorSet alTvSet = new AnimatorSet();
        alTvSet.setInterpolator(di);
        alTvSet.play(aLy).with(aTvAlpha);

        // The line set runs alongside the letter chain, starting 2000 ms after this set starts.
        animatorSet.addListener(new AnimatorStartListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                aLineSet.setStartDelay(2000);
                aLineSet.start();
            }
        });

        // The total is 400 + 8 × 400 + 800 = 4400 ms, not counting the 100 ms start delay.
        animatorSet.playSequentially(aAx, aanSet, angSet, agsSet, asoSet, aocSet, aciSet, aiaSet, aalSet, alTvSet);
    }

}
