/*
 * Draws a circular record button: an outer ring and a filled inner disc in the circle colour, a
 * centre icon, and a progress arc with a short radial cap at its leading end. The constructor
 * reads sizes, colours and icons from XML attributes, preferring skin colours and bitmaps that
 * SkinManager finds by resource entry name. onMeasure derives the radii from the measured width,
 * and onDraw uses them on every frame. Callers use start/stop to switch the icon, setVolumePercent
 * to stretch the icon vertically while recording, and setProgress to animate the arc.
 */
package com.obderix.wangwangsocial.commonservice.widget.voice;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.garletra.baselib.manager.SkinManager;
import com.obderix.wangwangsocial.commonservice.R;

public class VoiceRecordView extends View {
    private int volumePercent;//音量百分比
    private int progress;//进度 0-100
    private int circleColor;      //录音按钮的圆环及内圆颜色
    private int borderColor;      //进度圆环颜色
    private int borderWidth;      //圆环宽度
    private int outRadius;        //外半径
    private int innerRadius;      //内半径
    private int width;
    private Paint circlePaint;
    private Paint borderPaint;
    private Paint headerPaint;
    private Bitmap drawBitmap;
    /**
     * Android measures angles clockwise from 3 o'clock, so 270 starts the arc at 12 o'clock.
     */
    int startAngle = 270;//开始的角度
    private float headerLineWidth;
    private int space;//内外圆环间隔
    //语音录制图片
    private Bitmap mkfBitmap, speakBitmap;

    public VoiceRecordView(Context context) {
        this(context, null);
    }

    public VoiceRecordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.common_RecordView, defStyleAttr, 0);
        int n = ta.getIndexCount();
        // getIndexCount/getIndex visit only the attributes actually set in XML, so a colour, size
        // or icon that is not given keeps its field default (0 or null).
        for (int i = 0; i < n; i++) {
            int index = ta.getIndex(i);
            if (index == R.styleable.common_RecordView_common_space)
                space = (int) ta.getDimension(index, 0);
            else if (index == R.styleable.common_RecordView_common_borderWidth)
                borderWidth = (int) ta.getDimension(index, 0);
            else if (index == R.styleable.common_RecordView_common_circleColor) {
                circleColor = ta.getColor(index, Color.RED);
                // When the colour comes from a resource reference, its entry name is used to ask
                // SkinManager for a skinned replacement; a literal colour gives id 0 and keeps the
                // theme value.
                int id = ta.getResourceId(index, 0);
                String resourceEntryName = id != 0 ? this.getResources().getResourceEntryName(id) : null;
                ColorStateList colorStateListByName = id != 0 ? SkinManager.getInstance().getColorByName(resourceEntryName) : null;
                if (colorStateListByName != null) {
                    circleColor = colorStateListByName.getDefaultColor();
                }
            } else if (index == R.styleable.common_RecordView_common_borderColor) {
                borderColor = ta.getColor(index, Color.WHITE);
                int id = ta.getResourceId(index, 0);
                String resourceEntryName = id != 0 ? this.getResources().getResourceEntryName(id) : null;
                ColorStateList colorStateListByName = id != 0 ? SkinManager.getInstance().getColorByName(resourceEntryName) : null;
                if (colorStateListByName != null) {
                    borderColor = colorStateListByName.getDefaultColor();
                }
            } else if (index == R.styleable.common_RecordView_common_skin_voice_mkf) {
                int defId = R.drawable.common_skin_voice_mkf;
                // defId is used only when the attribute is set but does not resolve to a resource
                // id.
                int id = ta.getResourceId(index, defId);
                String resourceEntryName = this.getResources().getResourceEntryName(id);
                // A skin bitmap with the same entry name takes precedence; the packaged drawable
                // is decoded only when the skin has none.
                mkfBitmap = SkinManager.getInstance().getBitmapByName(resourceEntryName);
                if (mkfBitmap == null) mkfBitmap = BitmapFactory.decodeResource(getResources(), id);
            } else if (index == R.styleable.common_RecordView_common_skin_voice_speaking) {
                int defId = R.drawable.common_skin_voice_speaking;
                int id = ta.getResourceId(index, defId);
                String resourceEntryName = this.getResources().getResourceEntryName(id);
                speakBitmap = SkinManager.getInstance().getBitmapByName(resourceEntryName);
                if (speakBitmap == null) speakBitmap = BitmapFactory.decodeResource(getResources(), id);
            }
        }
        ta.recycle();
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        // The ring stroke is two thirds of the progress border, e.g. borderWidth 6 gives a 4 px
        // ring.
        circlePaint.setStrokeWidth(borderWidth * 2f / 3); //圆环画笔宽度
        circlePaint.setColor(circleColor);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);

        headerPaint = new Paint();
        headerPaint.setColor(borderColor);
        headerPaint.setStrokeWidth(borderWidth * 2f / 3f);//画笔宽度
        headerPaint.setAntiAlias(true);
        headerPaint.setStrokeCap(Paint.Cap.ROUND);
        headerLineWidth = borderWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both circles share one paint, so its style is switched before each draw call.
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(width / 2, width / 2, outRadius, circlePaint); //绘图圆环
        circlePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width / 2, width / 2, innerRadius, circlePaint); //绘制内圆
        drawCenterImage(canvas);
        // Insetting by borderWidth puts the arc's centre line at radius width/2 - borderWidth, the
        // same as outRadius, so the arc runs along the outer ring.
        RectF rectF = new RectF(borderWidth, borderWidth, width - borderWidth, width - borderWidth);
        // progress * 3.6 maps 0–100 to degrees, e.g. 25 sweeps 90° clockwise from the top.
        canvas.drawArc(rectF, startAngle, progress * 3.6f, false, borderPaint);
        // save/restore keep the rotation applied inside drawHeaderLine from carrying over to later
        // drawing.
        canvas.save();
        drawHeaderLine(canvas);
        canvas.restore();
    }

    private boolean isRunning = false;//是否录音

    private void drawCenterImage(Canvas canvas) {
        canvas.save();
        if (isRunning) {
            drawBitmap = speakBitmap;
        } else {
            drawBitmap = mkfBitmap;
        }
        // If the icon is wider than half the view, it is drawn at 65% size.
        float resPercent = drawBitmap.getWidth() * 1.0f / width;
        float scale = 1.0f;
        if (resPercent > 0.5f) {//如果大于0.5f需要缩放
            scale = 0.65f;
        }
        float scaleX = scale;//缩放
        float scaleY = scale;
        // While recording, only the height follows the volume, with a floor of 0.1 so the icon
        // never vanishes; e.g. volume 40 with scale 0.65 gives scaleY 0.26, and volume 5 with
        // scale 1 gives 0.05, which is raised to 0.1.
        if (isRunning) {//缩放根据音量变化
            scaleY = volumePercent * scale / 100.0f;
            if (scaleY < 0.1f) {
                scaleY = 0.1f;
            }
        }
        int bitmapWidth = drawBitmap.getWidth();
        int bitmapHeight = drawBitmap.getHeight();
        // Scaling pivots on the view centre and the bitmap is drawn centred, so it shrinks toward
        // the middle.
        canvas.scale(scaleX, scaleY, width / 2, width / 2);
        canvas.drawBitmap(drawBitmap, (width - bitmapWidth) / 2, (width - bitmapHeight) / 2, null);
        canvas.restore();
    }

    /**
     * Switches to the speaking icon and enables volume-driven height until stop restores the
     * microphone icon at its static scale.
     */
    public void start() {
        isRunning = true;
        invalidate();
    }

    public void stop() {
        isRunning = false;
        invalidate();
    }

    private void drawHeaderLine(Canvas canvas) {
        double d1 = outRadius;
        // This is the angle of the arc's leading end; between 0 and 100 it is pushed 4° further so
        // the cap sits just past the rounded stroke end, e.g. progress 25 gives 270 + 90 + 4 =
        // 364°.
        double d = startAngle + progress * 3.6f;
        if (progress != 0 && progress != 100) {
            //调整圆头角度
            d = startAngle + progress * 3.6f + 4;//调整角度
        }
        // The cap is a radial line across the ring, from outRadius - borderWidth/2 -
        // headerLineWidth/2 out to outRadius plus the same amount; borderWidth/2 uses integer
        // division.
        float startX = (float) ((d1 - borderWidth / 2 - headerLineWidth / 2) * Math.cos(Math.toRadians(d)) + width / 2);
        float startY = (float) ((d1 - borderWidth / 2 - headerLineWidth / 2) * Math.sin(Math.toRadians(d)) + width / 2);
        float endX = (float) ((d1 + borderWidth / 2 + headerLineWidth / 2) * Math.cos(Math.toRadians(d)) + width / 2);
        float endY = (float) ((d1 + borderWidth / 2 + headerLineWidth / 2) * Math.sin(Math.toRadians(d)) + width / 2);
        canvas.drawLine(startX, startY, endX, endY, headerPaint);//画线
        //旋转画布
        canvas.rotate(progress * 3.6f, width / 2, width / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width is read, so the view is treated as square; e.g. width 200, borderWidth 6
        // and space 10 give outRadius 94 and innerRadius 84.
        width = getMeasuredWidth(); //宽度和高度相同。
        outRadius = width / 2 - borderWidth;
        innerRadius = outRadius - space;
    }

    //设置音量百分比 0-100
    public void setVolumePercent(int percent) {
        // The value is stored without clamping and affects drawing only while isRunning is true.
        this.volumePercent = percent;
        invalidate();
    }

    //设置录音按钮进度
    public void setProgress(int progress) {
        // Clamps to 0–100, then animates linearly from the current progress over 100 ms, setting
        // the field and redrawing on each frame, so a jump from 20 to 60 appears as a short sweep.
        if (progress > 100) {
            progress = 100;
        } else if (progress < 0) {
            progress = 0;
        }
        //渐变动画
        ValueAnimator animator = ValueAnimator.ofInt(this.progress, progress);
        animator.addUpdateListener((animation) -> {
            this.progress = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(100);
        animator.start();
    }
}
