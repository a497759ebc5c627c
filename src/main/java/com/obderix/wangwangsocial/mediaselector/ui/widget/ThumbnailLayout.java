/*
 * A RelativeLayout that always measures as a square whose side is the width its parent allows.
 */
package com.obderix.wangwangsocial.mediaselector.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class ThumbnailLayout extends RelativeLayout {

    public ThumbnailLayout(Context context) {
        this(context, null);
    }

    public ThumbnailLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThumbnailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a zero minimum, getDefaultSize takes the spec's size for EXACTLY and AT_MOST and 0
        // for UNSPECIFIED. The height set here is then overwritten by the second measure below.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        // square: height follows the measured width
        int childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        // Passing the width spec for both axes makes RelativeLayout size itself and measure its
        // children at width by width. For example, a 300 px wide cell becomes 300 by 300, whatever
        // height was asked.
        super.onMeasure(childWidthMeasureSpec, childWidthMeasureSpec);
    }
}
