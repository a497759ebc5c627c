/*
 * Publishes a story as a chain of steps that runs its callbacks on the main thread. For images, it
 * compresses each file in turn, uploads them as a batch through QiNiuManager, adds an audio entry
 * or uploads the audio if needed, and then posts the request through StoryRepository. For a video,
 * it uploads the video and then its thumbnail before posting. Each step's success callback starts
 * the next one and adds TalkResourceRequestBean entries to the same PubStoryRequestBean, so the
 * request is built up in place. Progress is shown when a public entry starts, and it is dismissed
 * on any failure or once the post succeeds.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.PubStoryRequestBean;
import com.obderix.wangwangsocial.data.request.TalkResourceRequestBean;
import com.obderix.wangwangsocial.ui.story.view.PostStoryView;
import com.obderix.wangwangsocial.util.QiNiuManager;

import id.zelory.compressor.Compressor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostStoryPresenter extends BasePresenter<PostStoryView>{

    public PostStoryPresenter(Context context, CompositeDisposable compositeDisposable) {
        super(context, compositeDisposable);
    }

    /**
     * Builds one compression source per path, with the output order matching the input order. An
     * empty medias list gives zero sources, so the concatenation completes at once and
     * uploadImages runs with an empty list.
     */
    public void postImages(ArrayList<String> medias, PubStoryRequestBean pubStoryRequestBean, String audioPath) {
        getView().showProgress();
        ArrayList<String> postImages = new ArrayList<>();
        Observable<File>[] fileObservers = new Observable[medias.size()];
        for (int i = 0, size = medias.size(); i < size; i++) {
            fileObservers[i] = new Compressor(context).compressToFileAsFlowable(new File(medias.get(i))).toObservable();
        }
        // concatArray subscribes to the sources one at a time, so files are compressed one after
        // another and each result arrives in its original position.
        Observable.concatArray(fileObservers)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(File file) {
                        // Results are only gathered here; the list is read once, after every file
                        // has finished.
                        postImages.add(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If any compression fails, the whole chain stops: nothing is uploaded and
                        // the user only sees the progress disappear.
                        getView().dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after every source has completed, so postImages holds the
                        // full ordered list.
                        uploadImages(postImages, pubStoryRequestBean, audioPath);
                    }
                });
    }

    /**
     * The video upload comes first and replaces the resource list with a single video entry (type
     * 2, order 2). The thumbnail is then uploaded on the same manager and added with order 1.
     */
    public void postVideo(String videoPath, String videoThumbPath, PubStoryRequestBean pubStoryRequestBean) {
        getView().showProgress();
        QiNiuManager qiNiuManager = new QiNiuManager(disposables);
        qiNiuManager.uploadFile(videoPath, new QiNiuManager.OnSingleUploadListener() {
            @Override
            public void onSuccess(String url) {
                ArrayList<TalkResourceRequestBean> medias = new ArrayList<>();
                TalkResourceRequestBean bean = new TalkResourceRequestBean();
                bean.setUrl(url);
                bean.setMediaType(2);
                bean.setPicOrder(2); //封面图为1，视频为2
                medias.add(bean);
                pubStoryRequestBean.setTalkResource(medias);
                uploadVideoThumb(qiNiuManager, videoThumbPath, pubStoryRequestBean);
            }

            @Override
            public void onFail() {
                getView().dismissProgress();
            }
        });
    }

    /**
     * Turns the uploaded URLs into image entries (type 3), numbered from 1 in list order, and then
     * decides how to attach audio before posting.
     */
    private void uploadImages(ArrayList<String> images, PubStoryRequestBean pubStoryRequestBean, String audioPath) {
        QiNiuManager qiNiuManager = new QiNiuManager(disposables);
        qiNiuManager.uploadFiles(images, new QiNiuManager.OnBatchUploadListener() {
            @Override
            public void onSuccess(ArrayList<String> urls) {
                List<TalkResourceRequestBean> medias = new ArrayList<>();
                for (String s : urls) {
                    TalkResourceRequestBean bean = new TalkResourceRequestBean();
                    bean.setUrl(s);
                    bean.setMediaType(3);
                    // indexOf returns the first match, so repeated URLs share a number. For
                    // example, [a, b, a] gives orders 1, 2, 1.
                    bean.setPicOrder(urls.indexOf(s) + 1);
                    medias.add(bean);
                }
                pubStoryRequestBean.setTalkResource(medias);
                // With no audio, the request is posted with image entries only.
                if (StringUtils.isEmpty(audioPath)) {
                    postStory(pubStoryRequestBean);
                } else {
                    // A path starting with "http" is attached as it is, without uploading. Its
                    // order follows the images: with three images the audio gets order 4.
                    if (audioPath.startsWith("http")) {
                        TalkResourceRequestBean bean = new TalkResourceRequestBean();
                        bean.setUrl(audioPath);
                        bean.setMediaType(1);
                        bean.setPicOrder(pubStoryRequestBean.getTalkResource().size()+1);
                        pubStoryRequestBean.getTalkResource().add(bean);
                        postStory(pubStoryRequestBean);
                    } else {
                        // A local audio path is uploaded on the same manager, and the posting
                        // continues in its callback.
                        uploadAudio(qiNiuManager, pubStoryRequestBean, audioPath);
                    }

                }
            }

            @Override
            public void onFail() {
                getView().dismissProgress();
            }
        });
    }

    /**
     * Adds the uploaded audio after the resources already in the request, so it needs
     * setTalkResource to have been called earlier in the chain.
     */
    private void uploadAudio(QiNiuManager qiNiuManager, final PubStoryRequestBean pubStoryRequestBean, String audioPath) {
        qiNiuManager.uploadFile(audioPath, new QiNiuManager.OnSingleUploadListener() {
            @Override
            public void onSuccess(String url) {
                TalkResourceRequestBean bean = new TalkResourceRequestBean();
                bean.setUrl(url);
                bean.setMediaType(1);
                bean.setPicOrder(pubStoryRequestBean.getTalkResource().size()+1);
                pubStoryRequestBean.getTalkResource().add(bean);
                postStory(pubStoryRequestBean);
            }

            @Override
            public void onFail() {
                getView().dismissProgress();
            }
        });
    }

    /**
     * Adds to the list that postVideo set, so it must only run after the video upload has
     * succeeded. It then sends the request.
     */
    private void uploadVideoThumb(QiNiuManager qiNiuManager, String thumbPath, PubStoryRequestBean pubStoryRequestBean) {
        qiNiuManager.uploadFile(thumbPath, new QiNiuManager.OnSingleUploadListener() {
            @Override
            public void onSuccess(String url) {
                TalkResourceRequestBean bean = new TalkResourceRequestBean();
                bean.setUrl(url);
                bean.setMediaType(3);
                bean.setPicOrder(1); //封面图为第一张传
                pubStoryRequestBean.getTalkResource().add(bean);
                postStory(pubStoryRequestBean);
            }

            @Override
            public void onFail() {
                getView().dismissProgress();
            }
        });
    }

    /**
     * This is the last step of both chains. Only success closes the page; an error just dismisses
     * progress and keeps the screen open.
     */
    private void postStory(PubStoryRequestBean pubStoryRequestBean) {
        StoryRepository storyRepository = new StoryRepository();
        ApiExecutor.executeNone(storyRepository.postStory(pubStoryRequestBean), new BaseObserver<String>(context, disposables) {
            @Override
            public void onNext(String s) {
                getView().dismissProgress();
                getView().finishPage();
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().dismissProgress();
            }
        });
    }

}
