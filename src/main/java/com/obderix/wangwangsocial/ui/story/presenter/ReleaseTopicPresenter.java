/*
 * Submits a new topic through StoryRepository.insertTopic and reports the outcome to the view:
 * showContent on success, or showError with the server message on failure. The repository is
 * created once in the constructor and reused for every call.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.StoryReleaseBean;
import com.obderix.wangwangsocial.ui.story.view.ReleaseTopicView;

import io.reactivex.disposables.CompositeDisposable;

public class ReleaseTopicPresenter extends BasePresenter<ReleaseTopicView> {
    private StoryRepository storyRepository;

    public ReleaseTopicPresenter(Context context, CompositeDisposable compositeDisposable) {
        super(context, compositeDisposable);
        storyRepository = new StoryRepository();
    }

    public void insertTopic(StoryReleaseBean bean){
        ApiExecutor.executeNone(storyRepository.insertTopic(bean), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                // The emitted value is not read; any emission counts as success.
                getView().showContent();
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().showError(msg);
            }
        });
    }
}
