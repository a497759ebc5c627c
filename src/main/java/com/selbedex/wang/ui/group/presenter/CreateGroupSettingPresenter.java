/*
 * Sends the create-group request and the first-group check for the settings screen. Both use
 * ApiExecutor with an observer that calls view.pre when the subscription starts, after the base
 * observer's own onSubscribe, and passes failures to view.error with the server code. Creation
 * also stores the new group's id through SPManager before the view is told.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.group.CreateGroupSettingFragment;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CreateGroupSettingPresenter extends BasePresenter<GroupModel, CreateGroupSettingFragment> {

    @Inject
    public CreateGroupSettingPresenter(GroupModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }


    public void createGroup(Map<String, Object> params) {
        ApiExecutor.execute(model.createGroup(params), new BaseApiObserver<GroupEntity>(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                KLog.d("on subscribe: view.pre()");
                view.pre();
            }

            @Override
            public void onNext(GroupEntity groupEntity) {
                KLog.d("on Next");
                KLog.d(groupEntity);
                // The id is saved as a string before view.done, so it is already stored when the
                // view reacts; an id of 42 is written as "42".
                SPManager.getInstance().getGroupSp().group_id(groupEntity.getId()+"");
                view.done(groupEntity);
            }

            @Override
            public void onFail(int errorCode) {
                KLog.d(" on fail ");
                view.error(errorCode);
            }
        });
    }

    public void isFirstGroup(String userId) {
        ApiExecutor.execute(model.isFirstGroup(userId), new BaseApiObserver<GroupEntity>(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(GroupEntity entity) {
                // An empty entity is reported as -1, so the view gets a number either way; an
                // entity whose isFirstPay is 1 passes 1.
                if (EmptyUtils.isNotEmpty(entity)) {
                    view.isFirstPay(entity.getIsFirstPay());
                } else {
                    view.isFirstPay(-1);
                }
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }
}
