/*
 * Loads label choices and submits registration for the label step, both through LoginModel and
 * ApiExecutor, using observers tied to the shared disposable container. getRegisterLabel sends a
 * map of label parameters and calls empty() or done(list) depending on whether the reply's list
 * has entries. register sends the registration map and reports success with register(true). Each
 * request calls view.pre() when it subscribes and view.error(code) when it fails.
 */
package com.selbedex.wang.ui.login.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.data.LoginModel;
import com.selbedex.wang.entities.RegisterLabelEntity;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.ui.login.LabelFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class LabelPresenter extends BasePresenter<LoginModel, LabelFragment> {
    @Inject
    public LabelPresenter(LoginModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void getRegisterLabel(Map<String, String> labels) {
        // observable is declared as a raw Observable, so the compiler does not check the model's
        // element type against the observer's RegisterLabelEntity here.
        Observable observable = model.getRegisterLabel(labels);
        ApiExecutor.execute(observable, new BaseApiObserver<RegisterLabelEntity>(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(RegisterLabelEntity labelEntities) {
                // If EmptyUtils reports the list empty, the view gets empty() instead of done().
                // For example, a reply with 0 labels shows the empty state, while one with 3
                // labels passes all 3 to done().
                if (EmptyUtils.isEmpty(labelEntities.getList())) {
                    view.empty();
                } else {
                    view.done(labelEntities.getList());
                }
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }

    public void register(Map<String, String> params) {
        Observable observable = model.register(params);
        ApiExecutor.execute(observable, new BaseApiObserver<UserEntity>(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(UserEntity userEntity) {
                // The UserEntity reply is dropped, and reaching onNext is treated as a successful
                // registration.
                view.register(true);
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }
}
