/*
 * Backs the group member screen. It loads members either as a friends-only list or as pages, and
 * removes members through two different endpoints. It also checks whether a user is in the group
 * to toggle the invite text, and loads discussion groups for a dialog. All requests share the
 * repository built in the constructor and the presenter's disposables. Each success result becomes
 * a single view call.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.DiscussionModel;
import com.obderix.wangwangsocial.data.model.GroupUserInfo;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.ui.group.GroupMemberActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class GroupMemberPresenter extends BasePresenter<GroupMemberActivity> {
    private GroupRepository repository;

    public GroupMemberPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        repository = new GroupRepository();
    }

    /**
     * onlyFriend picks the view callback. With 1, only the list goes to getFriendMembers and the
     * paging data is dropped. With any other value, the current page, max page and list go to
     * getNormalMembers. Unlike the other requests here, this one uses BaseObserver.
     */
    public void getGroupMembers(int pageNum, int pageSize,int groupId, int onlyFriend){
        ApiExecutor.execute(repository.getGroupMembers(pageNum,pageSize,groupId,onlyFriend), new BaseObserver<ListPageEntity<GroupUserInfo>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<GroupUserInfo> listPageEntity) {
                if(onlyFriend==1){
                    getView().getFriendMembers(listPageEntity.getList());
                }else{
                    getView().getNormalMembers(listPageEntity.getCurrentPage(), listPageEntity.getMaxPage(), listPageEntity.getList());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode,msg);
            }
        });
    }

    /**
     * The view's removeMemberInGroup receives the removed user's id. removeMiGroup reports success
     * through the same callback.
     */
    public void removeGroupMemberInGroup(int targetUserId, int groupId){
        ApiExecutor.executeNone(repository.removeUserInGroup(targetUserId,groupId), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().removeMemberInGroup(targetUserId);
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode,msg);
            }
        });
    }

    /**
     * Only a String result counts. Exactly "1.0" shows the invite text, and any other string hides
     * it. A non-String result or an error changes nothing.
     */
    public void getIsInTheGroup(int userId, int groupId){
        ApiExecutor.executeData(repository.getIsInTheGroup(userId, groupId), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                if(o instanceof String) {
                    if(o.equals("1.0"))
                    getView().showInviteText(true);
                    else
                    getView().showInviteText(false);

                }

            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * A null or empty list opens the no-discussion dialog; otherwise the list goes to the
     * discussion dialog. Errors show nothing.
     */
    public void getDiscussionGroupList(int groupId,int userId){
        ApiExecutor.executeList(repository.getDiscussionGroupList(groupId,userId), new ProgressObserver<List<DiscussionModel>>(context, disposables) {
            @Override
            public void onNext(List<DiscussionModel> discussionModels) {
                if(discussionModels==null || discussionModels.size()==0)
                    getView().showNoDiscussionDialog();
                else
                    getView().showDiscussionDialog(discussionModels);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * Identical to removeGroupMemberInGroup except for the endpoint, so the view cannot tell which
     * removal ran.
     */
    public void removeMiGroup(int targetUserId, int groupId){
        ApiExecutor.executeNone(repository.removeMiGroup(targetUserId, groupId), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().removeMemberInGroup(targetUserId);
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }


}
