/*
 * Drives the member-matching screen: it pages through the members matched for a group and sends
 * them invitations. Both calls use the GroupRepository created in the constructor and the
 * presenter's shared disposables. Each call reports either a single success callback or the
 * server's error code and message to the activity.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.MatchingMem;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.ui.group.GroupMemberMatchingActivity;

import io.reactivex.disposables.CompositeDisposable;

public class GroupMemberMatchingPresenter extends BasePresenter<GroupMemberMatchingActivity> {

    private GroupRepository groupRepository;

    public GroupMemberMatchingPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        groupRepository = new GroupRepository();
    }

    /**
     * The paging arguments go to the repository unchanged. The view gets the page's current page
     * number, max page and list, so it can compare the two numbers to see whether more pages
     * remain.
     */
    public void getMatchingMembers(int pageNum, int pageSize, int groupId){
        ApiExecutor.execute(groupRepository.getMatchingMembers(pageNum, pageSize, groupId), new ProgressObserver<ListPageEntity<MatchingMem>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<MatchingMem> matchingMemListPageEntity) {
                getView().getMatchingMem(matchingMemListPageEntity.getCurrentPage(), matchingMemListPageEntity.getMaxPage(), matchingMemListPageEntity.getList());
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }

    /**
     * receiveIds is forwarded as one string, exactly as given. The view hears only of success and
     * gets no response data.
     */
    public void invitationUser(int groupId, String receiveIds){
        ApiExecutor.executeNone(groupRepository.invitationUser(groupId, receiveIds), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().invitationSuccess();
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }
}
