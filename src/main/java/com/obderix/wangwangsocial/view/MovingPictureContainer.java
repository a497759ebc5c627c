/*
 * Scrolls six tall images upward in a loop, two per column in three columns, with the middle
 * column starting two gaps lower than the outer ones so the columns look staggered. Child index
 * picks the column: 0 and 1 left, 2 and 3 middle, 4 and 5 right. basePoints holds each child's
 * top; start posts movingRunnable, which about every 10 ms lifts every top by 5 pixels, wraps
 * images that left the top, requests layout and reposts itself until stop removes it.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obderix.wangwangsocial.R;

import java.io.IOException;

public class MovingPictureContainer extends ViewGroup {

    private int width;
    private int height;
    private int horizontalGap;
    private int verticalGap;
    private int screenWidth;


    public static final int PIC_COUNT = 6;

    private int[] testPic = {
            R.drawable.page_3_1,
            R.drawable.page_3_1,
            R.drawable.page_3_2,
            R.drawable.page_3_2,
            R.drawable.page_3_3,
            R.drawable.page_3_3
    };

    private int[] basePoints = new int[PIC_COUNT];
    private Handler handler = new Handler();

    public MovingPictureContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Unlike the other containers, screenWidth here already excludes a 20 dp margin on each
        // side.
        screenWidth = dm.widthPixels - dip2px(context, 20) * 2;

        horizontalGap = dip2px(context, 20);
        verticalGap = dip2px(context, 20);

        width = (int) ((screenWidth - horizontalGap * 2) / 3f);
        // On a 1080-pixel display at density 3: screenWidth 960, width (960 - 120) / 3 = 280,
        // height (int) 1700.4 = 1700.
        height = (int) (width * 6.0729165f);

        try {
            init();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public MovingPictureContainer(Context context) {
        this(context,null);
    }

    public MovingPictureContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() throws IOException {
        removeAllViews();
        for (int i = 0; i < PIC_COUNT; i++) {
            ImageView gifView = new ImageView(getContext());
            gifView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            gifView.setImageResource(testPic[i]);
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            gifView.setLayoutParams(params);
            addView(gifView, params);
        }

        // Leaves fixed starting tops: 0 and gap + height in the outer columns, 2 gaps and 3 gaps +
        // height in the middle one (0, 1760, 120, 1880 with the example numbers). Until it runs
        // every top is zero.
        getChildAt(0).post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < getChildCount(); i++) {
                    if (i < 2) {
                        basePoints[0] = 0;
                        basePoints[1] = verticalGap + height;
                    } else if (i >= 2 && i < 4) {
                        basePoints[2] = verticalGap * 2;
                        basePoints[3] = verticalGap * 2 + height + verticalGap;
                    } else {
                        basePoints[4] = 0;
                        basePoints[5] = verticalGap + height;
                    }
                }
            }
        });
    }

    public void start() {
        handler.postDelayed(movingRunnable, 10);
    }

    public void stop() {
        handler.removeCallbacks(movingRunnable);
    }

    private Runnable movingRunnable = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < basePoints.length; i++) {
                basePoints[i] -= 5;
                // An image whose top reaches -height is fully out of view and restarts at height
                // plus two gaps, 1820 in the example.
                if (basePoints[i] <= -height) {
                    basePoints[i] = height + verticalGap * 2;
                }
            }
            requestLayout();
            start();
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reports 50 pixels more than screenWidth and only half an image's height.
        setMeasuredDimension(screenWidth + 50, height / 2);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView picView = (ImageView) getChildAt(i);

            //leftTop
            int lft, rit, top, bom;
            //rightBottom
            lft = width + horizontalGap;
            rit = width + horizontalGap + width;
            top = basePoints[i];
            bom = basePoints[i] + height;

            if (i < 2) {
                picView.layout(0, top, width, bom);
            } else if (i >= 2 && i < 4) {
                picView.layout(lft, top, rit, bom);
            } else {
                picView.layout(lft * 2, top, lft * 2 + width, bom);
            }


        }
    }

    public int dip2px(Context context,float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
