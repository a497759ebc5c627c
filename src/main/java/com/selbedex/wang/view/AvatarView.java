/*
 * Draws a circular avatar and, when enabled, a coloured dot with a white ring at the lower right
 * of the circle. setGender and showDefaultLabels pick the colour, set the flag and trigger a
 * redraw, and onDraw paints the dot over the image.
 */
package com.selbedex.wang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 圆形头像，可在右下角显示性别标记（女粉、男蓝）或默认的标签标记
 */
public class AvatarView extends CircleImageView {

    private static final int COLOR_GIRL = Color.parseColor("#FFF06292");
    private static final int COLOR_BOY = Color.parseColor("#FF42A5F5");
    private static final int COLOR_LABEL = Color.parseColor("#FFFFB300");

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showBadge;
    private int badgeColor;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ringPaint.setColor(Color.WHITE);
    }

    /**
     * 设置性别标记
     *
     * @param show   是否显示
     * @param isGirl 是否为女生
     */
    public void setGender(boolean show, boolean isGirl) {
        showBadge = show;
        // When show is false the colour is still updated, but onDraw returns early and draws no
        // dot.
        badgeColor = isGirl ? COLOR_GIRL : COLOR_BOY;
        invalidate();
    }

    /**
     * 显示默认的标签标记
     */
    public void showDefaultLabels() {
        showBadge = true;
        badgeColor = COLOR_LABEL;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showBadge) return;
        // Sizes come from the shorter side, so the dot follows the inscribed circle even when the
        // view is not square.
        float size = Math.min(getWidth(), getHeight());
        float r = size / 8f;
        // The factor places the dot on the rim at the lower-right diagonal: an 80 by 80 view gives
        // r = 10 and a centre near (68.3, 68.3), and the white circle of radius 12.5 drawn first
        // leaves a 2.5 px ring around the coloured dot.
        float cx = getWidth() / 2f + size / 2f * 0.7071f;
        float cy = getHeight() / 2f + size / 2f * 0.7071f;
        canvas.drawCircle(cx, cy, r + r / 4f, ringPaint);
        badgePaint.setColor(badgeColor);
        canvas.drawCircle(cx, cy, r, badgePaint);
    }
}
