/*
 * Sends a group description change through GroupModel and reports progress to
 * ModGroupDescriptionFragment. The request is passed to ApiExecutor.executeNone with an observer
 * that signals the view when the call subscribes, produces a value or fails.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.ui.group.ModGroupDescriptionFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@FragmentScope
public class ModGroupDescriptionPresenter extends BasePresenter<GroupModel, ModGroupDescriptionFragment> {

    @Inject
    public ModGroupDescriptionPresenter(GroupModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    /**
     * 更改群描述
     */
    public void modGroupDescription(String userId, String groupId, String description) {
        // The three arguments go to the model unchanged. The view gets pre() on subscribe,
        // modDone() for each emitted value, and error(errorCode) on failure.
        ApiExecutor.executeNone(model.modGroupDescription(userId, groupId, description),
                new BaseApiObserver(application, disposable) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // super.onSubscribe runs first, so the base observer handles the
                        // subscription before the view shows its pending state.
                        super.onSubscribe(d);
                        view.pre();
                    }

                    @Override
                    public void onNext(Object o) {
                        view.modDone();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        view.error(errorCode);
                    }
                });
    }

}
