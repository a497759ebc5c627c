/*
 * Presenter for the sex and avatar step of registration. savePhotoAndSend uploads a local image
 * through QiNiuManager while a progress dialog is shown, then gives the returned URL to
 * ISetSexView and recomputes whether its button may be clicked. downloadImage loads a remote image
 * with Glide on an IO thread and caches it as a JPEG file, delivering the file path on the main
 * thread.
 */
package com.obderix.wangwangsocial.ui.login.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.obderix.base.common.Common;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ImageUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.base.widget.dialog.ProgressDialog;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.ui.login.view.ISetSexView;
import com.obderix.wangwangsocial.util.QiNiuManager;
import com.umeng.socialize.utils.SocializeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.UUID;

public class SetSexPresenter extends BasePresenter<ISetSexView> {

    private UserInformation userInfo = new UserInformation();
    private ProgressDialog progressDialog;

    public SetSexPresenter(Context context, CompositeDisposable d) {
        super(context, d);
        // The dialog is created once per presenter and reused by every upload.
        progressDialog = new ProgressDialog(context);
    }

    /**
     * 上传头像
     */
    public void savePhotoAndSend(final String imageUrl){
        // safeShowDialog here and safeCloseDialog in both callbacks bracket the upload, so the
        // dialog closes after success and after failure alike.
        SocializeUtils.safeShowDialog(progressDialog);
        // A new manager is built for each call and handed the presenter's disposables for its
        // work.
        final QiNiuManager qiNiuManager = new QiNiuManager(disposables);
        qiNiuManager.uploadFile(imageUrl, new QiNiuManager.OnSingleUploadListener() {

            @Override
            public void onSuccess(String url) {
                SocializeUtils.safeCloseDialog(progressDialog);

                // An empty URL is treated as a failed upload even though onSuccess was called.
                if(StringUtils.isEmpty(url)){
                    ToastUtils.showShort("头像上传失败");
                }else {
                    getView().setHead(url);
                    // The button state is recomputed from the view's isAllFinish only after
                    // setHead, so the new avatar is counted.
                    getView().buttonCanClick(getView().isAllFinish());
                }
            }

            @Override
            public void onFail() {
                SocializeUtils.safeCloseDialog(progressDialog);
                ToastUtils.showShort("网络异常，请更换头像重试！");
            }
        });
    }

    private void downloadImage(final String url) {
        Observable.just(url).map(new Function<String, String>() {
            @Override
            public String apply(@NonNull String url) throws Exception {
                // Glide's get() blocks until the bitmap is loaded at 720 by 1080, which is why the
                // chain subscribes on the IO scheduler.
                Bitmap image = Glide.with(context)
                        .load(url)
                        .asBitmap()
                        .into(720, 1080)
                        .get();
                // If Glide yields no bitmap, nothing is written and this default path is returned.
                String path = "";
                if (image != null) {
                    // A random UUID names each file, so repeated downloads of the same URL get
                    // separate files in the background cache directory.
                    File bitmapFile = new File(Common.getBackgroundCachePath(context), UUID.randomUUID() + "");
                    ImageUtils.save(image, bitmapFile, Bitmap.CompressFormat.JPEG);
                    path = bitmapFile.getPath();
                }
                return path;
            }
        }).map(new Function<String, String>() {
            @Override
            public String apply(@NonNull String path) throws Exception {
                return path;
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String url) throws Exception {
                        if (!StringUtils.isEmpty(url)) {

                        }
                    }
                });
    }
}
