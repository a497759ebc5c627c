/*
 * Hosts the home screen: it loads HeadFragment as root, connects to RongIM with the stored token,
 * paints the window background from settings, and listens on the RxBus for background changes and
 * forced-logout events. It also runs the photo pipeline for avatar and background images. An album
 * or camera result with request code 1–4 sets isSquare and starts the system crop activity, and
 * the crop result (CROP_REQUEST) is published as a PhotoEvent carrying the cropped file's path.
 * Bus subscriptions collect in one CompositeDisposable that onDestroy disposes.
 */
package com.selbedex.wang.ui;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;

import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.base.common.Common;
import com.selbedex.utils.ImageUtils;
import com.selbedex.utils.ScreenUtils;
import com.selbedex.utils.StringUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerActivity;
import com.selbedex.wang.common.Comm;
import com.selbedex.wang.events.HomeBackgroundEvent;
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.events.PuntEvent;
import com.selbedex.wang.sp.SettingSharedPreferences;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.home.HeadFragment;
import com.selbedex.wang.ui.login.LoginActivity;
import com.selbedex.wang.widget.dialog.NougatCameraProvider;
import com.selbedex.wang.widget.dialog.PuntDialog;
import com.socks.library.KLog;

import de.devland.esperandro.Esperandro;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.io.IOException;

import me.selbedex.fragmentation.anim.DefaultHorizontalAnimator;
import me.selbedex.fragmentation.anim.FragmentAnimator;

public class MainActivity extends DaggerActivity {

    /**
     * Holds the two RxBus subscriptions from initListener; disposing it in onDestroy stops event
     * delivery to a destroyed activity.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Differs from the picker codes 1–4, so onActivityResult can tell a crop result from a picker
     * result.
     */
    private static final int CROP_REQUEST = 10000;

    /**
     * Selects the crop aspect in startPhotoCrop: true gives 1:1 for avatars, false gives the
     * screen's width:height for backgrounds. onActivityResult sets it for each request before the
     * crop starts.
     */
    private boolean isSquare = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadRootFragment(R.id.container, HeadFragment.newInstance());

        //初始化融云服务器
        initIM();
    }

    /**
     * 初始化融云服务
     */
    private void initIM() {
        // Reads the token straight from the Esperandro preferences; an empty or rejected token is
        // reported only through the connect callbacks, which just log.
        UserSharedPreference userSp = Esperandro.getPreferences(UserSharedPreference.class, MainActivity.this);
        connectIM(userSp.rong_im_token());
    }

    @Override
    protected int appointLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void inject() {
        getActivityComponent().inject(MainActivity.this);
    }

    @Override
    protected FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向(和安卓4.x动画相同)
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onDestroy() {
        // Disposes before calling super, so no bus callback reaches the activity once teardown
        // begins.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // The layout is shared with v1.5's MainActivity; its nav bar and guide anchor have no use here.
        findViewById(R.id.nb_nav_bar).setVisibility(View.GONE);
        findViewById(R.id.tv_guide).setVisibility(View.GONE);
        // Sets the background at startup; the HomeBackgroundEvent listener calls loadBackground
        // again whenever the background changes.
        loadBackground();
    }

    @Override
    protected void initListener() {
        // Events arrive on the main thread, so loadBackground can change the window directly.
        RxBusHelper.onEventMainThread(HomeBackgroundEvent.class, disposables, new OnEventListener<HomeBackgroundEvent>() {
            @Override
            public void onEvent(HomeBackgroundEvent homeBackgroundEvent) {
                loadBackground();
            }

            @Override
            public void onError(Exception e) {

            }
        });

        RxBusHelper.onEventMainThread(PuntEvent.class, disposables, new OnEventListener<PuntEvent>() {
            @Override
            public void onEvent(PuntEvent puntEvent) {
                PuntDialog puntDialog = new PuntDialog(MainActivity.this,
                        "您的帐号在其他设备登录！如不为本人操作，建议修改密码并重新登录!", "退出", "去登录",
                        new PuntDialog.OnClickListener(){
                            @Override
                            public void onClick(Dialog dialog, int type) {
                                dialog.dismiss();
                                // Type 1 ends the process with System.exit; any other type opens
                                // LoginActivity and finishes this activity.
                                if (type == 1){
                                    System.exit(0);
                                }else{
                                    Intent intent = new
                                            Intent(MainActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        });
                puntDialog.setCancelFalse();
                puntDialog.show();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Resolves the background source. An empty home_bkg setting falls back to the first entry of
     * R.array.background. A name starting with img_background is read from the assets folder
     * background/, so img_background_1.jpg becomes background/img_background_1.jpg. Anything else
     * is treated as a file path and loaded by ImageUtils.
     */
    private void loadBackground() {
        SettingSharedPreferences settingSp = Esperandro.getPreferences(SettingSharedPreferences.class, MainActivity.this);
        String imgPath = "";
        if (StringUtils.isEmpty(settingSp.home_bkg())) {
            imgPath = getResources().getStringArray(R.array.background)[0];
        } else {
            imgPath = settingSp.home_bkg();
        }
        Bitmap bitmap = null;
        if (imgPath.startsWith("img_background")){
            bitmap = Comm.loadAssetBitmap(MainActivity.this,"background/" +imgPath);
        }else{
            bitmap = ImageUtils.getBitmap(imgPath);
        }
        // The drawable is set on the decor view, so it sits behind all fragment content.
        getWindow().getDecorView().setBackground(ImageUtils.bitmap2Drawable(getResources(), bitmap));
    }

    @Override
    public void onBackPressedSupport() {
        // When HeadFragment, the root, is on top, back sends the task to the background instead of
        // finishing the activity.
        if (getTopFragment().getClass().getName().equals(HeadFragment.class.getName())) {
            moveTaskToBack(true);
        } else {
            super.onBackPressedSupport();
        }
    }

    /**
     * 连接融云功能
     *
     * @param token 身份标识
     */
    public void connectIM(String token) {
        // All three callbacks only log, so a failed connection is neither retried nor shown to the
        // user here.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                KLog.d("融云Token错误，请重新登录！");
            }

            @Override
            public void onSuccess(String s) {
                KLog.d("融云登录成功，用户ID：" + s);

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

                KLog.d("融云连接错误，错误代码：" + errorCode.getValue() + "--" + errorCode.getMessage());
            }
        });
    }

    /**
     * 添加图片->拍照/相册
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.d("on activity result in --------- request code :" + requestCode + "     result code : " + resultCode);
        // Any result other than RESULT_OK, including a cancelled crop, is ignored.
        if (resultCode == RESULT_OK) {
            // 选择图片
            switch (requestCode) {
                // 相册->头像 请求码
                case 1:
                    isSquare = true;
                    getAlbumPhoto(data);
                    break;
                // 相册->背景 请求码
                case 2:
                    isSquare = false;
                    getAlbumPhoto(data);
                    break;
                // 相机->头像 请求码
                case 3:
                    isSquare = true;
                    getCameraPhoto();
                    break;
                // 相机->背景 请求码
                case 4:
                    isSquare = false;
                    getCameraPhoto();
                    break;
                // 开始下一步剪切的请求码
                case CROP_REQUEST:
                    KLog.d("CROP_REQUEST");
                    savePhotoAndSend();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The album picker returns a content or file URI in data. The resolved path is only logged,
     * and the crop works on the URI itself. A null data makes getData throw, and the catch
     * swallows it.
     */
    private void getAlbumPhoto(Intent data) {
        try {
            Uri uri;
            uri = data.getData();
            KLog.d(" album photo uri : " + uri);
            String path = getAbsolutePath(this, uri);
            KLog.d("path=" + path);
            startPhotoCrop(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getCameraPhoto() {
        try {
            Uri uri;
            // Expects the camera to have written avatarTemp.jpg in the photo cache; this method
            // only rebuilds that URI and does not check the file's content before cropping.
            File out = Common.getPhotoCachePath(this);
            if (!out.exists()) {
                out.mkdirs();
            }
            File outFile = new File(out, "avatarTemp.jpg");
            if (Build.VERSION.SDK_INT <= 23) {
                uri = Uri.fromFile(outFile);
                KLog.d("uri from file : " + uri);
            } else {
                uri = NougatCameraProvider.getUriForFile(this, "com.selbedex.wang.camera_provider", outFile);
                KLog.d("uri from provider : " + uri);
            }
            if (outFile.exists()) {
                // Size in whole KB, truncated: 2560 bytes logs as 2 KB.
                long ki = outFile.length() / 1024;
                KLog.d(" out file exists " + ki + " KB");
            } else {
                KLog.d(" out file not exists ");
            }
            startPhotoCrop(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAbsolutePath(final Context context, final Uri uri) {
        if (null != uri) {
            final String scheme = uri.getScheme();
            KLog.d("file scheme : " + scheme);
            String data = null;
            if (scheme == null)
                data = uri.getPath();
            else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                data = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (null != cursor) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (index > -1) {
                            data = cursor.getString(index);
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor.close();
                }
            }
            return data;
        }
        return null;
    }

    public void startPhotoCrop(Uri uri) {
        try {
            KLog.d("photo uri is : " + uri);
            // Uses the platform crop action; its result comes back to onActivityResult under
            // CROP_REQUEST.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            if (Build.VERSION.SDK_INT >= 24) {
                // From API 24 the source may be a content URI, so the crop app needs read
                // permission granted on this intent.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.putExtra("crop", "true");
            if (isSquare) {
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
            } else {
                // The aspect uses raw pixel sizes, so a 1080×1920 screen sends aspectX 1080 and
                // aspectY 1920, the same ratio as 9:16.
                int scaleWidth = ScreenUtils.getScreenWidth(); // 手机屏幕宽度
                int scaleHeight = ScreenUtils.getScreenHeight(); // 手机屏幕高度
                intent.putExtra("aspectX", scaleWidth);
                intent.putExtra("aspectY", scaleHeight);
            }
            // With return-data false, the crop writes to EXTRA_OUTPUT instead of returning a
            // bitmap in the intent, and savePhotoAndSend depends on that when it reads
            // avatarTempCrop.jpg.
            intent.putExtra("return-data", false);
            Uri uriCrop = getUri();
            KLog.d("uri Crop is " + uriCrop);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriCrop);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            startActivityForResult(intent, CROP_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Uri getUri() throws IOException {
        File outDir = Common.getPhotoCachePath(this);
        if (!outDir.exists()) {
            outDir.mkdirs();
        }
        File outFile = new File(outDir, "avatarTempCrop.jpg");
        if (outFile.exists()) {
            outFile.delete();
        } else {
            outFile.createNewFile();
        }
        return Uri.fromFile(outFile);
    }

    /**
     * 保存截取后的图片
     */
    private void savePhotoAndSend() {
        // Emits once on an io thread; map ignores the emitted value and replaces it with the
        // absolute path of avatarTempCrop.jpg, the file getUri handed to the crop.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(@NonNull String file) throws Exception {
                        File outDir = Common.getPhotoCachePath(MainActivity.this);
                        File outFile = new File(outDir, "avatarTempCrop.jpg");
                        return outFile.getAbsolutePath();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        KLog.d("file dir : " + s);
                        PhotoEvent photoEvent = new PhotoEvent();
                        photoEvent.setPath(s);
                        // Posts on the RxBus from the io thread, so subscribers that touch views
                        // must receive on the main thread.
                        RxBusHelper.post(photoEvent);
                    }
                });

    }
}
