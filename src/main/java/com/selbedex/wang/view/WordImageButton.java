package com.selbedex.wang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

/**
 * 带文字的图片按钮: its word, the content description, is written over the picture. A picture set by
 * resource brings the string of the same name as its word when there is one (btn_add_friend: 加好友).
 */
public class WordImageButton extends AppCompatImageButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageButton(Context context) {
        this(context, null);
    }

    public WordImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the text follow the user's font scale.
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF333333);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // A resource id of 0 clears the image and leaves the current word unchanged.
        if (resId == 0) {
            return;
        }
        // Looks for a string in the app package with the drawable's entry name; with none, the
        // word stays as it was.
        int word = getResources().getIdentifier(getResources().getResourceEntryName(resId), "string", getContext().getPackageName());
        if (word != 0) {
            setContentDescription(getResources().getString(word));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() != null) {
            // Baseline (h - ascent - descent) / 2 centres the text vertically, ascent being
            // negative: h 100, ascent -13, descent 3 gives 55.
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        }
    }
}
