package com.selbedex.refresh.progressindicator;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/**
 * 加载指示器的绘制与动画: 子类画出图形并给出驱动它的动画
 */
public abstract class BaseIndicatorController {

    /**
     * The view whose size the drawing uses and which is redrawn.
     */
    private View target;

    public void setTarget(View target) {
        this.target = target;
    }

    /**
     * setTarget must come first; AVLoadingIndicatorView calls it in setIndicatorController.
     */
    public int getWidth() {
        return target.getWidth();
    }

    public int getHeight() {
        return target.getHeight();
    }

    public void postInvalidate() {
        // postInvalidate may be called from any thread, such as an animator's.
        target.postInvalidate();
    }

    /** Draws the indicator in its current animation state. */
    public abstract void draw(Canvas canvas, Paint paint);

    /** The animators that move the indicator; they call {@link #postInvalidate()} as they run. */
    public abstract List<Animator> createAnimation();
}
