/*
 * Presenter for the rules screen that adds nothing to BasePresenter; it only forwards the context
 * and shared disposables to the base constructor.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.ui.story.view.RuleView;

import io.reactivex.disposables.CompositeDisposable;

public class RulePresenter extends BasePresenter<RuleView> {
    public RulePresenter(Context context, CompositeDisposable compositeDisposable) {
        super(context, compositeDisposable);
    }
}
