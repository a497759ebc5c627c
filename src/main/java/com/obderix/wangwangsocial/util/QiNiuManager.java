/*
 * Both public upload methods funnel into upload, which first fetches one upload token and then, on
 * an IO thread, puts every path one after another with that token. put blocks on each transfer and
 * returns the public URL, or the path itself when it needs no upload, so the URL list keeps the
 * order of the paths. Results come back on the main thread. Any failure, of the token request or
 * of a single file, fails the whole batch with no partial list. The subscription lives in the
 * caller's CompositeDisposable, so clearing it drops a pending callback.
 */
package com.obderix.wangwangsocial.util;

import android.text.TextUtils;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.wangwangsocial.common.BaseDataRepository;
import com.obderix.wangwangsocial.data.dto.QiniuDTO;
import com.obderix.wangwangsocial.data.net.QiNiuTokenApi;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Uploads the v1.5 photos, videos and voices to Qiniu with a token from the v1.5 server, and hands back
 * their URLs on the image host; a path that already is a URL is kept as it is. The upload host is the
 * setting {@code wangwang.upload.url} when set, else Qiniu's own.
 */
public class QiNiuManager extends BaseDataRepository {

    public static final String HOST = "http://resource.example/";

    private final CompositeDisposable disposables;
    private final QiNiuTokenApi tokenApi;

    public QiNiuManager(CompositeDisposable disposables) {
        this.disposables = disposables;
        this.tokenApi = retrofit.create(QiNiuTokenApi.class);
    }

    public void uploadFile(final String path, final OnSingleUploadListener listener) {
        List<String> one = new ArrayList<>();
        one.add(path);
        upload(one, new OnBatchUploadListener() {
            @Override
            public void onSuccess(ArrayList<String> urls) {
                // The list has exactly one entry here, built from the single path.
                listener.onSuccess(urls.get(0));
            }

            @Override
            public void onFail() {
                listener.onFail();
            }
        });
    }

    public void uploadFiles(final List<String> paths, final OnBatchUploadListener listener) {
        upload(paths, listener);
    }

    private void upload(final List<String> paths, final OnBatchUploadListener listener) {
        disposables.add(tokenApi.getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseDTO<QiniuDTO>, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> apply(BaseDTO<QiniuDTO> dto) throws Exception {
                        // A refused or empty token answer is thrown so it reaches the error
                        // consumer as onFail; the server's message is not passed on.
                        if (!dto.isSuccess() || dto.getData() == null) {
                            throw new IllegalStateException(dto.getMsg());
                        }
                        ArrayList<String> urls = new ArrayList<>();
                        for (String path : paths) {
                            // Uploads run in sequence; a thrown put stops the loop, and the
                            // remaining paths are not sent.
                            urls.add(put(dto.getData().getToken(), path));
                        }
                        return urls;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<String>>() {
                    @Override
                    public void accept(ArrayList<String> urls) {
                        listener.onSuccess(urls);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listener.onFail();
                    }
                }));
    }

    private static String put(String token, String path) throws Exception {
        // Empty or null paths and any path starting with "http", https included, are returned
        // unchanged without a transfer.
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        File file = new File(path);
        String uploadUrl = System.getProperty("wangwang.upload.url");
        UploadManager manager = uploadUrl == null ? new UploadManager() : new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[] {URI.create(uploadUrl).getAuthority()})).useHttps(false).build());
        String name = file.getName();
        // The key is a random UUID plus the file's last extension, e.g. clip.tar.gz gives the UUID
        // followed by ".gz", and a name with no dot gives the bare UUID.
        String key = UUID.randomUUID() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        // syncPut blocks until the transfer ends, which is why put runs only inside the map on the
        // IO thread.
        ResponseInfo info = manager.syncPut(file, key, token, null);
        if (!info.isOK()) {
            throw new IllegalStateException(String.valueOf(info));
        }
        // The returned URL is the chosen base string with the key appended directly.
        return (uploadUrl == null ? HOST : uploadUrl) + key;
    }

    public interface OnSingleUploadListener {
        void onSuccess(String url);

        void onFail();
    }

    public interface OnBatchUploadListener {
        void onSuccess(ArrayList<String> urls);

        void onFail();
    }
}
