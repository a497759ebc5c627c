package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.ui.personal.view.IImageVideoSetView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Binds IImageVideoSetView to BasePresenter, passing the context and shared CompositeDisposable
 * through; it defines no requests or state of its own.
 */
public class ImageVideoSetPresenter extends BasePresenter<IImageVideoSetView> {
    public ImageVideoSetPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }
}
