package com.selbedex.refresh.progressindicator;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 加载指示器视图: 由BaseIndicatorController绘制, 可见时动画运行, 不可见时停止
 */
public class AVLoadingIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseIndicatorController indicatorController;
    private List<Animator> animators;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setIndicatorController(BaseIndicatorController controller) {
        stopAnimation();
        indicatorController = controller;
        controller.setTarget(this);
        animators = null;
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            startAnimation();
        }
        invalidate();
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorController != null) {
            indicatorController.draw(canvas, paint);
        }
    }

    private void startAnimation() {
        if (indicatorController == null) {
            return;
        }
        if (animators == null) {
            animators = indicatorController.createAnimation();
        }
        for (Animator animator : animators) {
            if (!animator.isStarted()) {
                animator.start();
            }
        }
    }

    private void stopAnimation() {
        if (animators == null) {
            return;
        }
        for (Animator animator : animators) {
            animator.end();
        }
        animators = null;
    }
}
