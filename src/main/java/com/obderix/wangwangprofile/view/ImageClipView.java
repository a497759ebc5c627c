/*
 * Lets the user drag a loaded picture under a centred square frame and cut out what the frame
 * covers. setBitmapForWidth decodes and scales the picture and resets the offsets. frame() and
 * scale() derive the frame and a covering scale from the view size. drawPicture places the picture
 * centred on the frame plus the drag offset. onDraw and clip() both draw through drawPicture, so
 * the clip matches what is shown.
 */
package com.obderix.wangwangprofile.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture under a square frame; the picture can be dragged under the frame, and clip()
 * returns the part of the picture inside it.
 */
public class ImageClipView extends View {

    private Bitmap bitmap;
    /**
     * Drag offset of the picture's centre from the frame's centre, in view pixels.
     */
    private float offsetX;
    private float offsetY;
    private float lastX;
    private float lastY;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();

    public ImageClipView(Context context) {
        this(context, null);
    }

    public ImageClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(0x99000000);
    }

    /**
     * Loads the picture at path, scaled to the given width (its height in proportion).
     */
    public void setBitmapForWidth(String path, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size until the next doubling would drop below width. A 4000 px wide
        // file with width 900 stops at sample size 4, which decodes to 1000 px.
        while (options.outWidth / (options.inSampleSize * 2) >= width) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return;
        }
        // The height keeps the aspect ratio at the new width: 1000 by 750 at width 900 gives 675.
        // The max calls keep it at least 1 and avoid dividing by zero.
        int height = Math.max(1, decoded.getHeight() * width / Math.max(1, decoded.getWidth()));
        bitmap = Bitmap.createScaledBitmap(decoded, width, height, true);
        offsetX = 0;
        offsetY = 0;
        invalidate();
    }

    /**
     * The frame: the largest centred square that fits the view (the whole picture before layout).
     */
    private Rect frame() {
        // Before layout the view's width or height is 0, so the picture's own size is used
        // instead.
        int w = getWidth() > 0 ? getWidth() : bitmap.getWidth();
        int h = getHeight() > 0 ? getHeight() : bitmap.getHeight();
        int side = Math.min(w, h);
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    private float scale() {
        Rect frame = frame();
        // The larger ratio makes the picture cover the frame in both directions. A 900 by 675
        // picture and a 600 px frame give max(0.667, 0.889) = 0.889, which is 800 by 600.
        return Math.max(frame.width() / (float) bitmap.getWidth(), frame.height() / (float) bitmap.getHeight());
    }

    /**
     * The part of the picture inside the frame, as a new square bitmap of the frame's size.
     */
    public Bitmap clip() {
        Rect frame = frame();
        Bitmap out = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            return out;
        }
        Canvas canvas = new Canvas(out);
        // Shifting by the frame's corner maps the frame's top left to the bitmap's origin, so only
        // the framed part lands in out.
        canvas.translate(-frame.left, -frame.top);
        drawPicture(canvas);
        return out;
    }

    private void drawPicture(Canvas canvas) {
        Rect frame = frame();
        float scale = scale();
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        // Centres the scaled picture on the frame, then adds the drag offset.
        float left = frame.centerX() - w / 2 + offsetX;
        float top = frame.centerY() - h / 2 + offsetY;
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        drawPicture(canvas);
        Rect frame = frame();
        // Only the bands above and below the frame are shaded.
        canvas.drawRect(0, 0, getWidth(), frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Returning true on down keeps the following moves coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                Rect frame = frame();
                float scale = scale();
                // The offset is limited to half the overhang each way, so the picture's edge never
                // moves inside the frame. An 800 px scaled width over a 600 px frame allows ±100
                // px.
                float maxX = Math.max(0, (bitmap.getWidth() * scale - frame.width()) / 2);
                float maxY = Math.max(0, (bitmap.getHeight() * scale - frame.height()) / 2);
                offsetX = Math.max(-maxX, Math.min(maxX, offsetX + event.getX() - lastX));
                offsetY = Math.max(-maxY, Math.min(maxY, offsetY + event.getY() - lastY));
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
