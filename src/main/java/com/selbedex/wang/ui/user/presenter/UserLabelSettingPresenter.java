/*
 * Presenter for a label-setting fragment that saves a user's chosen labels and loads popular
 * labels through UserModel. addLabel joins the label names into one comma-separated string and
 * sends it in a single request. Both requests show progress first and hide it on success and on
 * failure. addComplete or showHotLabels is called only on success, and failures pass no error code
 * to the view.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.entities.UserLabelEntity;
import com.selbedex.wang.ui.user.UserLabelSettingFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class UserLabelSettingPresenter extends BasePresenter<UserModel, UserLabelSettingFragment> {
    @Inject
    public UserLabelSettingPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void addLabel(final long userId, final List<UserLabelEntity> data) {
        view.showProgress();
        // A comma goes before every name except the first. For example, labels "a", "b" and "c"
        // give "a,b,c", and an empty list sends an empty string.
        StringBuffer sb = new StringBuffer();
        for (int i = 0, size = data.size(); i < size; i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(data.get(i).getLabelName());
        }
        ApiExecutor.executeNone(model.addLabel(userId, sb.toString()), new BaseApiObserver<Object>(application, disposable) {
            @Override
            public void onNext(Object data) {
                view.hideProgress();
                view.addComplete();
            }

            @Override
            public void onFail(int errorCode) {
                // Only the progress is cleared here; the error code is not passed to the view.
                view.hideProgress();
            }
        });
    }

    public void getHotLabels() {
        view.showProgress();
        ApiExecutor.executeList(model.getHotLabels(), new BaseApiObserver<List<UserLabelEntity>>(application, disposable) {
            @Override
            public void onNext(List<UserLabelEntity> data) {
                view.hideProgress();
                view.showHotLabels(data);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
            }
        });
    }
}
