/*
 * Presenter for the story preview screen with no behaviour of its own; it only passes the context
 * and shared disposables to BasePresenter.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.ui.story.view.PreviewStoryView;

import io.reactivex.disposables.CompositeDisposable;

public class PreviewStoryPresener extends BasePresenter<PreviewStoryView>{

    public PreviewStoryPresener(Context context, CompositeDisposable compositeDisposable) {
        super(context, compositeDisposable);
    }

}
