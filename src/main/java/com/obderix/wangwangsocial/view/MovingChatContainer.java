/*
 * Scrolls two copies of one image upward in an endless loop inside a view only half an image tall.
 * basePoints holds each child's top edge; start posts movingRunnable, which about every 10 ms
 * lifts each top by 5 pixels, sends an image that has left the top back below the other, requests
 * layout and posts itself again until stop removes it. onLayout then places each child at its
 * stored top, so motion comes only from that runnable.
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

public class MovingChatContainer extends ViewGroup {

    private int width;
    private int height;
    private int horizontalGap;
    private int verticalGap;
    private int screenWidth;


    public static final int PIC_COUNT = 2;

    private int[] testPic = {
            R.drawable.page_4_1,
            R.drawable.page_4_1
    };

    private int[] basePoints = new int[PIC_COUNT];
    private Handler handler = new Handler();

    public MovingChatContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        horizontalGap = dip2px(context, 20);
        verticalGap = dip2px(context, 20);

        width = screenWidth - horizontalGap * 2;
        // On a 1080-pixel-wide screen at density 3 the gaps are 60, so width is 960 and height is
        // (int) 1778.3 = 1778.
        height = (int) (width * 1.852423f);

        try {
            init();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public MovingChatContainer(Context context) {
        this(context,null);
    }

    public MovingChatContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() throws IOException {
        removeAllViews();
        for (int i = 0; i < PIC_COUNT; i++) {
            ImageView gifView = new ImageView(getContext());
            gifView.setScaleType(ImageView.ScaleType.FIT_XY);
            gifView.setImageResource(testPic[i]);
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            gifView.setLayoutParams(params);
            addView(gifView, params);
        }

        // Runs later on the UI thread; until then both tops are zero. It stacks the second image
        // one gap below the first, at 1838 in the example above.
        getChildAt(0).post(new Runnable() {
            @Override
            public void run() {
                basePoints[0] = 0;
                basePoints[1] = verticalGap + height;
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
                // A top at or above -height means the whole image is above the view; it restarts
                // at height plus two gaps, 1898 in the example.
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
        // Only half an image tall, so children laid out below that height fall outside the view.
        setMeasuredDimension(screenWidth, height / 2);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView picView = (ImageView) getChildAt(i);
            int lft, rit, top, bom;

            //leftTop
            lft = (screenWidth - picView.getWidth()) / 2;
            top = basePoints[i];
            //rightBottom
            rit = lft + width;
            bom = top + height;

            picView.layout(lft, top, rit, bom);
        }
    }

    public int dip2px(Context context,float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 20 dp at density 2.75
        // gives 55.
        return (int) (dpValue * scale + 0.5f);
    }
}
