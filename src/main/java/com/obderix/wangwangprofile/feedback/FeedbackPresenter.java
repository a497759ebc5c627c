/*
 * Sends feedback through the idea API, uploading any attached images first. With images, a storage
 * token is fetched, each path is uploaded in turn on an IO thread, and the returned keys are
 * joined with commas before the feedback call. Without images the call goes out with an empty key
 * string. ApiHelper runs whichever chain was built, with callbacks that show and hide a loading
 * message and report success or an error message to the view.
 */
package com.obderix.wangwangprofile.feedback;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.garletra.baselib.util.StrUtil;
import com.garletra.baselib.util.TimeUtils;
import com.obderix.wangwangsocial.modelservice.api.CommonApi;
import com.obderix.wangwangsocial.modelservice.api.IdeaApi;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.helper.QiNiuManager;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class FeedbackPresenter extends BaseMVPPresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    public FeedbackPresenter(@NonNull FeedbackContract.View view) {
        super(view);
    }

    @Override
    public void feedback(final String feedback, Integer type, final List<String> img) {
        Observable observable;
        // A null or empty list skips the token request entirely.
        if (img != null && img.size() != 0) {
            observable = CommonApi.getQiNiuToken()
                    .compose(mView.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(qiNiuDto ->
                            {
                                String token = qiNiuDto.getData().getToken();
                                StringBuilder imgs = new StringBuilder();
                                for (String path : img) {
                                    // Uploads run one after another in list order on the IO
                                    // thread, so the keys keep the order of the paths.
                                    String fileKey = new QiNiuManager().upload(token, path);
                                    // An empty key aborts the remaining uploads and the feedback
                                    // call, and the error reaches onError, which toasts a message
                                    // built from it.
                                    if (TextUtils.isEmpty(fileKey)) {
                                        throw new RuntimeException("上传失败");
                                    } else if (imgs.length() == 0) {
                                        imgs.append(fileKey);
                                    } else {
                                        imgs.append(",");
                                        imgs.append(fileKey);
                                    }
                                }
                                return imgs.toString();
                            }
                    ).observeOn(Schedulers.io())
                    .flatMap(key -> {
                        return IdeaApi.feedback(feedback, type, key);
                    });
        } else {
            observable = IdeaApi.feedback(feedback, type, "");
        }
        ApiHelper.executeForData(mView, observable, new ErrorHandleObserver() {
            @Override
            public void onNext(Object value) {
                // mView may be null by the time a callback runs, so every callback checks it
                // first.
                if (mView != null) {
                    mView.feedbackSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.toastShort(ExceptionHandle.getMessage(e));
                }
            }
        }, disposable -> {
            if (mView != null) {
                mView.showLoading("反馈中...");
            }
        }, () -> {
            if (mView != null) {
                mView.hideLoading();
            }
        });
    }


    private String upload(String token, String filePath) {
        if (StrUtil.isUrl(filePath)) {
            return filePath;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return "";
        }
        // The upload host comes from the setting wangwang.upload.url when it is set.
        String uploadUrl = System.getProperty("wangwang.upload.url");
        UploadManager uploadManager = uploadUrl == null ? new UploadManager() : new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{URI.create(uploadUrl).getAuthority()})).useHttps(false).build());
        String name = file.getName();
        String substring = name.substring(name.lastIndexOf("."), name.length());
        String key = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())) + "_" + UUID.randomUUID() + substring;
        if (uploadManager.syncPut(file, key, token, null).isOK()) {
            return (uploadUrl == null ? "http://files.example/" : uploadUrl) + key;
        }
        return "";
    }

}
