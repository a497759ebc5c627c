/*
 * Stand-in for EasyGuide (com.yuyh.library): a guide laid over an activity — the screen dimmed except
 * for the highlighted views (cut out as circle, rectangle or oval, grown by the paddings), with hint
 * views placed at given screen positions. A tap on a highlighted view dismisses the guide, tells the
 * listener and (performViewClick) clicks the view; with dismissAnyWhere any other tap dismisses it too.
 */
package com.yuyh.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yuyh.library.support.HShape;
import com.yuyh.library.support.OnStateChangedListener;

import java.util.ArrayList;
import java.util.List;

public class EasyGuide {

    private static final int DIM_COLOR = 0xB2000000;

    private final Activity mActivity;
    private final List<HighlightArea> mAreas;
    private final List<AddedView> mViews;
    private final boolean mDismissAnyWhere;
    private final boolean mPerformViewClick;
    private GuideLayout mLayout;
    private OnStateChangedListener mListener;

    private EasyGuide(Builder builder) {
        mActivity = builder.activity;
        mAreas = builder.areas;
        mViews = builder.views;
        mDismissAnyWhere = builder.dismissAnyWhere;
        mPerformViewClick = builder.performViewClick;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    public boolean isShowing() {
        return mLayout != null && mLayout.getParent() != null;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        mLayout = new GuideLayout(mActivity);
        for (AddedView added : mViews) {
            if (added.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) added.view.getParent()).removeView(added.view);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = added.x;
            lp.topMargin = added.y;
            mLayout.addView(added.view, lp);
        }
        decor.addView(mLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mListener != null) {
            mListener.onShow();
        }
    }

    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        mLayout.removeAllViews();
        ((ViewGroup) mLayout.getParent()).removeView(mLayout);
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    private static final class HighlightArea {
        final View view;
        final int shape;
        final int padding;
        final int paddingX;
        final int paddingY;

        HighlightArea(View view, int shape, int padding, int paddingX, int paddingY) {
            this.view = view;
            this.shape = shape;
            this.padding = padding;
            this.paddingX = paddingX;
            this.paddingY = paddingY;
        }

        /** The area on screen, grown by paddingX/paddingY and the padding. */
        RectF bounds(int[] origin) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            RectF bounds = new RectF(rect.left - paddingX - padding, rect.top - paddingY - padding,
                    rect.right + paddingX + padding, rect.bottom + paddingY + padding);
            bounds.offset(-origin[0], -origin[1]);
            if (shape == HShape.CIRCLE) {
                float radius = Math.max(bounds.width(), bounds.height()) / 2;
                float cx = bounds.centerX();
                float cy = bounds.centerY();
                bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            }
            return bounds;
        }
    }

    private static final class AddedView {
        final View view;
        final int x;
        final int y;

        AddedView(View view, int x, int y) {
            this.view = view;
            this.x = x;
            this.y = y;
        }
    }

    private final class GuideLayout extends FrameLayout {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final int[] mOrigin = new int[2];

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            mPaint.setColor(DIM_COLOR);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            getLocationOnScreen(mOrigin);
            mPath.reset();
            mPath.setFillType(Path.FillType.EVEN_ODD);
            mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (HighlightArea area : mAreas) {
                RectF bounds = area.bounds(mOrigin);
                if (area.shape == HShape.RECTANGLE) {
                    float corner = Math.min(bounds.width(), bounds.height()) / 8;
                    mPath.addRoundRect(bounds, corner, corner, Path.Direction.CW);
                } else {
                    mPath.addOval(bounds, Path.Direction.CW);
                }
            }
            canvas.drawPath(mPath, mPaint);
            super.onDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                return true;
            }
            getLocationOnScreen(mOrigin);
            for (HighlightArea area : mAreas) {
                if (area.bounds(mOrigin).contains(event.getX(), event.getY())) {
                    dismiss();
                    if (mListener != null) {
                        mListener.onHeightlightViewClick(area.view);
                    }
                    if (mPerformViewClick) {
                        area.view.performClick();
                    }
                    return true;
                }
            }
            if (mDismissAnyWhere) {
                dismiss();
            }
            return true;
        }
    }

    public static class Builder {
        private final Activity activity;
        private final List<HighlightArea> areas = new ArrayList<>();
        private final List<AddedView> views = new ArrayList<>();
        private boolean dismissAnyWhere = true;
        private boolean performViewClick;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * @param padding  grows the area on every side
         * @param paddingX grows the area left and right
         * @param paddingY grows the area top and bottom
         */
        public Builder addHightArea(View view, @HShape int shape, int padding, int paddingX, int paddingY) {
            areas.add(new HighlightArea(view, shape, padding, paddingX, paddingY));
            return this;
        }

        /** Places a hint view with its top left corner at (x, y) on the screen. */
        public Builder addView(View view, int x, int y) {
            views.add(new AddedView(view, x, y));
            return this;
        }

        public Builder dismissAnyWhere(boolean dismissAnyWhere) {
            this.dismissAnyWhere = dismissAnyWhere;
            return this;
        }

        public Builder performViewClick(boolean performViewClick) {
            this.performViewClick = performViewClick;
            return this;
        }

        public EasyGuide build() {
            return new EasyGuide(this);
        }
    }
}
