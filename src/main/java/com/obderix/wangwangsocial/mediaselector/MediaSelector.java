/*
 * Builds and launches a media picker for an activity or fragment, and offers static MediaStore
 * helpers. A caller starts with from(), which holds the host through weak references and takes the
 * spec returned by SelectorSpec.getCleanInstance(). The caller then chains setters that write into
 * that spec, and ends with photoResult, avatarResult or videoResult. Those methods ask for
 * READ_EXTERNAL_STORAGE through RxPermissions and, once it is granted, start the picture or video
 * select screen for a result. The image-only and video-only flags are static, so every selector
 * shares them, and each constructor resets them to image-only.
 */
package com.obderix.wangwangsocial.mediaselector;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.mediaselector.model.SelectorSpec;
import com.obderix.wangwangsocial.mediaselector.ui.ActivityPicturePreview;
import com.obderix.wangwangsocial.mediaselector.ui.ActivityPictureSelect;
import com.obderix.wangwangsocial.mediaselector.ui.ActivityVideoPlay;
import com.obderix.wangwangsocial.mediaselector.ui.ActivityVideoSelect;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 描述: 图片选择器
 */

public class MediaSelector {

    public static final String TAG = MediaSelector.class.getSimpleName().toString();
    public static final int TYPE_BROWSE = 0x01;//浏览模式
    public static final int TYPE_CONFIRM = 0x02;//确认模式
    /**
     * Held weakly so a pending selector does not keep its host alive; if both references are
     * cleared before a result method runs, it throws IllegalArgumentException.
     */
    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;
    private final SelectorSpec selectorSpec;

    /**
     * Static and shared process-wide; the instance setters below also write these same fields.
     */
    public static boolean isOnlyShowImage = true;
    public static boolean isOnlyShowVideo = false;


    /**
     * Intent extra keys; photoResult sends the selected list under NAME_FILE_PATH_LIST and
     * videoResult sends the selected file under NAME_FILE_PATH.
     */
    public static final String NAME_INDEX = "NAME_INDEX";
    public static final String NAME_ID = "NAME_ID";
    public static final String NAME_URI = "NAME_URI";
    public static final String NAME_FILE_PATH = "NAME_FILE_PATH";
    public static final String NAME_FILE_PATH_LIST = "NAME_FILE_PATH_LIST";
    public static final String NAME_VIDEO_DURATION = "NAME_VIDEO_DURATION";
    public static final String NAME_VIDEO_THUMBNAIL = "NAME_VIDEO_THUMBNAIL";
    public static final int REQUEST_CODE_CLIP = 10101;

    /**
     * Sets both flags so exactly one is true, but a later from() resets them, so call this after
     * building the selector.
     */
    public static void onlyShowImage() {
        isOnlyShowVideo = false;
        isOnlyShowImage = true;
    }

    public static void onlyShowVideo() {
        isOnlyShowImage = false;
        isOnlyShowVideo = true;
    }


    /**
     * The only way to get an instance, because every constructor is private.
     */
    public static MediaSelector from(@NonNull Activity activity) {
        return new MediaSelector(activity);
    }

    public static MediaSelector from(@NonNull Fragment fragment) {
        return new MediaSelector(fragment);
    }

    private MediaSelector(Activity activity) {
        this(activity, null);
    }

    private MediaSelector(Fragment fragment) {
        // If the fragment is detached at this point, getActivity() returns null and the activity
        // reference holds null, so the result methods use the fragment path or fail.
        this(fragment.getActivity(), fragment);
    }

    private MediaSelector(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
        this.selectorSpec = SelectorSpec.getCleanInstance();
        // Resets the shared flags for every new selector, which undoes any static onlyShowVideo()
        // made before from().
        isOnlyShowImage = true;
        isOnlyShowVideo = false;
    }


    /**
     * 最多选择多少张
     *
     * @return
     */
    public MediaSelector maxSelection(int max) {
        selectorSpec.setMaxSelection(max);
        return this;
    }

    /**
     * 设置已经选择了的照片
     *
     * @param paths
     * @return
     */
    public MediaSelector selected(List<String> paths) {
        selectorSpec.setSelectedList(paths);
        return this;
    }

    /**
     * 跨度
     *
     * @param spanCount
     * @return
     */
    public MediaSelector spanCount(int spanCount) {
        selectorSpec.setSpanCount(spanCount);
        return this;
    }

    /**
     * 是否是剪裁模式
     *
     * @param isClip
     * @return
     */
    public MediaSelector isClip(boolean isClip) {
        selectorSpec.setClip(isClip);
        return this;
    }

    /**
     * 设置选择的文件的路径
     *
     * @param filepath
     * @return
     */
    public MediaSelector selectedFilepath(String filepath) {
        selectorSpec.setSelectedFilepath(filepath);
        return this;
    }

    /**
     * 只显示图片
     *
     * @param isOnlyShowImage
     * @return
     */
    public MediaSelector isOnlyShowImage(boolean isOnlyShowImage) {
        // Writes the static field, so the value applies to all selectors until the next
        // constructor runs; unlike onlyShowImage(), the other flag is untouched, so both can end
        // up true.
        this.isOnlyShowImage = isOnlyShowImage;
        return this;
    }

    /**
     * 只显示视频
     *
     * @param isOnlyShowVideo
     * @return
     */
    public MediaSelector isOnlyShowVideo(boolean isOnlyShowVideo) {
        // Same as isOnlyShowImage: a static write that leaves the image flag as it was.
        this.isOnlyShowVideo = isOnlyShowVideo;
        return this;
    }

    /**
     * 设置最大视频大小
     *
     * @return
     */
    public MediaSelector maxVideoSize(long size) {
        selectorSpec.setMaxVideoSize(size);
        return this;
    }

    /**
     * 设置最大时长
     *
     * @param duration
     * @return
     */
    public MediaSelector maxVideoDuration(long duration) {
        selectorSpec.setMaxVideoDuration(duration);
        return this;
    }


    public void avatarResult(int requestCode) {
        // The avatar flag stays set on this spec after the call, and the launch itself is the same
        // as in photoResult.
        selectorSpec.setAvatar(true);
        photoResult(requestCode);
    }

    @SuppressLint("CheckResult")
    public void photoResult(int requestCode) {
        // Picks an activity for RxPermissions, preferring the held activity and falling back to
        // the fragment's host.
        Activity activity;
        if (this.activity.get() != null) {
            activity = this.activity.get();
        } else if (this.fragment.get() != null) {
            activity = fragment.get().getActivity();
        } else {
            throw new IllegalArgumentException("you must call from() first");
        }
        // requestEach emits one Permission per requested name, one here; the subscription is not
        // kept, which is why the CheckResult lint warning is suppressed.
        new RxPermissions(activity).requestEach(
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(permission -> {
            if (permission.granted) {
                Intent intent = new Intent();
                // For a selector built from a fragment, the host activity is also held, so this
                // branch is skipped while the fragment is attached. The request then starts from
                // the fragment, and the result is delivered to the fragment.
                if (this.activity.get() != null && (this.fragment.get() == null || this.fragment.get().getActivity() == null)) {
                    intent.setClass(this.activity.get(), ActivityPictureSelect.class);
                    intent.putStringArrayListExtra(MediaSelector.NAME_FILE_PATH_LIST, selectorSpec.getSelectedList());
                    this.activity.get().startActivityForResult(intent, requestCode);
                } else if (fragment.get() != null && fragment.get().getActivity() != null) {
                    intent.setClass(fragment.get().getActivity(), ActivityPictureSelect.class);
                    intent.putStringArrayListExtra(MediaSelector.NAME_FILE_PATH_LIST, selectorSpec.getSelectedList());
                    fragment.get().startActivityForResult(intent, requestCode);
                } else {
                    throw new IllegalArgumentException("you must call from() first");
                }
            } else if (!permission.shouldShowRequestPermissionRationale) {
                // Reached when permission is denied and no rationale may be shown, as after "don't
                // ask again"; only a host implementing IBaseView shows the toast. A denial that
                // still allows a rationale does nothing.
                if (this.activity.get() != null && this.activity.get() instanceof IBaseView) {
                    ((IBaseView) this.activity.get()).toastShort("请打开文件读写权限");
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public void videoResult(int requestCode) {
        // Mirrors photoResult, but it opens ActivityVideoSelect and passes the single selected
        // file path instead of the list.
        Activity activity;
        if (this.activity.get() != null) {
            activity = this.activity.get();
        } else if (this.fragment.get() != null) {
            activity = fragment.get().getActivity();
        } else {
            throw new IllegalArgumentException("you must call from() first");
        }
        new RxPermissions(activity).requestEach(
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(permission -> {
            if (permission.granted) {
                Intent intent = new Intent();
                if (this.activity.get() != null && (this.fragment.get() == null || this.fragment.get().getActivity() == null)) {
                    intent.setClass(this.activity.get(), ActivityVideoSelect.class);
                    intent.putExtra(MediaSelector.NAME_FILE_PATH, selectorSpec.getSelectedFilepath());
                    this.activity.get().startActivityForResult(intent, requestCode);
                } else if (fragment.get() != null && fragment.get().getActivity() != null) {
                    intent.setClass(fragment.get().getActivity(), ActivityVideoSelect.class);
                    intent.putExtra(MediaSelector.NAME_FILE_PATH, selectorSpec.getSelectedFilepath());
                    fragment.get().startActivityForResult(intent, requestCode);
                } else {
                    throw new IllegalArgumentException("you must call from() first");
                }
            } else if (!permission.shouldShowRequestPermissionRationale) {
                if (this.activity.get() != null && this.activity.get() instanceof IBaseView) {
                    ((IBaseView) this.activity.get()).toastShort("请打开文件读写权限");
                }
            }
        });
    }


    public static String getVideoThumbnail(Context context, long id) {
        String path = "";
        // Only the thumbnail file path column is read back; VIDEO_ID is used only in the
        // selection.
        String[] projection = {MediaStore.Video.Thumbnails.DATA,
                MediaStore.Video.Thumbnails.VIDEO_ID};
        ContentResolver cr = context.getContentResolver();
        // The long id is concatenated into the selection, so id 42 gives "video_id=42"; with no
        // row or a null cursor the method returns the empty string set above.
        Cursor cursor = cr.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Video.Thumbnails.VIDEO_ID + "=" + id, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Video.Thumbnails.DATA));
            }
            cursor.close();
        }
        return path;
    }

    public static Bitmap getVideoThumbnail(String path) {
        // The retriever is released in the finally block on every path, including after the return
        // inside try.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // 根据文件路径获取
            media.setDataSource(path);
            return media.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Asks only for the DATA column and reads the first row of the cursor.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the provider has no such column, and data
                    // then stays null.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }


    /**
     * 开始预览视频
     *
     * @param context
     * @param filepath
     */
    public static void startVideoPlay(Context context, String filepath) {
        // Delegates directly; the file path is passed through unchanged.
        ActivityVideoPlay.start(context, filepath);
    }

    /**
     * 开始预览图片
     *
     * @param requestCode
     * @param imagepaths
     */
    public static void startPicturePreview(Activity activity, int requestCode, String... imagepaths) {
        // The varargs and List overloads both forward to ActivityPicturePreview.start with the
        // same request code, so the caller's onActivityResult receives the preview result.
        ActivityPicturePreview.start(activity, requestCode, imagepaths);
    }

    /**
     * 开始预览图片
     *
     * @param requestCode
     * @param imagepaths
     */
    public static void startPicturePreview(Activity activity, int requestCode, List<String> imagepaths) {
        ActivityPicturePreview.start(activity, requestCode, imagepaths);
    }


}
