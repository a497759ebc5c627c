/*
 * Loads and saves a discussion group's settings through GroupRepository. Each request goes through
 * ApiExecutor with a ProgressObserver tied to the presenter's context and shared disposables.
 * Loaded settings go to the view's showSetting and load errors go to getSettingError. A save
 * reports only its success to the view; a failed save is shown as a toast.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.DiscussionGroupSettingModel;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.ui.group.view.IDiscussionGroupSettingView;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;

public class DiscussionGroupSettingPresenter extends BasePresenter<IDiscussionGroupSettingView> {
    private GroupRepository groupRepository;

    public DiscussionGroupSettingPresenter(Context context, CompositeDisposable disposable) {
        super(context, disposable);
        groupRepository = new GroupRepository();
    }

    public void getDiscussionSetting(String groupId) {
        ApiExecutor.execute(groupRepository.getDiscussionSetting(groupId), new ProgressObserver<DiscussionGroupSettingModel>(context, disposables) {

            @Override
            public void onNext(DiscussionGroupSettingModel discussionGroupSettingModel) {
                // Logs the whole model at error level before handing it to the view.
                KLog.e("-----------" + discussionGroupSettingModel.toString());
                getView().showSetting(discussionGroupSettingModel);
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().getSettingError(errorCode, msg);
            }
        });
    }

    /**
     * setPass and setPay are passed to the repository unchanged, and the reply object received in
     * onNext is ignored.
     */
    public void setDiscussionGroup(String groupId, String setPass, String setPay) {
        ApiExecutor.executeNone(groupRepository.setDiscussionSetting(groupId, setPass, setPay), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().setSuccess();
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }
}
