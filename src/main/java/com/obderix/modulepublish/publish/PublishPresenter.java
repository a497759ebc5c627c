/*
 * Publishes a post with media. saveContent fetches an upload token, then on an IO thread
 * compresses large images, uploads each media file and swaps each bean's url for the uploaded one.
 * It then serializes the whole request to JSON, sends it, and reports to the view on the main
 * thread. Because the beans are edited in place, the JSON carries the uploaded URLs. A private
 * upload helper builds a dated, random key and uploads a single file.
 */
package com.obderix.modulepublish.publish;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.log.LogUtil;
import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.garletra.baselib.util.FileUtils;
import com.garletra.baselib.util.StrUtil;
import com.garletra.baselib.util.TimeUtils;
import com.obderix.wangwangsocial.modelservice.api.CommonApi;
import com.obderix.wangwangsocial.modelservice.api.ContentApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.QiNiuDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.SaveContentRequestDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.SaveContentRequestDTO.ContentMediasBean;
import com.obderix.wangwangsocial.modelservice.helper.QiNiuManager;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import top.zibin.luban.Luban;

public class PublishPresenter extends BaseMVPPresenter<PublishContract.View> implements PublishContract.Presenter{

    public PublishPresenter(@NonNull PublishContract.View view) {
        super(view);
    }

    @Override
    public void saveContent(SaveContentRequestDTO saveContentRequestDTO) {
        final List<ContentMediasBean> contentMedias = saveContentRequestDTO.getContentMedias();
        // With no media the method returns before any request, and the view gets no callback at
        // all, not even a loading indicator.
        if(contentMedias == null || contentMedias.isEmpty()){
            return;
        }

        CommonApi.getQiNiuToken()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io()) // 在 IO 线程进行网络请求
                .observeOn(Schedulers.io()) // 回到IO 线程去处理请求结果
                .map(response -> {
                    String token = response.getData().getToken();
                    LogHelper.i("QiNiu token received " + Thread.currentThread().getName());
                    for (ContentMediasBean bean : contentMedias) {
                        String originUrl = bean.getUrl();
                        // 图片，当图片大于500K压缩处理后再传
                        if(bean.getMediaType() == 3 && FileUtils.getFileLength(bean.getUrl()) > 500 * 1024){
                            try {
                                List<File> files = Luban.with(mView.getBaseViewActivity()).load(originUrl).get();
                                // Only the first compressed file is used. If compression throws,
                                // originUrl keeps the original path.
                                originUrl = files.get(0).getAbsolutePath();
                            } catch (Exception e) {
                                LogUtil.getInstance().d("图片压缩失败,使用原图 " + originUrl);
                            }
                        }
                        String resultUrl = new QiNiuManager().upload(token, originUrl);

                        // A single empty result throws, which skips the save and ends in onError.
                        // Beans already updated keep their uploaded URLs.
                        if(TextUtils.isEmpty(resultUrl)){
                            throw new RuntimeException("url is empty");
                        }
                        bean.setUrl(resultUrl);
                        LogHelper.i("文件上传 : " + originUrl + " -> " + resultUrl);
                        bean.setUrl(resultUrl);
                    }
                    return contentMedias;
                })
                .observeOn(Schedulers.io()) // 回到IO 线程去处理请求结果
                .flatMap(response -> {
                    LogHelper.i("切换接口 : " + Thread.currentThread().getName());
                    return ContentApi.saveContent(new Gson().toJson(saveContentRequestDTO));
                })
                .observeOn(AndroidSchedulers.mainThread()) // 回主线程处理请求结果
                .subscribe(new Observer<BaseDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (mView != null) {
                            mView.showLoading("正在发布");
                        }
                    }

                    @Override
                    public void onNext(BaseDTO response) {
                        // Hiding the loading indicator is left to onComplete.
                        if (mView != null) {
                            mView.saveContentSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.hideLoading();
                            // Errors from the token call, any upload or the save request all land
                            // here, turned into a message for the view.
                            mView.saveContentError(ExceptionHandle.getMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }


    private String upload(String token, String localFilePath) {
        // Strings already recognized as URLs are returned unchanged, so only local files get
        // uploaded.
        if(StrUtil.isUrl(localFilePath)){
            return localFilePath;
        }

        File f = new File(localFilePath);
        // A missing file and a failed upload both yield an empty string, which callers must treat
        // as failure.
        if (!f.exists()) {
            return "";
        }
        UploadManager uploadManager = new UploadManager();
        String filename = f.getName();
        String exits = filename.substring(filename.lastIndexOf("."), filename.length());

        // The key is the current date, an underscore, a random UUID and the file's extension
        // including its dot. For example, a .jpg path gives a key ending in .jpg, and the UUID
        // keeps same-day names apart.
        String key = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault())) + "_" + UUID.randomUUID() + exits;
        ResponseInfo response = uploadManager.syncPut(f, key, token,
                null);
        if (response.isOK()) {
            return "http://media.example/" + key;
        } else {
            return "";
        }
    }
}
