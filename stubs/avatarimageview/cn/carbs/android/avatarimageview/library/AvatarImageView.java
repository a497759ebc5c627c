/*
 * Stand-in for AvatarImageView (cn.carbs.android.avatarimageview.library): a round avatar — the image
 * set on it clipped to a circle, or, after setTextAndColor, a circle in the given colour with the given
 * text (usually a name's first letter) in the middle.
 */
package cn.carbs.android.avatarimageview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AvatarImageView extends ImageView {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private final Rect mTextBounds = new Rect();
    private String mText;
    private boolean mShowText;

    public AvatarImageView(Context context) {
        this(context, null);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBgPaint.setColor(Color.GRAY);
    }

    public void setTextAndColor(String text, int bgColor) {
        mText = text;
        mBgPaint.setColor(bgColor);
        mShowText = true;
        invalidate();
    }

    public void setTextColor(int textColor) {
        mTextPaint.setColor(textColor);
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        mShowText = false;
        super.setImageDrawable(drawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (mShowText) {
            canvas.drawCircle(cx, cy, radius, mBgPaint);
            if (mText != null) {
                mTextPaint.setTextSize(radius);
                mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
                canvas.drawText(mText, cx, cy - mTextBounds.exactCenterY(), mTextPaint);
            }
            return;
        }
        mClip.reset();
        mClip.addCircle(cx, cy, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
