/*
 * Lets a caller open the photo picker, the camera, the crop screen or a preview, and get back an
 * Album that must receive the host activity's result callbacks. Builder gathers options into one
 * AlbumRequest and lazily creates a single Album from it. PreviewBuilder creates a fresh Album
 * from a PreviewRequest for each preview. Camera and crop launches first go through a
 * PermissionUtil request kept in the Album. The host must forward onActivityResult and
 * onRequestPermissionsResult to that Album so the permission flow completes and a successful
 * result can chain into cropping.
 */
package com.bramerel.album;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.mironor.permission.PermissionUtil;
import com.obderix.base.common.Common;
import com.bramerel.album.model.AlbumRequest;
import com.bramerel.album.model.PreviewRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Album {

    private Activity activity;
    private AlbumRequest albumRequest;
    private PreviewRequest previewRequest;
    /**
     * Holds the latest permission request so the forwarded callbacks can reach it; each
     * startCamera or startCrop call replaces it.
     */
    private PermissionUtil request;
    /**
     * Request code for picker and crop launches, copied from the Builder when the Album is built,
     * and matched again in onActivityResult.
     */
    private int requestCode;
    /**
     * Absolute path the camera is told to write to; set only after camera permission is granted,
     * and later used as the crop source.
     */
    private String photoName;

    /**
     * previewRequest stays null here; Builder-made instances are for picking, capturing and
     * cropping.
     */
    private Album(Builder builder) {
        this.activity = builder.activity;
        this.albumRequest = builder.albumRequest;
        this.requestCode = builder.requestCode;
    }

    /**
     * albumRequest stays null and requestCode stays zero; PreviewBuilder.start only calls
     * startPreview on this instance.
     */
    private Album(PreviewBuilder builder) {
        this.activity = builder.activity;
        this.previewRequest = builder.previewRequest;
    }

    private void start() {
        activity.startActivityForResult(AlbumPhotosActivity.getIntent(activity, albumRequest), requestCode);
    }

    public Album startCamera() {
        // The permission check runs asynchronously, so the method returns before the camera opens;
        // the listener does the launch once the result is known.
        request = PermissionUtil.getMultipleInstance().with(activity).requestPermission(Manifest.permission.CAMERA).setListener(new PermissionUtil.PermissionsStatus() {
            @Override
            public void isSuccess(boolean hasAllPermissions) {
                // If permission is denied, nothing is launched and photoName keeps its old value.
                if (hasAllPermissions) {
                    File path = Common.getCameraCachePath(activity);
                    // With no name set, one is generated from the current time plus ".jpg" and
                    // written back into albumRequest, so later camera calls reuse that same name.
                    // With "avatar" the file is <cache>/avatar.jpg; "avatar.jpg" is kept as is.
                    if (TextUtils.isEmpty(albumRequest.imageName)) {
                        albumRequest.imageName = System.currentTimeMillis() + ".jpg";
                        photoName = path + File.separator + albumRequest.imageName;
                    } else {
                        photoName = path + File.separator + albumRequest.imageName + (albumRequest.imageName.endsWith(".jpg") ? "" : ".jpg");
                    }
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT makes the camera app store the full-size image in this file
                    // rather than return a thumbnail in the result data.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoName)));
                    // the default album request code is swapped for the camera request code
                    activity.startActivityForResult(intent, requestCode == 17496 ? 23 : requestCode);
                }
            }
        }).request();
        return this;
    }

    /**
     * Null until a camera launch has passed the permission check.
     */
    public String getPhotoName() {
        return photoName;
    }

    public Album startCrop(final String path) {
        // Wraps the file path in a file Uri and hands it to the crop screen with the same
        // AlbumRequest, so crop size and proportion options apply.
        request = PermissionUtil.getMultipleInstance().with(activity).requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).setListener(new PermissionUtil.PermissionsStatus() {
            @Override
            public void isSuccess(boolean hasAllPermissions) {
                // The crop screen is launched whenever the listener fires, whatever
                // hasAllPermissions holds.
                activity.startActivityForResult(CropActivity.callingIntent(activity, Uri.fromFile(new File(path)), albumRequest), requestCode);
            }
        }).request();
        return this;
    }

    /**
     * Same as the String variant, but takes a ready Uri that is passed on unchanged.
     */
    public Album startCrop(final Uri path) {
        request = PermissionUtil.getMultipleInstance().with(activity).requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).setListener(new PermissionUtil.PermissionsStatus() {
            @Override
            public void isSuccess(boolean hasAllPermissions) {
                activity.startActivityForResult(CropActivity.callingIntent(activity, path, albumRequest), requestCode);
            }
        }).request();
        return this;
    }

    private void startPreview() {
        activity.startActivity(AlbumPreviewActivity.getIntent(activity, previewRequest));
    }

    public Album onActivityResult(int requestCode, int resultCode, Intent data) {
        // The permission helper sees every result first, so its own flow can finish before this
        // method acts on the result.
        if (request != null) request.onActivityResult(requestCode, resultCode, data);
        // Code 23 is the camera launch made with the default request code; a custom code is
        // matched directly. With the default code the camera result arrives as 23; with a custom
        // code 5, both picker and camera results arrive as 5.
        if (resultCode == Activity.RESULT_OK && (requestCode == 23 || requestCode == this.requestCode)) {
            // Cropping chains from the captured file, so it depends on photoName set by
            // startCamera.
            if (albumRequest.isCrop) startCrop(photoName);
        }
        return this;
    }

    /**
     * Must be forwarded from the host activity, or the permission listener is never told the
     * outcome.
     */
    public Album onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (request != null)
            request.onRequestPermissionsResult(requestCode, permissions, grantResults);
        return this;
    }

    /**
     * Every setter writes into one AlbumRequest and returns the builder for chaining; each start
     * method returns the Album the caller must keep for forwarding results.
     */
    public static class Builder {

        /**
         * Default request code; while it is kept, startCamera launches with 23 instead.
         */
        private int requestCode = 17496;
        private AlbumRequest albumRequest;
        private Activity activity;
        private Album album;

        public Builder(Activity activity) {
            albumRequest = new AlbumRequest();
            this.activity = activity;
        }

        public Builder setSpanCount(int spanCount) {
            albumRequest.spanCount = spanCount;
            return this;
        }

        public Builder setCircular(boolean isCircular) {
            albumRequest.isCircular = isCircular;
            return this;
        }

        public Builder setSelectSize(int selectSize) {
            albumRequest.selectSize = selectSize;
            return this;
        }

        public Builder setSelectList(List<String> selectList) {
            albumRequest.selectList = selectList;
            return this;
        }

        public Builder setImageName(String imageName) {
            albumRequest.imageName = imageName;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder isSingleSelect(boolean singleSelect) {
            albumRequest.isSingleSelect = singleSelect;
            return this;
        }

        public Builder isCrop(boolean isCrop) {
            albumRequest.isCrop = isCrop;
            return this;
        }

        public Builder showCamera(boolean showCamera) {
            albumRequest.showCamera = showCamera;
            return this;
        }

        public Builder setCropSize(int width, int height) {
            albumRequest.cropWidthPixel = width;
            albumRequest.cropHeightPixel = height;
            return this;
        }

        public Builder setCropProportion(int width, int height) {
            albumRequest.cropProportionW = width;
            albumRequest.cropProportionH = height;
            return this;
        }

        /**
         * The Album is created once and then reused, so repeated start calls share one photoName
         * and permission request. Options set later still reach it through the shared
         * AlbumRequest, but a later setRequestCode does not, since the int was copied at build
         * time.
         */
        private Album build() {
            if (album == null) {
                album = new Album(this);
            }
            return album;
        }

        /**
         * Opens the picker screen for a result under requestCode.
         */
        public Album start() {
            build().start();
            return album;
        }

        public Album startCamera() {
            return build().startCamera();
        }

        public Album startCrop(final String path) {
            return build().startCrop(path);
        }

        public Album startCrop(final Uri path) {
            return build().startCrop(path);
        }
    }

    /**
     * Builds a preview screen request; each start creates a new Album, and the preview is launched
     * without a result.
     */
    public static class PreviewBuilder {

        private Activity activity;
        private PreviewRequest previewRequest;

        public PreviewBuilder(Activity activity) {
            this.activity = activity;
            previewRequest = new PreviewRequest();
        }

        public PreviewBuilder setShowList(ArrayList<String> showList) {
            previewRequest.imageList = showList;
            return this;
        }

        public PreviewBuilder isLocal(boolean isLocal) {
            previewRequest.isLocal = isLocal;
            return this;
        }

        public PreviewBuilder isSingle(boolean isSingle) {
            previewRequest.isSingle = isSingle;
            return this;
        }

        public PreviewBuilder showLocation(int showLocation) {
            previewRequest.showLoaction = showLocation;
            return this;
        }

        private Album build() {
            return new Album(this);
        }

        public void start() {
            build().startPreview();
        }

    }

}
