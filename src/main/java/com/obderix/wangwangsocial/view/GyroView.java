/*
 * Draws one bitmap stretched to cover the screen and longer than it along one axis, then slides it
 * along that axis as the gyroscope reports rotation. Each setImage overload ends in setup, which
 * sizes dstRect from the bitmap's aspect ratio, centers it and keeps that offset in defaultPoint.
 * onSensorChanged adds the y-axis rate into a clamped distance and hands an offset to
 * updatePosition, which moves dstRect and rebuilds the matrix that onDraw draws through. setup,
 * and so changeOrientation, throws until an image is set.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obderix.base.utils.ScreenUtils;
import com.socks.library.KLog;

/**
 * 陀螺仪视图
 * 背景图片出现动态晃动
 */

public class GyroView extends View implements SensorEventListener {

    /**
     * Share of the largest offset added per event per unit of angular rate; with defaultPoint -100
     * and a rate of 1, distance grows by 100 * 1 * 0.02 = 2 pixels.
     */
    public static final float TRANSFORM_FACTOR = 0.02f;
    //default screen point
    private float basePoint;
    /**
     * Centered offset from setup; its absolute value is also the farthest onSensorChanged lets
     * distance go either way.
     */
    private float defaultPoint;
    /**
     * Sum of sensor movement, clamped to plus or minus abs(defaultPoint); only onSensorChanged
     * changes it.
     */
    private float distance;
    /**
     * Drawn length along the scroll axis: height in landscape, width in portrait.
     */
    private float scaleValue = 0f;
    /**
     * Drawn length across the scroll axis: the screen's width in landscape or height in portrait,
     * times 1.5 when setup enlarges the image.
     */
    private float baseValue = 0f;

    //src rect
    private RectF resRect;
    //des rect
    private RectF dstRect;
    private Matrix matrix;

    //image
    private Bitmap bitmap;
    private Paint paint;

    //screen size
    private float sWidth;
    private float sHeight;
    //screen orientation
    private boolean isLandscape = false;

    private SensorManager sensorManager;
    private Sensor sensor;

    public GyroView(Context context) {
        this(context, null);
    }

    public GyroView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GyroView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();

    }

    /**
     * Ignores the measure specs and always reports the screen size last read by init or
     * changeOrientation.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //必须在初始化处设置视图大小
        setMeasuredDimension((int) sWidth, (int) sHeight);
    }

    //屏幕方向改变
    public void changeOrientation() {
        sWidth = ScreenUtils.getScreenWidth();
        sHeight = ScreenUtils.getScreenHeight();
        // A square screen counts as landscape, since equal sides satisfy sHeight <= sWidth.
        isLandscape = sHeight <= sWidth;
        setup();
    }

    private void init() {
        resRect = new RectF();
        dstRect = new RectF();

        matrix = new Matrix();

        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);

        sWidth = ScreenUtils.getScreenWidth();
        sHeight = ScreenUtils.getScreenHeight();
        isLandscape = sHeight <= sWidth;

        //init sensor
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        }
    }

    /**
     * Decodes on the calling thread, so the image is fitted before this returns.
     */
    public void setImage(@DrawableRes int id) {
        bitmap = BitmapFactory.decodeResource(getResources(), id);
        setup();
    }

    /**
     * Loads through Glide, so setup runs only when onResourceReady delivers the bitmap; until then
     * onDraw keeps drawing the previous bitmap, or nothing.
     */
    public void setImage(String url) {
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource,
                                        GlideAnimation<? super Bitmap> glideAnimation) {
                //更新前，先回收
                if (bitmap != null && bitmap != resource) {
                    // Recycling is skipped when Glide returns the bitmap already held, since that
                    // one is about to be drawn again.
                    bitmap.recycle();
                    bitmap = null;
                }
                bitmap = resource;
                setup();
            }
        };
        Glide.with(getContext())
                .load(url)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(target);
    }

    public void setImage(Bitmap bitmap) {
        //更新前，先回收
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        this.bitmap = bitmap;
        setup();
    }

    public void updatePosition(float currentPoint) {
        if (bitmap == null) return;
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        // Images more than four times taller than wide keep the position setup gave them.
        if (h / w > 4f) return;

        this.basePoint = currentPoint;

        if (isLandscape) {
            dstRect.set(0, basePoint, baseValue, scaleValue + basePoint);
        } else {
            dstRect.set(basePoint, 0, scaleValue + basePoint, baseValue);
        }

        // Only the offset changed, so the drawn size and proportions stay as setup computed them.
        matrix.setRectToRect(resRect, dstRect, Matrix.ScaleToFit.FILL);

        invalidate();
    }

    private void setup() {
        if (bitmap == null) {
            throw new IllegalStateException("还没有设置图片");
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();

        resRect.set(0, 0, w, h);

        float aspectRatio = w / h;
        if (isLandscape) {
            //宽度铺满，竖直滚动
            baseValue = sWidth;
            scaleValue = baseValue / aspectRatio;
            basePoint = -(scaleValue - sHeight) / 2;
            //图片不够大时放大到1.5倍
            if (scaleValue + basePoint <= sHeight * 1.5f) {
                baseValue = sWidth * 1.5f;
                scaleValue = baseValue / aspectRatio;
                basePoint = -(scaleValue - sHeight) / 2;
            }
            dstRect.set(0, basePoint, baseValue, scaleValue + basePoint);
        } else {
            //高度铺满，横向滚动
            baseValue = sHeight;
            scaleValue = baseValue * aspectRatio;
            basePoint = -(scaleValue - sWidth) / 2;
            //图片不够大时放大到1.5倍
            if (basePoint + scaleValue <= sWidth * 1.5f) {
                baseValue = sHeight * 1.5f;
                scaleValue = baseValue * aspectRatio;
                basePoint = -(scaleValue - sWidth) / 2;
            }
            dstRect.set(basePoint, 0, scaleValue + basePoint, baseValue);
        }

        KLog.d("屏幕朝向 : " + (isLandscape ? "横屏" : "竖屏"));
        KLog.d("当前大小 width : " + (dstRect.right - dstRect.left) + " height : " + (dstRect.bottom - dstRect.top));

        // Kept so onListening can return to the centered offset and onSensorChanged can bound
        // motion by it.
        defaultPoint = basePoint;

        matrix.setRectToRect(resRect, dstRect, Matrix.ScaleToFit.FILL);

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bitmap != null)
            canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Resets basePoint without redrawing; the picture moves with the next sensor event, and events
     * keep arriving at the game rate until onStopListening.
     */
    public void onListening() {
        basePoint = defaultPoint;
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void onStopListening() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float xSpeed = event.values[1];
        float maxDistance = Math.abs(defaultPoint);

        distance = distance + maxDistance * xSpeed * TRANSFORM_FACTOR;
        //限制在最大偏移范围内
        if (Math.abs(distance) > maxDistance) {
            if (distance < 0) {
                distance = -maxDistance;
            } else {
                distance = maxDistance;
            }
        }

        // Maps distance from [-max, max] to offsets [-2max, 0]: with defaultPoint -1380 and
        // scaleValue 3840 on a 1080-wide screen, distance 0 keeps the image centered, 1380 puts
        // its left edge at the screen's left and -1380 its right edge at the screen's right.
        updatePosition(distance - Math.abs(defaultPoint));
    }
}
