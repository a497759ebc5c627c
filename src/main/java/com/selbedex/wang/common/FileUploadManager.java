/*
 * Uploads a local image and yields its address, and compresses images before they are sent. An
 * upload first gets a token from the shared preference cache, or from the token endpoint when the
 * cache is empty, and only then posts the file as multipart and checks the JSON reply for an
 * address. If anything in that chain fails, the whole chain runs once more with a freshly fetched
 * token, and the outcome reaches the listener on the main thread. Compression runs on an io thread
 * and delivers the resulting file on the main thread.
 */
package com.selbedex.wang.common;

import android.content.Context;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.utils.StringUtils;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.data.api.QiNiuTokenApi;
import com.selbedex.wang.data.api.UploadApi;
import com.selbedex.wang.entities.dto.QiniuDTO;
import com.selbedex.wang.sp.QiniuSharedPreference;

import org.json.JSONObject;

import de.devland.esperandro.Esperandro;
import id.zelory.compressor.Compressor;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * 图片上传：先取上传凭证（缓存），再把文件以 multipart 上传，得到图片地址；失败时换新凭证重试一次
 */
public class FileUploadManager {

    /**
     * Callbacks arrive on the main thread; onFail carries no error, because the cause is only
     * printed.
     */
    public interface UploadListener {
        void onSuccess(String url);

        void onFail();
    }

    /**
     * The Retrofit instance is looked up from the application's component on every call, so the
     * application object must be a WWApplication.
     */
    private static Retrofit retrofit() {
        return ((WWApplication) WWApplication.getContext()).getAppComponent().retrofit();
    }

    /**
     * This preference holds the cached token and is shared by every upload.
     */
    private static QiniuSharedPreference tokenSp() {
        return Esperandro.getPreferences(QiniuSharedPreference.class, WWApplication.getContext());
    }

    /**
     * 上传本地文件，结果在主线程回调
     *
     * @param localPath 本地文件路径
     * @param listener  回调
     */
    public static void uploadWithRetryToken(final String localPath, final UploadListener listener) {
        // The first attempt may reuse a cached token. Any error from the token call, the network
        // or the reply check switches to a second attempt that always fetches a new token, and a
        // failure there goes to onFail, so there are at most two attempts.
        upload(localPath, false)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Throwable throwable) {
                        // 凭证可能已失效：换一个新的再试一次
                        return upload(localPath, true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    // observeOn above puts this on the main thread, so the listener may touch
                    // views.
                    @Override
                    public void accept(String url) {
                        listener.onSuccess(url);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        listener.onFail();
                    }
                });
    }

    /**
     * The file is only read and sent when the returned observable is subscribed; with refreshToken
     * true, the cached token is bypassed and replaced.
     */
    private static Observable<String> upload(final String localPath, final boolean refreshToken) {
        return token(refreshToken).flatMap(new Function<String, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(String token) {
                File file = new File(localPath);
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                return retrofit().create(UploadApi.class).uploadFile(part);
            }
        }).map(new Function<ResponseBody, String>() {
            @Override
            public String apply(ResponseBody responseBody) throws Exception {
                // The whole body is read as one string. Only code 1 with a non-empty "data" counts
                // as success: for example, {"code":1,"data":""} throws here, and that exception is
                // what triggers the retry on the first attempt.
                JSONObject json = new JSONObject(responseBody.string());
                String url = json.optString("data");
                if (json.optInt("code") != 1 || StringUtils.isEmpty(url)) {
                    throw new IllegalStateException("upload failed: " + json.optString("msg"));
                }
                return url;
            }
        });
    }

    /**
     * With refresh false and a non-empty cache, no request is made. Otherwise the token endpoint
     * is called and its result is stored, so later uploads reuse it. For example, the very first
     * upload finds the cache empty and fetches a token.
     */
    private static Observable<String> token(boolean refresh) {
        final QiniuSharedPreference sp = tokenSp();
        String cached = sp.qiniu_token();
        if (!refresh && !StringUtils.isEmpty(cached)) {
            return Observable.just(cached);
        }
        return retrofit().create(QiNiuTokenApi.class).getQiniuToken("")
                .map(new Function<BaseDTO<QiniuDTO>, String>() {
                    @Override
                    public String apply(BaseDTO<QiniuDTO> dto) {
                        // A reply without code 1 or without data becomes an error instead of an
                        // empty token, so nothing is cached in that case.
                        if (dto.getCode() != 1 || dto.getData() == null) {
                            throw new IllegalStateException("no upload token: " + dto.getMsg());
                        }
                        String token = dto.getData().transform();
                        // The new token is written before it is returned, so later calls with
                        // refresh false pick it up.
                        sp.qiniu_token(token);
                        return token;
                    }
                });
    }

    /**
     * 压缩图片，结果文件在主线程交给 consumer
     */
    public static void scaleImage(Context context, String path, Consumer<File> consumer) {
        // Failures are only printed, and the consumer is never called for them.
        compress(context, path).subscribe(consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 压缩图片，结果文件在主线程交给 observer
     */
    public static void scaleImage(Context context, String path, Observer<File> observer) {
        // Unlike the consumer overload, this one passes errors to the observer's onError.
        compress(context, path).subscribe(observer);
    }

    private static Observable<File> compress(Context context, String path) {
        // The image is scaled to fit within 1080 by 1920 at quality 80. The work runs on an io
        // thread and the resulting file is delivered on the main thread.
        return new Compressor(context)
                .setMaxWidth(1080)
                .setMaxHeight(1920)
                .setQuality(80)
                .compressToFileAsFlowable(new File(path))
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
