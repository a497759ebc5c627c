/*
 * Scrolls nine animated GIFs leftward in an endless loop, three rows of three, with rows starting
 * at staggered offsets. Child index picks the row: 0 to 2 top, 3 to 5 middle, 6 to 8 bottom;
 * basePoints holds each child's left edge. start posts movingRunnable and starts playback; the
 * runnable moves every left edge 5 pixels, wraps images that left the screen, requests layout and
 * calls start again, so it repeats about every 10 ms until stop removes it and stops playback.
 * release recycles the GIF drawables.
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

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MovingVideoContainer extends ViewGroup {

    private int width;
    private int height;
    private int horizontalGap;
    private int verticalGap;
    private int screenWidth;


    public static final int VIDEO_COUNT = 9;

    private int[] testPic = {
            R.drawable.gif_0,
            R.drawable.gif_1,
            R.drawable.gif_2,
            R.drawable.gif_3,
            R.drawable.gif_4,
            R.drawable.gif_5,
            R.drawable.gif_6,
            R.drawable.gif_7,
            R.drawable.gif_8,
    };

    private int[] basePoints = new int[VIDEO_COUNT];
    private Handler handler = new Handler();

    public MovingVideoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        horizontalGap = dip2px(context, 20);
        verticalGap = dip2px(context, 20);

        width = (int) ((screenWidth - horizontalGap * 2) / 2f);
        // On a 1080-pixel display at density 3: gap 60, width (1080 - 120) / 2 = 480, height 270.
        height = (int) (width * 0.5625f);

        try {
            init();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public MovingVideoContainer(Context context) {
        this(context,null);
    }

    public MovingVideoContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() throws IOException {
        removeAllViews();
        for (int i = 0; i < VIDEO_COUNT; i++) {
            // The GifDrawable constructor can throw IOException, which leaves init and is printed
            // by the constructor.
            GifDrawable gifFromResource = new GifDrawable(getResources(), testPic[i]);
            GifImageView gifView = new GifImageView(getContext());
            gifView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            gifView.setImageDrawable(gifFromResource);
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            gifView.setLayoutParams(params);
            addView(gifView, params);
        }

        // Sets staggered starting lefts, each row spaced width plus one gap: with width 480 and
        // gap 60 the rows start at -240, 300, 840; -120, 420, 960; and 120, 660, 1200. Until this
        // runs every left edge is zero.
        getChildAt(0).post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < getChildCount(); i++) {
                    if (i < 3) {
                        basePoints[0] = -width / 2;
                        basePoints[1] = -width / 2 + width + horizontalGap;
                        basePoints[2] = -width / 2 + (width + horizontalGap) * 2;
                    } else if (i >= 3 && i < 6) {
                        basePoints[3] = -width / 4;
                        basePoints[4] = -width / 4 + width + horizontalGap;
                        basePoints[5] = -width / 4 + (width + horizontalGap) * 2;
                    } else {
                        basePoints[6] = width / 4;
                        basePoints[7] = width / 4 + width + horizontalGap;
                        basePoints[8] = width / 4 + (width + horizontalGap) * 2;
                    }

                }

            }
        });
    }

    public void start() {
        handler.postDelayed(movingRunnable, 10);
        // Because movingRunnable reposts through start, this also runs every tick; the isPlaying
        // check keeps GIFs that are already playing from being started again.
        setPlaying(true);
    }

    public void stop() {
        handler.removeCallbacks(movingRunnable);
        setPlaying(false);
    }

    private void setPlaying(boolean play) {
        for (int i = 0; i < getChildCount(); i++) {
            GifDrawable gif = (GifDrawable) ((GifImageView) getChildAt(i)).getDrawable();
            // The loop ends at the first child without a drawable, leaving later children
            // unchanged.
            if (gif == null)
                break;
            if (play) {
                if (!gif.isPlaying())
                    gif.start();
            } else {
                if (gif.isPlaying())
                    gif.stop();
            }
        }
    }

    /**
     * Call stop first: it removes the reposting runnable, which would otherwise keep calling
     * setPlaying(true) on the recycled drawables.
     */
    public void release() {
        for (int i = 0; i < getChildCount(); i++) {
            GifDrawable gif = (GifDrawable) ((GifImageView) getChildAt(i)).getDrawable();
            if (gif == null)
                break;
            gif.recycle();
        }
    }

    private Runnable movingRunnable = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < basePoints.length; i++) {
                basePoints[i] -= 5;
                // An image whose left edge reaches -width is off the left side and restarts one
                // gap past the right edge, 1140 in the example.
                if (basePoints[i] <= -width) {
                    basePoints[i] = screenWidth + horizontalGap;
                }
            }
            requestLayout();
            start();
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Three rows plus two gaps: 3 * 270 + 120 = 930 in the example.
        setMeasuredDimension(screenWidth, height * 3 + verticalGap * 2);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            GifImageView fvv = (GifImageView) getChildAt(i);

            //leftTop
            int lft, top;
            //rightBottom
            int rit, bom;

            lft = basePoints[i];
            rit = basePoints[i] + width;

            // Row tops are 0, height + gap and twice that, matching the measured height.
            if (i < 3) {
                top = 0;
                bom = height;
            } else if (i >= 3 && i < 6) {
                top = height + verticalGap;
                bom = top + height;
            } else {
                top = (height + verticalGap) * 2;
                bom = top + height;
            }

            fvv.layout(lft, top, rit, bom);
        }
    }

    public int dip2px(Context context,float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
