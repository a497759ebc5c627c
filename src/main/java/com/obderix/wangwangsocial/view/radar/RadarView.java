/*
 * Draws a radar: two concentric sweep-gradient discs and three rings of arcs at 85%, 90% and 95%
 * of half the screen width, all around a screen-derived center. Each layer is drawn through its
 * own Matrix; RxJava interval tickers post-rotate those matrices on the main thread and
 * invalidate, so onDraw shows the new angles. startInnerRotate turns the inner arcs slowly,
 * startRadarScan spins the discs and middle ring clockwise and the outer ring counter-clockwise,
 * and stopRadar ends the scan one second later. setTheme rebuilds the disc gradients from a color.
 */
package com.obderix.wangwangsocial.view.radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.obderix.wangwangsocial.R;
import com.garletra.baselib.manager.SkinManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RadarView extends View {
    /**
     * 扫描进度监听
     */
    private IScanningListener iScanningListener;

    /**
     * 雷达和界面中心点坐标
     */
    private float centerX, centerY;

    /**
     * 直线进度条半径
     */
    private float innerLineR, middleLineR, outerLineR;

    /**
     * Disc paints; drawRadar reattaches the current shaders to them on every frame.
     */
    private Paint radarInnerPaint;
    private Paint radarOuterPaint;
    private Paint linePaint;

    /**
     * 雷达填充
     */
    private Shader innerRadarShader;
    private Shader outerRadarShader;
    /**
     * 雷达扫光效果
     */
    private Matrix radarMatrix;
    /**
     * The inner disc radius is half of half the screen width; outerRadarR is 80% of that half.
     */
    private float innerRadarR;
    private float outerRadarR;

    /**
     * 线条效果
     */
    private Matrix innerLineMatrix;
    private Matrix middleLineMatrix;
    private Matrix outerLineMatrix;

    private Path innerLinePath;
    private Path middleLinePath;
    private Path outerLinePath;

    /**
     * innerDis drives the inner ring, radarDis the scan, and stopDis is a pending delayed stop;
     * null means not running.
     */
    private Disposable innerDis;
    private Disposable radarDis;
    private Disposable stopDis;

    /**
     * 当前扫描速度
     */
    private int scanSpeed = 6;
    private boolean isScaning;
    private int scanAngle;
    private DisplayMetrics dm;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        // Applied after init because setTheme needs linePaint and the center coordinates.
        setTheme(SkinManager.getInstance().getColor(R.color.theme_redar_color));
    }

    /**
     * 初始化画笔颜色还有效果，各种矩阵
     */
    private void init(Context context) {
        // The int cast drops the fractional part of the center.
        centerX = (int) CenterCoordinateGenerator.getCenterX(context);
        centerY = (int) CenterCoordinateGenerator.getCenterY(context);
        dm = CenterCoordinateGenerator.getDisplayMetrics(context);
        // Integer half width, e.g. 540 on a 1080 px screen, giving disc radii 270 and 432 and ring
        // radii 459, 486 and 513.
        int r = dm.widthPixels / 2;
        //雷达半径
        innerRadarR = r / 2;
        outerRadarR = r * 0.8f;
        //线条半径
        innerLineR = r * 0.85f;
        middleLineR = r * 0.9f;
        outerLineR = r * 0.95f;

        radarInnerPaint = new Paint();
        radarOuterPaint = new Paint();
        linePaint = new Paint();

        radarInnerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        radarOuterPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        radarInnerPaint.setAntiAlias(true);
        radarOuterPaint.setAntiAlias(true);
        radarInnerPaint.setDither(true);
        radarOuterPaint.setDither(true);


        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);

        radarMatrix = new Matrix();

        innerLineMatrix = new Matrix();
        middleLineMatrix = new Matrix();
        outerLineMatrix = new Matrix();

        innerLinePath = new Path();
        middleLinePath = new Path();
        outerLinePath = new Path();

        //内圈线
        RectF innerLineRect = new RectF(centerX - innerLineR, centerY - innerLineR,
                centerX + innerLineR, centerY + innerLineR);
        // Four 60-degree arcs leave 30-degree gaps centered on 0, 90, 180 and 270 degrees; angles
        // run clockwise from three o'clock.
        innerLinePath.addArc(innerLineRect, 15, 60);
        innerLinePath.addArc(innerLineRect, 105, 60);
        innerLinePath.addArc(innerLineRect, 195, 60);
        innerLinePath.addArc(innerLineRect, 285, 60);

        //中间圈
        RectF middleLineRect = new RectF(centerX - middleLineR, centerY - middleLineR,
                centerX + middleLineR, centerY + middleLineR);
        // A 179.7-degree arc from 45 degrees ends near 225, where a 5 px dot caps it.
        middleLinePath.addArc(middleLineRect, 45, 179.7f);
        float middleEndX = (float) (centerX + Math.cos(Math.toRadians(225)) * middleLineR);
        float middleEndY = (float) (centerY + Math.sin(Math.toRadians(225)) * middleLineR);
        middleLinePath.addCircle(middleEndX, middleEndY, 5, Path.Direction.CW);

        //外层圈
        RectF outerLineRect = new RectF(centerX - outerLineR, centerY - outerLineR,
                centerX + outerLineR, centerY + outerLineR);
        // Starts just past the top (-89.5) and sweeps 270 degrees clockwise to 180.5; the 5 px dot
        // sits exactly at the top, marking the start.
        outerLinePath.addArc(outerLineRect, -89.5f, 270);
        float outerStartX = (float) (centerX + Math.cos(Math.toRadians(-90)) * outerLineR);
        float outerStartY = (float) (centerY + Math.sin(Math.toRadians(-90)) * outerLineR);
        outerLinePath.addCircle(outerStartX, outerStartY, 5, Path.Direction.CW);
    }

    /**
     * 设置雷达，线条颜色
     */
    public void setTheme(int color) {
        linePaint.setColor(color);
        String subColor36 = "#28";
        String subColor10 = "#23";
        // toHexString needs an alpha of at least 0x10 to give eight digits; substring(2) then
        // drops the alpha pair and a fixed alpha prefix replaces it, e.g. 0xFF3399CC gives
        // "ff3399cc", then "3399cc", then "#283399cc".
        String themeColorStr = Integer.toHexString(color);
        themeColorStr = themeColorStr.substring(2, themeColorStr.length());
        int innerColor = Color.parseColor(subColor36 + themeColorStr);
        int outerColor = Color.parseColor(subColor10 + themeColorStr);
        // With null positions the two colors spread over a full turn, transparent at three o'clock
        // growing to the tint; rotating radarMatrix moves that edge around to make the sweep.
        innerRadarShader = new SweepGradient(centerX,
                centerY, new int[]{Color.TRANSPARENT, innerColor}, null);
        outerRadarShader = new SweepGradient(centerX,
                centerY, new int[]{Color.TRANSPARENT, outerColor}, null);

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Discs first so the rings draw over them.
        drawRadar(canvas);

        drawInnerLine(canvas);
        drawMiddleLine(canvas);
        drawOutLine(canvas);
    }

    /**
     * 画最外圈线条，逆时针旋转
     */
    private void drawOutLine(Canvas canvas) {
        // save and restore keep this layer's rotation from reaching the next layer.
        canvas.save();
        canvas.concat(outerLineMatrix);
        canvas.drawPath(outerLinePath, linePaint);
        canvas.restore();
    }

    /**
     * 画中间圈线条，顺时针旋转
     */
    private void drawMiddleLine(Canvas canvas) {
        canvas.save();
        canvas.concat(middleLineMatrix);
        canvas.drawPath(middleLinePath, linePaint);
        canvas.restore();
    }

    /**
     * 画内圈线条，顺时针旋转
     */
    private void drawInnerLine(Canvas canvas) {
        canvas.save();
        canvas.concat(innerLineMatrix);
        canvas.drawPath(innerLinePath, linePaint);
        canvas.restore();
    }

    /**
     * 画雷达效果，顺时针旋转
     */
    private void drawRadar(Canvas canvas) {
        canvas.save();
        // Shaders are reattached on each draw so a setTheme call takes effect on the next frame.
        radarInnerPaint.setShader(innerRadarShader);
        radarOuterPaint.setShader(outerRadarShader);
        canvas.concat(radarMatrix);
        // Outer disc first so the smaller inner disc is drawn over it.
        canvas.drawCircle(centerX, centerY, outerRadarR, radarOuterPaint);
        canvas.drawCircle(centerX, centerY, innerRadarR, radarInnerPaint);
        canvas.restore();
    }


    public void startInnerRotate() {
        // Starts only when no ticker exists; 0.3 degrees every 50 ms is 6 degrees per second, a
        // full turn per minute.
        if (innerDis == null) {
            // observeOn runs the map and subscriber on the main thread, where onDraw reads the
            // same matrix.
            innerDis = Observable.interval(0, 50, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<Long, Matrix>() {
                        @Override
                        public Matrix apply(@NonNull Long aLong) throws Exception {
                            innerLineMatrix.postRotate(0.3f, centerX, centerY);
                            return innerLineMatrix;
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    })
                    .subscribe(new Consumer<Matrix>() {
                        @Override
                        public void accept(@NonNull Matrix o) {
                            invalidate();
                        }
                    });
        }
    }

    /**
     * 开始雷达扫描,速度
     */
    public void startRadarScan() {
        // A pending delayed stop is cancelled and the running ticker disposed, so the new ticker
        // counts from 0 and the 10000-tick limit starts over.
        if (stopDis != null) {
            stopDis.dispose();
            stopDis = null;
            if (radarDis != null) {
                radarDis.dispose();
                radarDis = null;
            }
        }
        if (radarDis == null) {
            // Every 32 ms each matrix turns by scanSpeed * 2 = 12 degrees, about 375 degrees per
            // second.
            radarDis = Observable.interval(0L, 32L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<Long, Matrix>() {
                        @Override
                        public Matrix apply(@NonNull Long time) throws Exception {
                            // After 10000 ticks (roughly 320 s) this schedules a stop; further
                            // calls return early while that stop is pending.
                            if (time > 10000) {
                                stopRadar();
                            }
                            radarMatrix.postRotate(scanSpeed * 2, centerX, centerY);
                            middleLineMatrix.postRotate(scanSpeed * 2, centerX, centerY);
                            // The negated angle turns the outer ring the opposite way.
                            outerLineMatrix.postRotate(-scanSpeed * 2, centerX, centerY);
                            return radarMatrix;
                        }
                    }).doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    }).subscribe(new Consumer<Matrix>() {
                        @Override
                        public void accept(@NonNull Matrix o) {
                            invalidate();
                        }
                    });
        }
    }

    /**
     * Stops the inner ring at once; afterwards startInnerRotate can start a fresh ticker.
     */
    public void stopInnerLine() {
        if (innerDis != null && !innerDis.isDisposed()) {
            innerDis.dispose();
            innerDis = null;
        }
    }

    public void stopRadar() {
        // Disposal happens one second later on the main thread; a startRadarScan call before then
        // cancels it and starts a fresh ticker.
        if (radarDis == null || stopDis != null) {
            return;
        }
        stopDis = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // Cleared first so a later stopRadar can schedule again and startRadarScan
                        // no longer sees a pending stop.
                        stopDis = null;
                        if (radarDis != null && !radarDis.isDisposed()) {
                            radarDis.dispose();
                            radarDis = null;
                        }
                    }
                });
    }

    /**
     * The inner ring stops immediately but the scan only after stopRadar's one-second delay.
     */
    public void stopALL() {
        stopInnerLine();
        stopRadar();
    }

    public interface IScanningListener {
        void onScanning(int progress, float radius);

        void onScanSuccess();
    }
}
