/*
 * Fetches the whole list of privacy settings, with no filtering argument, and hands it to
 * PrivateSettingView.readSetting. The request runs through ApiExecutor.executeList with a
 * ProgressObserver. Failures are ignored, so the view keeps whatever it showed before.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.PrivacySettingModel;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.ui.personal.view.PrivateSettingView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class PrivateSettingPresenter extends BasePresenter<PrivateSettingView> {
    private PersonalRepository personalRepository;

    public PrivateSettingPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        personalRepository = new PersonalRepository();
    }

    /**
     * Every call issues a fresh request, and each success replaces what readSetting receives.
     */
    public void getPrivateSetting(){
        ApiExecutor.executeList(personalRepository.getPrivacySetting(), new ProgressObserver<List<PrivacySettingModel>>(context,disposables) {
            @Override
            public void onNext(List<PrivacySettingModel> privacySettingModels) {
                    getView().readSetting(privacySettingModels);
            }
            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }
}
