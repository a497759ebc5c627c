/*
 * Uploads local files to Qiniu cloud storage and reports the resulting URLs through listeners.
 * Each upload first fetches a token from CommonApi. The token callback, on the main thread, starts
 * a second chain that runs blocking uploads on the io scheduler and delivers results on the main
 * thread. A non-null view binds both chains to its lifecycle. Returned URLs are a prefix followed
 * by a key made from the date, a random UUID and the file extension.
 */
package com.obderix.wangwangsocial.modelservice.helper;

import android.text.TextUtils;

import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.ui.IBaseView;
import com.garletra.baselib.util.ObjectUtils;
import com.garletra.baselib.util.TimeUtils;
import com.obderix.wangwangsocial.modelservice.api.CommonApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.QiNiuDTO;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

/**
 * @description 七牛云上传工具
 */
public class QiNiuManager {


    public static QiNiuManager newInstance() {
        return new QiNiuManager();
    }


    /**
     * Uploads every path in order with one shared token. It calls onSuccess once with the URLs in
     * the same order as files, or calls onFail once if the token request or any single upload
     * fails; a partial list is never delivered.
     */
    public void uploadFiles(IBaseView view, final ArrayList<String> files, final OnBatchUploadListener uploadListener) {
        // An empty list is handed straight back to onSuccess on the caller's thread, without a
        // token request.
        if (ObjectUtils.isEmpty(files)) {
            if (uploadListener != null) {
                uploadListener.onSuccess(files);
            }
        } else {
            getToken(view, new OnTokenListener() {
                @Override
                public void success(final String token) {
                    // The map body runs on the io thread because each upload call blocks on the
                    // network.
                    Observable<ArrayList<String>> observable = Observable.just(files).map(new Function<ArrayList<String>, ArrayList<String>>() {
                        @Override
                        public ArrayList<String> apply(@NonNull ArrayList<String> path) throws Exception {
                            ArrayList<String> list = new ArrayList<>();
                            for (String s : files) {
                                String url = upload(token, s);
                                // The first path that yields no URL aborts the loop, so later
                                // files are not attempted, and the error reaches onFail.
                                if (TextUtils.isEmpty(url)) {
                                    throw new Exception("upload failed: " + s);
                                }
                                list.add(url);
                            }
                            return list;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
                    // The view is optional here; without it the chain is not tied to any
                    // lifecycle.
                    if (view != null) {
                        observable = observable.compose(view.bindToLifecycle());
                    }
                    observable.subscribe(new Observer<ArrayList<String>>() {


                        @Override
                        public void onNext(ArrayList<String> value) {
                            if (uploadListener != null) {
                                uploadListener.onSuccess(value);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (uploadListener != null) {
                                uploadListener.onFail();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
                }

                @Override
                public void fail() {
                    if (uploadListener != null) {
                        uploadListener.onFail();
                    }
                }
            });
        }
    }

    /**
     * Follows the same flow as uploadFiles for one path. onSuccess gets the URL, or the unchanged
     * path if it already starts with http, and onFail covers both token and upload failures.
     */
    public void uploadFile(IBaseView view, final String path, final OnSingleUploadListener onSingleUploadListener) {
        // A null or empty path is echoed back to onSuccess on the caller's thread, without a token
        // request.
        if (TextUtils.isEmpty(path)) {
            if (onSingleUploadListener != null) {
                onSingleUploadListener.onSuccess(path);
            }
        } else {
            getToken(view, new OnTokenListener() {
                @Override
                public void success(final String token) {
                    Observable<String> observable = Observable.just(path)
                            .map(new Function<String, String>() {
                                @Override
                                public String apply(@NonNull String s) {
                                    String url = upload(token, s);
                                    if (TextUtils.isEmpty(url)) {
                                        // An empty result becomes an exception so it reaches
                                        // onFail instead of onSuccess with an empty URL.
                                        throw new IllegalStateException("upload failed: " + s);
                                    }
                                    return url;
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    if (view != null) {
                        observable = observable.compose(view.bindToLifecycle());
                    }
                    observable.subscribe(new Observer<String>() {

                        @Override
                        public void onNext(String value) {
                            if (onSingleUploadListener != null) {
                                onSingleUploadListener.onSuccess(value);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (onSingleUploadListener != null) {
                                onSingleUploadListener.onFail();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
                }

                @Override
                public void fail() {
                    if (onSingleUploadListener != null) {
                        onSingleUploadListener.onFail();
                    }
                }
            });
        }
    }


    /**
     * Fetches a fresh token on each call and reports it only through the listener; the return
     * value carries nothing.
     */
    private String getToken(IBaseView view, final OnTokenListener onTokenListener) {
        Observable<BaseDTO<QiNiuDTO>> observable = CommonApi.getQiNiuToken();
        if (view != null) {
            observable = observable.compose(view.bindToLifecycle());
        }
        observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BaseDTO<QiNiuDTO>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseDTO<QiNiuDTO> value) {
                if (onTokenListener != null) {
                    onTokenListener.success(value.getData().getToken());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or API errors are logged and turned into a single fail call.
                LogHelper.e(e.getMessage());
                if (onTokenListener != null) {
                    onTokenListener.fail();
                }
            }

            @Override
            public void onComplete() {

            }
        });
        return null;
    }





    /**
     * Blocking single-file upload that returns the public URL, or an empty string on failure.
     * Callers run it on the io scheduler because syncPut waits for the server.
     */
    public String upload(final String token, String path){
        // Remote URLs pass through untouched, so a list may mix already-uploaded URLs and local
        // paths.
        if(isUrl(path))
            return path;

        File file = new File(path);
        // A missing file yields an empty string, which both callers treat as failure.
        if(!file.exists()){
            LogHelper.e(path+" 不存在");
            return "";
        }
        LogHelper.i("上传文件 : " + file.length()/1024 + "K " + path);
        // The upload host comes from the setting wangwang.upload.url when it is set.
        String uploadUrl = System.getProperty("wangwang.upload.url");
        // With the setting, only the authority (host and port) of that URL is used as a fixed zone
        // over plain HTTP. Without it, the SDK's default configuration applies.
        UploadManager uploadManager = uploadUrl == null ? new UploadManager() : new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{URI.create(uploadUrl).getAuthority()})).useHttps(false).build());
        String suffix = file.getName();
        // The suffix keeps everything from the last dot onward: photo.tar.gz gives .gz, and a name
        // without a dot gives an empty suffix.
        suffix = suffix.lastIndexOf(".") < 0 ? "" : suffix.substring(suffix.lastIndexOf("."), suffix.length());
        // The key is the local date in yyyy-MM-dd form, an underscore, a random UUID and the
        // suffix, so two uploads of the same file get distinct keys.
        String key = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                                   + "_" + UUID.randomUUID()+ suffix;


        ResponseInfo info = uploadManager.syncPut(file, key, token, null);

        if(info.isOK()){
            // The key is appended directly to the setting or the built-in prefix, so any
            // separating slash must be part of that prefix.
            return (uploadUrl == null ? "http://files.example/" : uploadUrl) + key;
        }else{
            LogHelper.d(info + "");
        }
        return "";
    }





    /**
     * Any string starting with http counts as a URL, https included; null and local paths such as
     * /sdcard/a.jpg do not.
     */
    private boolean isUrl(String path){
        if (path == null){
            return false;
        }

        if(path.startsWith("http"))
            return true;
        return false;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Apart from the empty-list shortcut, callbacks arrive on the main thread; onSuccess receives
     * the URLs in input order.
     */
    public interface OnBatchUploadListener {
        /**
         * 全部上传成功之后回调
         *
         * @param files
         */
        void onSuccess(ArrayList<String> files);

        /**
         * 上传失败
         */
        void onFail();
    }

    public interface OnSingleUploadListener {

        /**
         * 上传成功
         *
         * @param file
         */
        void onSuccess(String file);

        /**
         * 上传失败
         */
        void onFail();
    }

    private interface OnTokenListener{
        void success(String Token);

        void fail();
    }

}
