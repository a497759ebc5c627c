/*
 * Lets the user pick one video from the device's video grid or record a new one, previews it in
 * the embedded player, and hands it either to the publish page or back to the caller as result
 * extras. initData writes the size and duration limits into the shared SelectorSpec, may prefill a
 * path from a draft or an incoming extra, and hosts a FragmentMediaSelector whose tap listener and
 * selection checker are fields of this class. Grid taps and camera results both go through
 * handleVideoSelect, which checks the limits and stores id, path, duration and URI. refreshView
 * then updates the done button and redraws the grid's selection marks. done() resolves a thumbnail
 * before handing the stored fields on and finishing.
 */
package com.obderix.wangwangsocial.mediaselector.ui;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.rxlifecycle.RxLifecycleEvent;
import com.garletra.baselib.util.BarUtils;
import com.garletra.baselib.util.FileUtil;
import com.garletra.baselib.util.XTextUtil;
import com.obderix.wangwangsocial.commonservice.bean.WWDraft;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.publish.PublishRouterHelper;
import com.obderix.wangwangsocial.commonservice.widget.jzvd.WWJzvdStd;
import com.obderix.wangwangsocial.mediaselector.MediaSelector;
import com.obderix.wangwangsocial.mediaselector.R;
import com.obderix.wangwangsocial.mediaselector.R2;
import com.obderix.wangwangsocial.mediaselector.model.Album;
import com.obderix.wangwangsocial.mediaselector.model.SelectorSpec;
import com.obderix.wangwangsocial.mediaselector.ui.adapter.ItemAdapter;
import com.obderix.wangwangsocial.mediaselector.util.PhotoMetadataUtils;
import com.obderix.wangwangsocial.speechservice.util.WWSpeechUtil;
import com.sina.weibo.sdk.utils.MD5;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 视频选择
 */
@Route(path = "/MEDIA/VIDEO_SELECT", extras = LoginHelper.NEED_LOGIN)
public class ActivityVideoSelect extends ActivityMediaSelector {

    /**
     * Hosted grid, created in initData; every call into it goes through null-guarded helpers,
     * because its adapter exists only after the fragment's own setup.
     */
    private FragmentMediaSelector mFragmentMediaSelector;

    @BindView(R2.id.video_player_view)
    WWJzvdStd mJzvdStd;

    /**
     * Thumbnail handed on by done(); it comes from the draft, the media store lookup or a cached
     * PNG.
     */
    private String mThumbnailPath;
    /**
     * handleVideoSelect divides this by 1000 before comparing it with a limit in seconds, so it is
     * held in milliseconds.
     */
    private long mDuration;
    /**
     * Media store id of the accepted video; it stays 0 for draft or passed-in paths, which keeps
     * the done button hidden and skips the thumbnail lookup in done().
     */
    private long mID;
    /**
     * Path of the accepted video; the selection checker marks the grid item whose resolved file
     * path equals it.
     */
    private String mVideoPath;
    private Uri mVideoUri;
    /**
     * Request code for the capture intent; onActivityResult checks only the result code.
     */
    private static final int REQUEST_CODE_VIDEO_CAPTURE = 4098;
    /**
     * When true, done() opens the publish page instead of setting a result.
     */
    private boolean mIsPublish = false;
    /**
     * Album reloaded after a recording; it is always the all-media album built in initData.
     */
    private Album mCurrentAlbum;
    @BindView(R2.id.done_text_view)
    TextView mDoneTV;

    @Override
    public int getLayoutId() {
        return R.layout.ms_activity_video_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucent(this);

        // Restricts the shared selector to videos before the fragment's first load runs.
        MediaSelector.onlyShowVideo();
        // Limits are stored in the SelectorSpec singleton and read later by handleVideoSelect and
        // doStartCamera; the defaults are 180 seconds and 15728640 bytes (15 × 1024 × 1024).
        SelectorSpec.getInstance().setMaxVideoDuration(getIntent().getLongExtra("NAME_VIDEO_DURATION", 180L));
        SelectorSpec.getInstance().setMaxVideoSize(getIntent().getLongExtra("NAME_VIDEO_SIZE", 15728640L));
        mIsPublish = getIntent().getBooleanExtra("NAME_IS_PUBLISH", false);
        // In publish mode the draft's first video prefills path, thumbnail and duration but not
        // the id, so the done button stays hidden until another video is accepted.
        if (mIsPublish) {
            WWDraft draft = AppDataHelper.getImageDraft();
            if (draft != null && draft.getVideos() != null && draft.getVideos().size() > 0) {
                WWDraft.VideoBean bean = draft.getVideos().get(0);
                mVideoPath = bean.getUrl();
                mThumbnailPath = bean.getThumbnail();
                mDuration = bean.getDuration();
            }
        }

        mCurrentAlbum = new Album(Album.ALBUM_ID_ALL, getString(Album.ALBUM_NAME_ALL_RES_ID), getString(Album.ALBUM_NAME_ALL_RES_ID), 0);
        mFragmentMediaSelector = new FragmentMediaSelector();

        mFragmentMediaSelector.setItemActionListener(mItemActionListener);
        mFragmentMediaSelector.setItemSelectionChecker(mItemSelectionChecker);

        // An explicit path extra overrides any draft path.
        if (getIntent().hasExtra("NAME_FILE_PATH")) {
            mVideoPath = getIntent().getStringExtra("NAME_FILE_PATH");
        }
        mJzvdStd.setUp(mVideoPath, "", 0);
        // With a known path the preview starts at once; otherwise the first grid item is clicked
        // after 1000 ms, so that the fragment committed below has finished setup, since
        // selectFirst uses its adapter and layout manager.
        if (!XTextUtil.isEmpty(mVideoPath)) {
            mJzvdStd.performClick();
            mJzvdStd.startVideo();
        } else {
            //选择第一个视频
            new Handler().postDelayed(() -> {
                if (mFragmentMediaSelector != null) {
                    mFragmentMediaSelector.selectFirst();
                }
            }, 1000);
        }

        // Runs before the fragment is attached, so only the done button changes here; the grid
        // refresh does nothing until the adapter exists.
        refreshView();

        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_layout, mFragmentMediaSelector).commit();
    }

    /**
     * Handles a finished recording: the returned content URI is queried for id, path, size and
     * duration, and the file is announced to the media scanner. The video then takes the same
     * acceptance path as a grid tap, and 500 ms later the all-media album is reloaded so the
     * recording shows in the grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            Uri uri = data.getData();
            ContentResolver mContentResolver = getContentResolver();
            //查询我们插入的数据的id
            Cursor cursor = mContentResolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
                LogHelper.i("拍摄视频 ：" + filePath + " " + XTextUtil.displayFileSize(size) + " " + new SimpleDateFormat("mm:ss", Locale.CHINA).format(duration));

                //通知系统更新了新文件
                Intent intent = new Intent();
                // Asks the media scanner to index the recorded file.
                intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(filePath)));
                sendBroadcast(intent);

                handleVideoSelect(id, Uri.fromFile(new File(filePath)), filePath, size, duration);

                cursor.close();

                // The reload runs on the main thread once the timer ends; binding to DESTROY drops
                // it if the activity goes first, and an error reloads too.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.<Long>bindToLifecycle(RxLifecycleEvent.DESTROY))
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Long aLong) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                LogHelper.e(e.getMessage());
                                LogHelper.i("刷新相册");
                                refreshAlbum();
                            }

                            @Override
                            public void onComplete() {
                                LogHelper.i("刷新相册");
                                refreshAlbum();
                            }
                        });
            }
        }
    }

    /**
     * Re-queries the all-media album so newly scanned files appear; does nothing before initData
     * sets the fragment and album.
     */
    private void refreshAlbum() {
        if (mFragmentMediaSelector != null && mCurrentAlbum != null) {
            mFragmentMediaSelector.resetLoad(mCurrentAlbum);
        }
    }

    /**
     * The preview starts before the limit checks, so a rejected video still plays while the
     * earlier accepted fields stay unchanged. With the default limits, 180999 ms becomes 180 by
     * integer division and passes, while 181000 ms becomes 181 and is rejected; size is compared
     * in bytes.
     */
    private void handleVideoSelect(long id, Uri uri, String path, long size, long duration) {
        mJzvdStd.setUp(path, "", 0);
        mJzvdStd.performClick();
        mJzvdStd.startVideo();

        if (size > SelectorSpec.getInstance().getMaxVideoSize()) {
            toastShort("大小不能超过15M");
            return;
        }
        if (duration / 1000 > SelectorSpec.getInstance().getMaxVideoDuration()) {
            toastShort("时间不能超过180秒");
            return;
        }

        // Only accepted videos reach this point; these four fields are what done() hands on.
        mID = id;
        mVideoPath = path;
        mDuration = duration;
        mVideoUri = uri;

        refreshView();
    }

    /**
     * Keeps the done button and the grid's selection mark in step with the accepted fields.
     */
    private void refreshView() {
        refreshDoneTV();
        refreshVideoList();
    }

    private void refreshVideoList() {
        if (mFragmentMediaSelector != null) {
            mFragmentMediaSelector.refreshList();
        }
    }

    @OnClick(R2.id.back_image_view)
    public void backImageViewClick() {
        finish();
    }

    /**
     * Resolves a thumbnail, then either opens the publish page or sets the result extras, and
     * finishes in both cases.
     */
    @OnClick(R2.id.done_text_view)
    public void done() {
        // Only media store items carry an id; draft and passed-in paths skip this lookup.
        if (mID > 0) {
            mThumbnailPath = MediaSelector.getVideoThumbnail(this, mID);
        }
        if (XTextUtil.isEmpty(mThumbnailPath)) {
            // Fallback cache: the name is the MD5 hex of the video path plus .png, so one path
            // always maps to one file and a saved file is reused.
            String thumbnailFolder = FileUtil.getThumbnailCacheFolder();
            String name = MD5.hexdigest(mVideoPath);
            name += ".png";
            final File file = new File(thumbnailFolder, name);
            if (file.exists()) {
                mThumbnailPath = file.getAbsolutePath();
            } else {
                // Glide delivers the bitmap in a callback; the PNG is written there at quality
                // 100, and mThumbnailPath is set only inside it.
                Glide.with(this)
                        .load(mVideoPath)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable GlideAnimation<? super Bitmap> transition) {
                                if (resource != null) {
                                    try {
                                        FileOutputStream output = new FileOutputStream(file);
                                        resource.compress(Bitmap.CompressFormat.PNG, 100, output);
                                        mThumbnailPath = file.getAbsolutePath();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }
        }

        if (mIsPublish) {
            PublishRouterHelper.toPublishPageWithVideo(mVideoPath, mThumbnailPath, mDuration, mVideoUri);
        } else {
            // Extras read by the caller: id, thumbnail, path, duration and URI.
            Intent intent = new Intent();
            intent.putExtra("NAME_ID", mID);
            intent.putExtra("NAME_VIDEO_THUMBNAIL", mThumbnailPath);
            intent.putExtra("NAME_FILE_PATH", mVideoPath);
            intent.putExtra("NAME_VIDEO_DURATION", mDuration);
            intent.putExtra("NAME_URI", mVideoUri);

            setResult(RESULT_OK, intent);
        }

        finish();
    }

    /**
     * requestEach emits one result per permission; the camera opens only on the CAMERA grant. Each
     * denial that still allows a rationale shows the settings toast.
     */
    private void startCamera() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted && permission.name.equals(Manifest.permission.CAMERA)) {
                        doStartCamera();

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        toastShort("请在设置中打开相机权限");
                    }
                });
    }

    private void doStartCamera() {
        // Quality 1 asks for high quality. The duration limit is in seconds and the size limit in
        // bytes, both taken from SelectorSpec, so the recorder applies the same limits as
        // handleVideoSelect.
        Intent captureVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        captureVideo.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        captureVideo.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) SelectorSpec.getInstance().getMaxVideoDuration());
        captureVideo.putExtra(MediaStore.EXTRA_SIZE_LIMIT, SelectorSpec.getInstance().getMaxVideoSize());
        startActivityForResult(captureVideo, REQUEST_CODE_VIDEO_CAPTURE);
    }

    /**
     * Grid tap handler given to the fragment: the capture tile opens the camera, and any other
     * item is resolved to a file path and passed through handleVideoSelect.
     */
    ItemAdapter.ItemActionListener mItemActionListener = item -> {
        if (item.isCapture()) {
            startCamera();

        } else {
            String path = PhotoMetadataUtils.getRealFilePath(ActivityVideoSelect.this, item.getContentUri());
            LogHelper.i("点击视频" + path);
            handleVideoSelect(item.id, item.getContentUri(), path, item.size, item.duration);
        }
    };

    /**
     * Selection checker for the adapter: 1 marks the item whose resolved path equals mVideoPath,
     * -1 leaves an item unmarked, and the capture tile is never marked.
     */
    private ItemAdapter.ItemSelectionChecker mItemSelectionChecker = item -> {
        if (item.isCapture()) {
            return -1;
        } else if (PhotoMetadataUtils.getRealFilePath(ActivityVideoSelect.this, item.getContentUri()).equals(mVideoPath)) {
            return 1;
        } else {
            return -1;
        }
    };

    private void refreshDoneTV() {
        // Shown only when there is both a path and a positive id; a draft path with mID 0, for
        // example, stays GONE.
        int visibility = (XTextUtil.isEmpty(mVideoPath) || mID <= 0) ? View.GONE : View.VISIBLE;
        mDoneTV.setVisibility(visibility);
    }

    @Override
    public void onBackPressed() {
        // The player handles back first; if it reports the press as handled, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mJzvdStd != null) {
            // Stops and releases every player when the screen leaves the foreground.
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Speech playback is paused while this screen is started and started again in onDestroy.
        WWSpeechUtil.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WWSpeechUtil.getInstance().start();
    }
}
