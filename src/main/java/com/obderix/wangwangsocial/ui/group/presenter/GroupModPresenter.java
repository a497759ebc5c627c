/*
 * Handles the group edit screen: it submits changed group fields and can resync RongIM's group
 * cache for the groups tied to a group id. getJoinGroup fetches that list and calls
 * refreshGroupImInfo for each entry, which fetches Rong group info and writes it into RongIM's
 * cache. These last two methods match the ones in GroupInfoPresenter and GroupSettingPresenter.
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
import com.obderix.wangwangsocial.ui.group.GroupModActivity;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;

import java.util.List;
import java.util.Map;

public class GroupModPresenter extends BasePresenter<GroupModActivity> {

    private GroupRepository repository;

    public GroupModPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        repository = new GroupRepository();
    }

    /**
     * The params map goes to the repository unchanged, with whatever keys the caller supplies.
     * Success carries no data and only triggers updateSuccess.
     */
    public void updateGroupInfo(Map<String, String> params) {
        ApiExecutor.executeNone(repository.updateGroupInfo(params), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().updateSuccess();
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }

    /**
     * Uses a local repository and a fresh CompositeDisposable, not the presenter's. An error or an
     * empty list leads to no refresh.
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
    // Subscription, unsubscription and both consumers run on io threads, so the cache write
    // happens off the main thread. Null data skips the write, and failures end in the empty error
    // consumer.
    observable.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new Consumer<BaseDTO<RongGroupInfoDTO>>() {
                @Override
                public void accept(@NonNull BaseDTO<RongGroupInfoDTO> rongGroupInfoDTOBaseDTO) throws Exception {
                    if(rongGroupInfoDTOBaseDTO.getData() != null) {
                        io.rong.imlib.model.Group group = rongGroupInfoDTOBaseDTO.getData().transform();
                        // extrude is fixed at -1 on every group written to the cache.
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
