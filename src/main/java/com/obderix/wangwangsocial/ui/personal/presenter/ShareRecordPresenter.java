package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.ui.personal.view.IShareRecordView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The share record screen: its two tabs load their lists themselves.
 */
public class ShareRecordPresenter extends BasePresenter<IShareRecordView> {

    /**
     * Adds nothing to BasePresenter; the context and disposables pass straight through.
     */
    public ShareRecordPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }
}
