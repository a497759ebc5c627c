/*
 * Stand-in for camerakit's CameraView (com.flurgle.camerakit). A camera is a device, so this is a plain
 * stand-in: while started it shows a preview placeholder; captureImage hands the listener a small JPEG
 * it draws itself (a gradient in the colour of the chosen facing, at the set JPEG quality), and
 * start/stopRecordingVideo record the preview (five frames a second, each with its time) into a video
 * file in the cache, a Motion-JPEG AVI (MotionJpegAvi tells its layout). Flash, focus, method, crop and
 * video quality are kept but change nothing.
 */
package com.flurgle.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    private static final int PICTURE_WIDTH = 240;
    private static final int PICTURE_HEIGHT = 320;
    private static final int FRAME_MICROS = 200000;

    private CameraListener mCameraListener;
    private boolean mStarted;
    private boolean mRecording;
    private File mVideoFile;
    private int mFacing;
    private int mFlash;
    private int mFocus;
    private int mMethod;
    private boolean mCropOutput;
    private int mJpegQuality = 100;
    private int mVideoQuality;
    private final Paint mPaint = new Paint();
    private final List<byte[]> mFrames = new ArrayList<>();
    private final Runnable mRecordFrame = new Runnable() {
        @Override
        public void run() {
            Bitmap bitmap = Bitmap.createBitmap(PICTURE_WIDTH, PICTURE_HEIGHT, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawPreview(canvas, PICTURE_WIDTH, PICTURE_HEIGHT);
            canvas.drawText("REC " + mFrames.size() * FRAME_MICROS / 100000 / 10f + " s", PICTURE_WIDTH / 2f,
                    PICTURE_HEIGHT / 2f + 2 * mPaint.getTextSize(), mPaint);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, mJpegQuality, out);
            bitmap.recycle();
            mFrames.add(out.toByteArray());
            postDelayed(this, FRAME_MICROS / 1000);
        }
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The XML attributes go only to FrameLayout; camerakit's CameraView reads its own ck
     * attributes, such as facing, flash and JPEG quality, from the layout, while this stub takes
     * them only from the setters.
     */
    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.LTGRAY);
        mPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void start() {
        mStarted = true;
        invalidate();
    }

    public void stop() {
        if (mRecording) {
            stopRecordingVideo();
        }
        mStarted = false;
        invalidate();
    }

    public void setCameraListener(CameraListener cameraListener) {
        mCameraListener = cameraListener;
    }

    public void setFacing(int facing) {
        mFacing = facing;
        invalidate();
    }

    public void setFlash(int flash) {
        mFlash = flash;
    }

    public void setFocus(int focus) {
        mFocus = focus;
    }

    public void setMethod(int method) {
        mMethod = method;
    }

    public void setCropOutput(boolean cropOutput) {
        mCropOutput = cropOutput;
    }

    public void setJpegQuality(int jpegQuality) {
        mJpegQuality = jpegQuality;
    }

    public void setVideoQuality(int videoQuality) {
        mVideoQuality = videoQuality;
    }

    private int facingColor() {
        return mFacing == 0 ? Color.rgb(40, 70, 120) : Color.rgb(30, 120, 110);
    }

    public void captureImage() {
        Bitmap bitmap = Bitmap.createBitmap(PICTURE_WIDTH, PICTURE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, 0, PICTURE_HEIGHT, facingColor(), Color.WHITE, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, PICTURE_WIDTH, PICTURE_HEIGHT, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, mJpegQuality, out);
        bitmap.recycle();
        final byte[] jpeg = out.toByteArray();
        post(new Runnable() {
            @Override
            public void run() {
                if (mCameraListener != null) {
                    mCameraListener.onPictureTaken(jpeg);
                }
            }
        });
    }

    public void startRecordingVideo() {
        File dir = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir();
        mVideoFile = new File(dir, "video.avi");
        try {
            if (mVideoFile.exists()) {
                mVideoFile.delete();
            }
            // The file is created empty here and is filled only when stopRecordingVideo writes the
            // collected frames; camerakit records from the camera through MediaRecorder, which
            // writes the file while recording runs.
            mVideoFile.createNewFile();
            mRecording = true;
            mFrames.clear();
            mRecordFrame.run();
        } catch (IOException e) {
            Log.e("CameraView", "cannot create " + mVideoFile, e);
            mVideoFile = null;
        }
    }

    public void stopRecordingVideo() {
        if (!mRecording) {
            return;
        }
        mRecording = false;
        removeCallbacks(mRecordFrame);
        try {
            MotionJpegAvi.write(mVideoFile, mFrames, PICTURE_WIDTH, PICTURE_HEIGHT, FRAME_MICROS);
        } catch (IOException e) {
            Log.e("CameraView", "cannot write " + mVideoFile, e);
        }
        final File video = mVideoFile;
        post(new Runnable() {
            @Override
            public void run() {
                if (mCameraListener != null && video != null) {
                    mCameraListener.onVideoTaken(video);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPreview(canvas, getWidth(), getHeight());
    }

    private void drawPreview(Canvas canvas, int width, int height) {
        canvas.drawColor(mStarted ? facingColor() : Color.BLACK);
        if (mStarted) {
            canvas.drawText(mFacing == 0 ? "camera (back)" : "camera (front)", width / 2f, height / 2f, mPaint);
        }
    }
}
