/*
 * Presenter bound to a TestView through BasePresenter, which receives the given context and
 * CompositeDisposable.
 */
package com.obderix.wangwangsocial.ui.login.presenter;

import android.content.Context;

import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.ui.login.view.TestView;

import io.reactivex.disposables.CompositeDisposable;

public class TestPresenter extends BasePresenter<TestView>{

    public TestPresenter(Context context, CompositeDisposable d) {
        super(context, d);
    }

    /**
     * Each call builds its own LoginRepository instance, local to this method.
     */
    public void login(String phone,String pwd){
        LoginRepository dataManager = new LoginRepository();
    }

}
