/*
 * Backs the group settings screen: it saves the member's group settings, sets the group's join
 * restriction, and can resync RongIM's group cache. Both updates use the constructor's repository
 * and the shared disposables, and report only success or an error. getJoinGroup and
 * refreshGroupImInfo work as in GroupInfoPresenter. The first lists the groups tied to an id and
 * calls the second for each one, which writes fetched Rong group info into RongIM's cache on io
 * threads.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.dto.RongGroupInfoDTO;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.RongRepository;
import com.obderix.wangwangsocial.data.request.UpdateMemberInfoRequestBean;
import com.obderix.wangwangsocial.ui.group.GroupSettingActivity;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;

import java.util.List;

public class GroupSettingPresenter extends BasePresenter<GroupSettingActivity> {

    private GroupRepository repository;

    public GroupSettingPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        repository = new GroupRepository();
    }

    /**
     * The whole request bean is sent to updateMemberInfo. Success calls updateSuccess without
     * returning any data.
     */
    public void updateGroupSetting(UpdateMemberInfoRequestBean requestBean) {
        ApiExecutor.executeNone(repository.updateMemberInfo(requestBean), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().updateSuccess();
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode,msg);
            }
        });
    }
    //设置进群限制
    public void setValidation(int groupId, int validation) {
        // validation is sent as given, with no range check in this code. The view's setValidation
        // callback receives no value, so the result shown depends on what the view requested.
        ApiExecutor.executeNone(repository.setValidation(groupId, validation), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().setValidation();
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }


    /**
     * Each group in the returned list triggers its own refresh request. An empty list or a failure
     * does nothing. A fresh CompositeDisposable is used instead of the presenter's.
     */
    public void getJoinGroup(int groupId){
        GroupRepository repository = new GroupRepository();
        ApiExecutor.executeList(repository.getCutRoomInfo(groupId), new BaseObserver<List<Group>>(context, new CompositeDisposable()) {
            @Override
            public void onNext(List<Group> groups) {
                for(Group group : groups){
                    refreshGroupImInfo(group.getGroupId());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    public void refreshGroupImInfo(final int groupId){
        RongRepository rongRepository = new RongRepository();
        Observable<BaseDTO<RongGroupInfoDTO>> observable = rongRepository.getGroupInfo(String.valueOf(groupId));
        // A response with null data leaves the cache unchanged, and errors end in the empty
        // consumer.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<BaseDTO<RongGroupInfoDTO>>() {
                    @Override
                    public void accept(@NonNull BaseDTO<RongGroupInfoDTO> rongGroupInfoDTOBaseDTO) throws Exception {
                        if(rongGroupInfoDTOBaseDTO.getData() != null) {
                            io.rong.imlib.model.Group group = rongGroupInfoDTOBaseDTO.getData().transform();
                            // The converted group gets extrude set to -1 before caching, as in the
                            // other presenters.
                            group.setExtrude(-1);
                            RongIM.getInstance().refreshGroupInfoCache(group);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                });

    }
}
