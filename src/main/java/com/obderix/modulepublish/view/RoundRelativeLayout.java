/*
 * Clips a RelativeLayout and its children to a rounded rectangle whose corner radius comes from
 * the publish_radius XML attribute. init reads the radius and prepares two anti-aliased paints.
 * onLayout keeps the clip rectangle at the view's current size. draw paints an opaque white
 * rounded rectangle into an offscreen layer, then composites the normal drawing onto it with
 * SRC_IN, so only pixels inside the rounded shape remain.
 */
package com.obderix.modulepublish.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.obderix.modulepublish.R;

public class RoundRelativeLayout extends RelativeLayout {

    private final RectF roundRect = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint zonePaint = new Paint();
    float radius;

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.publish_RoundRelativeLayout, defStyleAttr, 0);
        final int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            final int attr = a.getIndex(i);
            if (attr == R.styleable.publish_RoundRelativeLayout_publish_radius) {
                // Radius stays 0 when the attribute is absent, which gives square corners.
                radius = a.getDimension(i, 0f);
            }
        }
        a.recycle();

        // A ViewGroup that will not draw is skipped straight to dispatchDraw, so this flag is
        // cleared to make the draw() override below actually run.
        setWillNotDraw(false);

        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        zonePaint.setAntiAlias(true);
        zonePaint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The rectangle is set after layout so the mask matches the final size; before the first
        // layout it is empty and nothing is drawn.
        roundRect.set(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        // The outer layer isolates the white mask, so SRC_IN composites against the rounded shape
        // rather than against whatever lies under this view.
        canvas.saveLayer(roundRect, zonePaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(roundRect, radius, radius, zonePaint);
        // content drawn into this layer is kept only inside the rounded rect (SRC_IN)
        canvas.saveLayer(roundRect, maskPaint, Canvas.ALL_SAVE_FLAG);

        super.draw(canvas);
        canvas.restore();
    }
}
