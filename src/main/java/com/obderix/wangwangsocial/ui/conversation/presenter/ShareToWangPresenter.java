/*
 * Presenter for IShareToWangView that passes its context and disposables to BasePresenter and adds
 * no requests or state of its own.
 */
package com.obderix.wangwangsocial.ui.conversation.presenter;

import android.content.Context;

import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.ui.conversation.view.IShareToWangView;

import io.reactivex.disposables.CompositeDisposable;

public class ShareToWangPresenter extends BasePresenter<IShareToWangView> {


    public ShareToWangPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }
}
