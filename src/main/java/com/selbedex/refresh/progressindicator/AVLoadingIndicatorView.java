/*
 * Extends the library indicator view with an optional BaseIndicatorController: once one is set,
 * onDraw hands the canvas and this view's fill paint to it, and the paint's colour follows
 * setIndicatorColor. The controller's animators run only while the view is attached and shown:
 * attaching, detaching, visibility changes and controller swaps all go through
 * updateControllerAnimation or stopControllerAnimation. Without a controller, drawing is left to
 * the library class.
 */
package com.selbedex.refresh.progressindicator;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 加载指示器视图: 同一个指示器(com.wang.avi)再加上可换的绘制; 设置了BaseIndicatorController后由它绘制,
 * 可见时它的动画运行, 不可见时停止. 两个刷新头部共用的布局里就是这个视图.
 */
public class AVLoadingIndicatorView extends com.wang.avi.AVLoadingIndicatorView {

    /**
     * Fill paint passed to the controller on each draw; anti-aliased, and coloured through
     * setIndicatorColor.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseIndicatorController indicatorController;
    /**
     * Animators of the current controller, or null when none are running.
     */
    private List<Animator> animators;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The old controller's animators are cancelled before the switch so they stop asking this view
     * to redraw; the new one gets this view as its target for size and redraw before its animation
     * may start.
     */
    public void setIndicatorController(BaseIndicatorController controller) {
        stopControllerAnimation();
        indicatorController = controller;
        controller.setTarget(this);
        updateControllerAnimation();
        invalidate();
    }

    @Override
    public void setIndicatorColor(int color) {
        super.setIndicatorColor(color);
        paint.setColor(color);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateControllerAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Animators are cancelled before detaching so none keep running for a view that is off the
        // window.
        stopControllerAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateControllerAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorController == null) {
            super.onDraw(canvas);
        } else {
            indicatorController.draw(canvas, paint);
        }
    }

    private void updateControllerAnimation() {
        if (indicatorController == null) {
            return;
        }
        // isShown needs this view and each ancestor visible, so hiding any parent stops the
        // animators.
        if (!isAttachedToWindow() || !isShown()) {
            stopControllerAnimation();
            return;
        }
        // Animators are made once per shown period; calls while they run do nothing, and after a
        // stop createAnimation builds a fresh set.
        if (animators == null) {
            animators = indicatorController.createAnimation();
            for (Animator animator : animators) {
                animator.start();
            }
        }
    }

    /**
     * Cancels rather than ends the animators, and dropping the list lets the next update build new
     * ones.
     */
    private void stopControllerAnimation() {
        if (animators == null) {
            return;
        }
        for (Animator animator : animators) {
            animator.cancel();
        }
        animators = null;
    }
}
