/*
 * Connects the group info screen to the server. It loads the group's setting info, lets the user
 * quit or delete the group, and lets them join a discussion group. Joining starts a chain:
 * joinDiscussionGroup calls getJoinGroup, which calls refreshGroupImInfo once for each group
 * returned, and each call writes fetched Rong group info into RongIM's group cache. Quit and
 * delete share one success sequence: update the view, post a QuiteGroupEvent on RxBus, then clear
 * the local group conversation. Most requests use the repository field and the presenter's shared
 * disposables.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.dto.RongGroupInfoDTO;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.model.GroupSettingInfo;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.RongRepository;
import com.obderix.wangwangsocial.event.QuiteGroupEvent;
import com.obderix.wangwangsocial.ui.group.GroupInfoActivity;
import com.obderix.wangwangsocial.util.RongUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class GroupInfoPresenter extends BasePresenter<GroupInfoActivity> {
    /**
     * One instance serves the setting, quit, delete and join requests, while getJoinGroup builds
     * its own local repository.
     */
    private GroupRepository repository = new GroupRepository();

    public GroupInfoPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    /**
     * The fetched setting info goes straight to the view. Failures pass the server code and
     * message to the view's error callback.
     */
    public void getGroupSettingInfo(final int groupId){
        ApiExecutor.execute(repository.getGroupSettingInfo(groupId), new ProgressObserver<GroupSettingInfo>(context,disposables) {
            @Override
            public void onNext(GroupSettingInfo groupSettingInfo) {
                getView().getGroupSettingInfo(groupSettingInfo);
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode,msg);
            }
        });
    }

    /**
     * On success, the view is updated first, then a QuiteGroupEvent carrying the id is posted for
     * RxBus subscribers. Last, local GROUP messages are cleared for the target id built from the
     * group id plus "-0", so group 42 gives "42-0".
     */
    public void quitGroup(final int groupId) {
        ApiExecutor.executeNone(repository.quiteGroup(groupId), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().quiteGroup();
                RxBusHelper.post(new QuiteGroupEvent(groupId));
                RongUtil.clearMessage(Conversation.ConversationType.GROUP, groupId+"-0", null);
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }

    /**
     * Runs the same success sequence as quitGroup and differs only in the endpoint and the view
     * callback. It also posts QuiteGroupEvent, so subscribers cannot tell deletion from quitting.
     */
    public void deleteGroup(final int groupId){
        ApiExecutor.executeNone(repository.deleteGroup(groupId), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().deleteGroup();
                RxBusHelper.post(new QuiteGroupEvent(groupId));
                RongUtil.clearMessage(Conversation.ConversationType.GROUP, groupId+"-0", null);
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }

    //加入话题组
    public void joinDiscussionGroup(final String discussionGroupId){
        // An empty string is sent as the second argument. On failure the user only sees a toast,
        // and the view's error callback is not called.
        ApiExecutor.executeNone(repository.joinDiscussionGroup(discussionGroupId, ""), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().joinSuccess(discussionGroupId);
                // The id is parsed with Integer.valueOf after the view has been told. It must be a
                // decimal integer string, otherwise a NumberFormatException is thrown inside
                // onNext.
                getJoinGroup(Integer.valueOf(discussionGroupId));
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Each group in the list from getCutRoomInfo starts its own independent refreshGroupImInfo
     * request. An empty list does nothing, and errors are dropped. The observer gets a new
     * CompositeDisposable instead of the presenter's disposables.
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

    /**
     * Pulls group info for the id and pushes it into RongIM's group cache. Everything runs on the
     * io scheduler, and errors are ignored.
     */
    public void refreshGroupImInfo(final int groupId){
        RongRepository rongRepository = new RongRepository();
        Observable<BaseDTO<RongGroupInfoDTO>> observable = rongRepository.getGroupInfo(String.valueOf(groupId));
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<BaseDTO<RongGroupInfoDTO>>() {
                    @Override
                    public void accept(@NonNull BaseDTO<RongGroupInfoDTO> rongGroupInfoDTOBaseDTO) throws Exception {
                        // A response with null data leaves the cache untouched.
                        if(rongGroupInfoDTOBaseDTO.getData() != null) {
                            // transform converts the DTO into RongIM's Group model, and extrude is
                            // set to -1 before the cache write.
                            io.rong.imlib.model.Group group = rongGroupInfoDTOBaseDTO.getData().transform();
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
