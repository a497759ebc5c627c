/*
 * Captures either one photo or one short video with a CameraKit CameraView, previews it, and on
 * the toolbar's confirm action hands the result on. A photo is saved, added to the media store,
 * and sent together with any incoming paths to the story preview. A video gets a JPEG thumbnail
 * taken from one of its frames and goes to the post screen. The int field state (none, picture,
 * video) is the shared switch: setState changes it along with view visibility, and saveAndJump
 * reads it. The camera only starts after the permission check that onResume runs through the
 * dispatcher, which calls startCamera.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.Common;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.mvp.MvpView;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.FileUtils;
import com.obderix.base.utils.ImageUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.wangwangsocial.view.CaptureButton;
import com.obderix.wangwangsocial.view.CaptureLisenter;
import com.obderix.wangwangsocial.view.FixedTextureVideoView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.widget.dialogs.SingleMsgDialog;
import com.flurgle.camerakit.CameraListener;
import com.flurgle.camerakit.CameraView;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class CameraActivity extends MvpActivity<BasePresenter> implements MvpView, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    @BindView(R.id.cv_camera)
    CameraView cvCamera;
    @BindView(R.id.cb_capture)
    CaptureButton cbCapture;
    @BindView(R.id.iv_camera_switcher)
    ImageView ivCameraSwitcher;
    @BindView(R.id.iv_flash_switcher)
    ImageView ivFlashSwitcher;
    @BindView(R.id.tv_hint_text)
    TextView tvHintText;

    @BindView(R.id.tv_texture_view)
    FixedTextureVideoView tvVideoView;
    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;
    @BindView(R.id.tv_photo_album)
    TextView tvPhotoAlbum;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_take_photo)
    TextView tvTakePhoto;
    @BindView(R.id.rl_btn_container)
    RelativeLayout rlBtnContainer;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;

    /**
     * Tap counters; only their parity matters. An even count makes the next tap set 1, an odd
     * count makes it set 0.
     */
    private int flashSwitcher;
    private int facingSwitcher;
    /**
     * Last decoded photo: showPic writes it and saveAndJump reads it in STATE_PIC.
     */
    private Bitmap bitmap;
    /**
     * Last accepted recording; set to null when the clip was shorter than 1500 ms.
     */
    private File videoFile;
    /**
     * Press duration reported by the capture button; onVideoTaken reads it to drop clips under
     * 1500 ms.
     */
    private long videoTime;
    private int state = STATE_NONE;
    private static final int STATE_NONE = 0;
    private static final int STATE_PIC = 1;
    private static final int STATE_VIDEO = 2;

    /**
     * Rebuilt on each photo save from tempList plus the new file.
     */
    private ArrayList<String> photoList = new ArrayList<>();
    /**
     * Paths passed in through EXTRA_PHOTO_LIST, forwarded to the album or the preview.
     */
    private ArrayList<String> tempList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView() {
        // A missing or empty extra leaves tempList empty.
        ArrayList<String> temp = getIntent().getStringArrayListExtra("EXTRA_PHOTO_LIST");
        if (EmptyUtils.isNotEmpty(temp)) {
            tempList.clear();
            tempList.addAll(temp);
        }
        // Flash 0 and facing 0 match the even starting counters, so the first tap on either
        // switcher sets 1.
        cvCamera.setFlash(0);
        cvCamera.setFocus(1);
        cvCamera.setJpegQuality(50);
        cvCamera.setVideoQuality(1);
        cvCamera.setCropOutput(true);
        cvCamera.setFacing(0);
        cvCamera.setMethod(0);

        // Preview playback events come back to this activity's onPrepared, onCompletion and
        // onError.
        tvVideoView.setOnPreparedListener(this);
        tvVideoView.setOnCompletionListener(this);
        tvVideoView.setOnErrorListener(this);
    }

    @Override
    protected void setListener() {
        tvPhotoAlbum.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The album screen receives the incoming paths so earlier picks carry over, and
                // this activity then closes.
                NavigationManager.gotoStoryAlbum(CameraActivity.this, tempList);
                finish();
            }
        });
        tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                switch (clickType) {
                    case 1:
                        finish();
                        break;
                    // saveAndJump returns once its background work is subscribed, so finish() runs
                    // before the next screen is opened; in STATE_NONE the activity simply closes.
                    case 2:
                        saveAndJump();
                        finish();
                        break;
                }
            }
        });
        cvCamera.setCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] jpeg) {
                // Size is integer-divided to whole KB, e.g. 250000 bytes logs 244 KB.
                KLog.d(" camera onPictureTaken " + jpeg.length / 1024 + " KB");
                showPic(jpeg);
            }

            @Override
            public void onVideoTaken(File video) {
                // Clips under 1500 ms are dropped: videoFile is cleared and setState is not
                // called, so the capture controls remain.
                if (videoTime < 1500) {
                    videoFile = null;
                    return;
                }
                videoFile = video;
                setState(STATE_VIDEO);
                KLog.d("path : " + video.getAbsolutePath());
                KLog.d("file size : " + (video.length() / 1024) + " kb");
                // Fixes the surface to the view's current size before loading the file; playback
                // then starts in onPrepared.
                tvVideoView.setFixedSize(tvVideoView.getWidth(), tvVideoView.getHeight());
                tvVideoView.invalidate();
                tvVideoView.setVideoPath(video.getPath());
            }
        });

        cbCapture.setCaptureLisenter(new CaptureLisenter() {
            @Override
            public void takePictures() {
                // The capture button stays disabled until showPic fails or setState(STATE_NONE)
                // runs, so a second tap cannot start another capture meanwhile.
                cbCapture.setHandleEnable(false);
                cvCamera.captureImage();
            }

            @Override
            public void recordShort(long time) {
                videoTime = time;
                // Keeps recording until 1500 ms in total, e.g. a 600 ms press waits 900 ms more
                // before stopping. videoTime still holds 600, so onVideoTaken then discards the
                // clip.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cvCamera.stopRecordingVideo();
                    }
                }, 1500 - time);
            }

            @Override
            public void recordStart() {
                // Flash and camera switching are locked while recording.
                cvCamera.startRecordingVideo();
                ivFlashSwitcher.setEnabled(false);
                ivCameraSwitcher.setEnabled(false);
            }

            @Override
            public void recordEnd(long time) {
                videoTime = time;
                cvCamera.stopRecordingVideo();
                ivFlashSwitcher.setEnabled(true);
                ivCameraSwitcher.setEnabled(true);
            }

            @Override
            public void recordZoom(float zoom) {
            }
        });
        ivCancel.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Discards the shown capture and restarts the live camera.
                setState(STATE_NONE);
            }
        });
        ivPlayIcon.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Hides the overlay while the clip replays; onCompletion shows it again.
                ivPlayIcon.setVisibility(View.GONE);
                ivCancel.setVisibility(View.GONE);
                tvVideoView.start();
            }
        });
        ivCameraSwitcher.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Facing alternates per tap, 1 first and then 0, because it began at 0.
                if (facingSwitcher % 2 == 0) {
                    cvCamera.setFacing(1);
                } else {
                    cvCamera.setFacing(0);
                }
                facingSwitcher++;
            }
        });
        ivFlashSwitcher.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Flash alternates between 1 with the on icon and 0 with the off icon.
                if (flashSwitcher % 2 == 0) {
                    cvCamera.setFlash(1);
                    ivFlashSwitcher.setImageResource(R.drawable.ic_flash_on);
                } else {
                    cvCamera.setFlash(0);
                    ivFlashSwitcher.setImageResource(R.drawable.ic_flash_off);
                }
                flashSwitcher++;
            }
        });
    }

    /**
     * Does nothing in STATE_NONE. For a photo it saves bitmap on an io thread, prepends tempList
     * and opens the preview on the main thread. For a video it saves a frame as a thumbnail and
     * opens the post screen.
     */
    private void saveAndJump() {
        switch (state) {
            case STATE_NONE:
                break;
            case STATE_PIC:
                Observable.just(bitmap)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .map(new Function<Bitmap, ArrayList<String>>() {
                            @Override
                            public ArrayList<String> apply(Bitmap bitmap) throws Exception {
                                // Runs on the io thread, since subscribeOn decides where just()
                                // and map run and observeOn comes only after map.
                                File file = FileUtils.saveBitmap(bitmap);
                                // Clearing first keeps repeated saves from stacking: incoming
                                // paths come first, then the new file last.
                                photoList.clear();
                                if (EmptyUtils.isNotEmpty(tempList)) {
                                    photoList.addAll(tempList);
                                }
                                photoList.add(file.getAbsolutePath());
                                // Exceptions inside are caught and logged, so a failed media-store
                                // insert still returns the list.
                                insertPictureToAlbum(file);
                                return photoList;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showShort("请先拍照");
                                throwable.printStackTrace();
                            }
                        })
                        .subscribe(new Consumer<ArrayList<String>>() {
                            @Override
                            public void accept(ArrayList<String> photoList) throws Exception {
                                NavigationManager.gotoStoryPreview(CameraActivity.this, photoList);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Already shown in doOnError.
                            }
                        });
                break;
            case STATE_VIDEO:
                Observable.just(videoFile)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .map(new Function<File, File>() {
                            @Override
                            public File apply(File videoFile) throws Exception {
                                // The retrieved frame is saved as a JPEG named by the current
                                // millis in the photo cache directory and returned as the
                                // thumbnail.
                                MediaMetadataRetriever media = new MediaMetadataRetriever();
                                media.setDataSource(videoFile.getAbsolutePath());
                                Bitmap bitmap = media.getFrameAtTime();
                                File picFile = new File(Common.getPhotoCachePath(CameraActivity.this), System.currentTimeMillis() + ".jpg");
                                ImageUtils.save(bitmap, picFile, Bitmap.CompressFormat.JPEG, true);
                                return picFile;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        KLog.d(" io exception");
                                        throwable.printStackTrace();
                                    }
                                }
                        )
                        .subscribe(
                                new Consumer<File>() {
                                    @Override
                                    public void accept(File picFile) throws Exception {
                                        // Passes 2, null, the recording's path and the thumbnail
                                        // path.
                                        NavigationManager.gotoPostStory(CameraActivity.this, 2,
                                                null, videoFile.getAbsolutePath(), picFile.getAbsolutePath());
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Already logged in doOnError.
                                    }
                                }
                        );
                break;
        }
    }

    /**
     * Decodes the JPEG in two passes: the first reads only the bounds, and the second decodes with
     * an inSampleSize from ImageUtils.computeSampleSize for at most 768 * 1200 = 921600 pixels.
     * Because map follows observeOn, the decode runs on the main thread as well.
     */
    private void showPic(final byte[] jpeg) {
        Observable.just(jpeg)
                .subscribeOn(Schedulers.computation())
                .unsubscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<byte[], Bitmap>() {
                    @Override
                    public Bitmap apply(byte[] bytes) throws Exception {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        // Cleared first so that a failed decode leaves no earlier photo in the
                        // field.
                        bitmap = null;
                        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
                        options.inSampleSize = ImageUtils.computeSampleSize(options, -1, 768 * 1200);
                        options.inJustDecodeBounds = false;
                        bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
                        return bitmap;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        ivImage.setImageBitmap(bitmap);
                        setState(STATE_PIC);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Re-enables capture so the user can retry; state is left unchanged.
                        cbCapture.setHandleEnable(true);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. With permission held, startCamera resets to STATE_NONE and
        // restarts the preview, dropping any capture on screen; otherwise the system request is
        // made.
        CameraActivityPermissionsDispatcher.startCameraWithCheck(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera stops here, and setState(STATE_NONE) starts it again on the next resume.
        cvCamera.stop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        tvVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Playback is released before the base class teardown.
        tvVideoView.stopPlayback();
        super.onDestroy();
    }

    /**
     * Maps state to the UI in one place. STATE_NONE enables capture, disables the toolbar's
     * confirm text and restarts the camera. The PIC and VIDEO states stop the camera, enable
     * confirm and hide the capture controls.
     */
    private void setState(int state) {
        this.state = state;
        switch (this.state) {
            case STATE_NONE:
                cbCapture.setHandleEnable(true);
                tbToolBar.setRightTxtEnable(false);
                cvCamera.start();
                ivImage.setVisibility(View.GONE);
                tvVideoView.stopPlayback();
                tvVideoView.setVisibility(View.INVISIBLE);
                tvHintText.setText("点击拍照, 长按录像");
                tvHintText.setVisibility(View.VISIBLE);
                ivCancel.setVisibility(View.GONE);
                cbCapture.setVisibility(View.VISIBLE);
                ivFlashSwitcher.setVisibility(View.VISIBLE);
                ivCameraSwitcher.setVisibility(View.VISIBLE);
                ivPlayIcon.setVisibility(View.GONE);
                break;
            case STATE_PIC:
                tbToolBar.setRightTxtEnable(true);
                cvCamera.stop();
                ivImage.setVisibility(View.VISIBLE);
                tvVideoView.setVisibility(View.INVISIBLE);
                tvHintText.setText("点击拍照, 长按录像");
                tvHintText.setVisibility(View.GONE);
                ivCancel.setVisibility(View.VISIBLE);
                cbCapture.setVisibility(View.GONE);
                ivFlashSwitcher.setVisibility(View.GONE);
                ivCameraSwitcher.setVisibility(View.GONE);
                ivPlayIcon.setVisibility(View.GONE);
                break;
            case STATE_VIDEO:
                tbToolBar.setRightTxtEnable(true);
                cvCamera.stop();
                ivImage.setVisibility(View.GONE);
                tvVideoView.setVisibility(View.VISIBLE);
                tvHintText.setText("点击拍照, 长按录像");
                tvHintText.setVisibility(View.GONE);
                ivImage.setVisibility(View.VISIBLE);
                cbCapture.setVisibility(View.GONE);
                ivFlashSwitcher.setVisibility(View.GONE);
                ivCameraSwitcher.setVisibility(View.GONE);
                ivPlayIcon.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Registers the file with the media store, then requests a scan of its parent directory both
     * by broadcast and through MediaScannerConnection. Exceptions are logged and swallowed, so the
     * caller's save still completes.
     */
    private void insertPictureToAlbum(File file) {
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(file.getParent())));
            MediaScannerConnection.scanFile(this, new String[]{file.getParent()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            //这个是扫描完成后的回调
                            KLog.d("scan complete");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the dispatcher only once all three permissions are held.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void startCamera() {
        setState(STATE_NONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which calls startCamera or permissionDenied.
        CameraActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void permissionDenied() {
        // Shows a dialog; startCamera is not called, so the preview is not started.
        SingleMsgDialog.newInstance("请先开启相机及存储权限").show(getSupportFragmentManager(), CameraActivity.class.getName());
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Restores the replay and cancel controls after a clip ends.
        ivPlayIcon.setVisibility(View.VISIBLE);
        ivCancel.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false makes MediaPlayer also call onCompletion, so the replay and cancel
        // controls come back after an error.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts playback as soon as the recorded file is ready.
        tvVideoView.start();
    }
}
