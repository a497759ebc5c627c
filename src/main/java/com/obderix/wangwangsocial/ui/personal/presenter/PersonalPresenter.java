/*
 * Loads a user's profile by id and fetches an advertisement URL for the personal screen, and hands
 * each result to the IPersonalView. Both requests go through ApiExecutor with a BaseObserver bound
 * to the context and the CompositeDisposable given to the constructor. A failed profile load shows
 * the server message as a short toast. A failed advertisement fetch is dropped, so the view is
 * simply never asked to show an ad.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.LoginUserBean;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.ui.personal.view.IPersonalView;

import io.reactivex.disposables.CompositeDisposable;

public class PersonalPresenter extends BasePresenter<IPersonalView> {
    private PersonalRepository personalRepository;
    private LoginRepository loginRepository;

    public PersonalPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        personalRepository = new PersonalRepository();
        loginRepository = new LoginRepository();
    }

    /**
     * Requests the profile for yourId from PersonalRepository and passes the LoginUserBean
     * unchanged to setInfor.
     */
    public void getInforById(int yourId){
        ApiExecutor.execute(personalRepository.getUserInforById(yourId), new BaseObserver<LoginUserBean>(context,disposables) {
            @Override
            public void onNext(LoginUserBean loginUserBean) {
                getView().setInfor(loginUserBean);
            }
            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * The advertisement comes from LoginRepository, not PersonalRepository. Its String result is
     * forwarded as-is to showAdvertisement.
     */
    public void getAdvertisement(){
        ApiExecutor.executeNone(loginRepository.getAdvertisement(), new BaseObserver<String>(context,disposables) {
            @Override
            public void onNext(String url) {
                    getView().showAdvertisement(url);
            }
            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }
}
