/*
 * Bottom dialog that lets the user take a photo or pick one from the gallery, with either one
 * launched through the hosting Activity so the result arrives in that Activity's onActivityResult.
 * A tap on the camera or album button stores the choice in isToCamera, then asks the permissions
 * dispatcher to check camera and storage access. Once access is granted, getPhoto picks one of
 * four request codes from isToCamera and isSquare and starts the matching intent. Callers call
 * setIsSquare before the user taps, because getPhoto reads the flag only when it launches.
 */
package com.selbedex.wang.widget.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.OnClick;

import com.selbedex.base.bases.BaseDialogFragment;
import com.selbedex.base.common.Common;
import com.selbedex.utils.ScreenUtils;
import com.selbedex.wang.R;
import com.socks.library.KLog;

import java.io.File;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class PhotoPickDialog extends BaseDialogFragment {

    /**
     * Request codes handed to the host Activity, which can tell camera from album and square from
     * rectangle by the code alone.
     */
    public final static int ALBUM_REQUEST_CODE = 1;
    public final static int ALBUM_REQUEST_CODE_RECTANGLE = 2;

    public final static int CAMERA_REQUEST_CODE = 3;
    public final static int CAMERA_REQUEST_CODE_RECTANGLE = 4;


    public static PhotoPickDialog newInstance() {
        final Bundle args = new Bundle();
        final PhotoPickDialog fragment = new PhotoPickDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept as a field because getPhoto may run later, from the permission result callback, after
     * onClick has returned.
     */
    private boolean isToCamera;
    /**
     * Square is the default; getPhoto maps true to ALBUM_REQUEST_CODE or CAMERA_REQUEST_CODE and
     * false to the two _RECTANGLE codes.
     */
    private boolean isSquare = true;

    public void setIsSquare(boolean isSquare) {

        KLog.d(" is Square : " + isSquare);
        this.isSquare = isSquare;
    }

    public void startCamera(Activity activity, int requestCode) {//启动相机

        try {
            // Without mounted external storage only a toast is shown and no camera starts.
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                Intent intent = new Intent();
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);//启动相机
                //设置文件保存位置
                File path = Common.getPhotoCachePath(activity);
                // The host Activity finds the captured image under this fixed name in the photo
                // cache path.
                File file = new File(path,"avatarTemp.jpg");//设置拍照后图片保存的文件
                if (file.exists()) {
                    file.delete();
                } else {
                    file.createNewFile();
                }
                KLog.d("current sdk version : " + Build.VERSION.SDK_INT);
                Uri contentUri = null;
                if (Build.VERSION.SDK_INT <= 23) {
                    contentUri = Uri.fromFile(file);
                    KLog.d("uri from file : " + contentUri);
                } else {
                    contentUri = NougatCameraProvider.getUriForFile(activity,
                            "com.selbedex.wang.camera_provider",
                            file);
                    KLog.d("uri from provider : " + contentUri);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                activity.startActivityForResult(intent, requestCode);
            }else{
                Toast.makeText(activity, "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any failure here, such as an IOException while creating the file or no app handling
            // the capture intent, is only printed, and the user gets no feedback.
            e.printStackTrace();
        }
    }

    public void startAlbum(Activity activity, int requestCode) {//打开相册
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            activity.startActivityForResult(intent, requestCode);
        }else{
            Toast.makeText(activity, "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_login_pick_photo;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The dialog spans 85% of the screen width and sits at the bottom; on a 1080 px wide
            // screen that is (int)(1080 * 0.85) = 918 px.
            int showWidth = (int) (ScreenUtils.getScreenWidth() * 0.85);
            dialog.getWindow().setLayout(showWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void configDialog(Dialog dialog) {
        super.configDialog(dialog);
        if (dialog.getWindow() != null)
            dialog.getWindow().setWindowAnimations(R.style.dialogPushAnim);
    }

    @OnClick({R.id.tv_take_photo, R.id.tv_photo_album, R.id.tv_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_take_photo:
                isToCamera = true;
                PhotoPickDialogPermissionsDispatcher.getPhotoWithCheck(this);
                break;
            case R.id.tv_photo_album:
                isToCamera = false;
                PhotoPickDialogPermissionsDispatcher.getPhotoWithCheck(this);
                break;
            case R.id.tv_cancle:
                // Only cancel closes here; the other buttons close once getPhoto runs or the
                // permission is denied.
                dismiss();
                break;
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @NeedsPermission({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getPhoto(){
        // Reached directly when the permissions are already held, or from
        // onRequestPermissionsResult after the user grants them. context is cast to Activity, so
        // showing the dialog from anything else throws ClassCastException here.
        if (isToCamera) {
            int requestCode;
            if(isSquare) requestCode = CAMERA_REQUEST_CODE;
            else requestCode = CAMERA_REQUEST_CODE_RECTANGLE;
            KLog.d(" request code : " + requestCode);
            startCamera((Activity) context, requestCode);
        } else {
            int requestCode;
            if(isSquare) requestCode = ALBUM_REQUEST_CODE;
            else requestCode = ALBUM_REQUEST_CODE_RECTANGLE;
            KLog.d(" request code : " + requestCode);
            startAlbum((Activity) context, requestCode);
        }
        // Dismissed right after the launch, so the picker is gone when the user comes back from
        // the camera or gallery.
        dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to the dispatcher, which matches its own request code and calls getPhoto or
        // onDenied; without this forwarding the user's answer to the permission prompt would be
        // lost.
        PhotoPickDialogPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onDenied() {
        // Denial only closes the dialog, without telling the user.
        dismiss();

    }
}
