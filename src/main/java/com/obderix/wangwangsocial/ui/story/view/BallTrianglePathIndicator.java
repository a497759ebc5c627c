/*
 * Draws three balls moving along the edges of a triangle inset by one ball radius. One endless
 * animator sweeps phase from 0 to 1 every two seconds. Each update stores the phase and requests a
 * redraw, and draw places each ball from the current phase.
 */
package com.obderix.wangwangsocial.ui.story.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.selbedex.refresh.progressindicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

/**
 * Loading indicator of the refresh header: three balls run round the corners of a triangle, each
 * one a third of the way behind the next.
 */
public class BallTrianglePathIndicator extends BaseIndicatorController {

    private static final long DURATION = 2000;

    private float phase;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The radius is a tenth of the shorter side, and the corners are inset by it so the balls
        // stay inside the bounds.
        float radius = Math.min(getWidth(), getHeight()) / 10f;
        float[][] corners = {
                {getWidth() / 2f, radius},
                {getWidth() - radius, getHeight() - radius},
                {radius, getHeight() - radius}};
        for (int i = 0; i < 3; i++) {
            // p runs from 0 to 3: its whole part picks the edge and its fraction the spot along
            // it. For example, at phase 0.5 ball 1 gets (0.5+0.333)%1*3 = 2.5, halfway from the
            // third corner back to the first.
            float p = (phase + i / 3f) % 1f * 3f;
            int from = (int) p;
            float t = p - from;
            float[] a = corners[from];
            float[] b = corners[(from + 1) % 3];
            canvas.drawCircle(a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t, radius, paint);
        }
    }

    @Override
    public List<Animator> createAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        List<Animator> animators = new ArrayList<>();
        animators.add(animator);
        return animators;
    }
}
