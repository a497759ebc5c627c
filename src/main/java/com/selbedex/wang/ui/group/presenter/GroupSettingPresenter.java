/*
 * Saves the group settings screen's values to the server in one request. It reports the outcome to
 * the fragment through pre() on subscribe, done() on success, or error with the failure code.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.ui.group.GroupSettingFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * <p>Description: 群设置</p>
 */

public class GroupSettingPresenter extends BasePresenter<GroupModel, GroupSettingFragment> {

    @Inject public GroupSettingPresenter(GroupModel model, Application application, CompositeDisposable
            disposable) {
        super(model, application, disposable);
    }

    /**
     * 设置群设置数据
     *
     * @param userId
     * @param groupId
     * @param groupMeberAdd
     * @param charge
     * @param money
     * @param minAge
     * @param maxAge
     * @param gender
     */
    public void groupSetting(String userId, String groupId, String groupMeberAdd,
                             String charge, String money, String minAge, String maxAge, String gender){
        // All eight values are Strings passed by position to GroupModel.groupSet, so reordering
        // either signature without the other silently sends values to the wrong fields. The
        // response body is ignored, and done() only means the request succeeded.
        ApiExecutor.executeNone(model.groupSet(userId,groupId,groupMeberAdd,charge,money,minAge,maxAge,gender),new BaseApiObserver(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(Object o) {
                view.done();
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }
}
