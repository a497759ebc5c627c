/*
 * Loads the current user's friends in pages of 50 and invites chosen friends to a group. userId is
 * read once from AppContext when the presenter is built. page is state shared between
 * getWangFriend and its callbacks: a refresh resets it to 1, and load-more advances it and rolls
 * it back on failure. A successful invitation is followed by a share record for that group.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.UserIdBean;
import com.obderix.wangwangsocial.ui.group.view.IWangFriendsView;

import io.reactivex.disposables.CompositeDisposable;

public class WangFriendsPresenter extends BasePresenter<IWangFriendsView> {

    private int userId;
    private int page;
    private int pageSize;
    private PersonalRepository personalRepository;
    private GroupRepository groupRepository;

    public WangFriendsPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        userId = AppContext.getInstance().getUserId();
        page = 1;
        pageSize = 50;
        personalRepository = new PersonalRepository();
        groupRepository = new GroupRepository();
    }

    public void getWangFriend(boolean isLoadMore) {
        if (isLoadMore) {
            // The page is advanced before the request and is rolled back if that load-more fails.
            page = page + 1;
        } else {
            page = 1;
        }
        ApiExecutor.execute(personalRepository.getFriends(new UserIdBean(userId, page, pageSize)), new BaseObserver<ListPageEntity<UserFriend>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<UserFriend> userFriendListPageEntity) {
                // hasMore is page < maxPage: on page 2 of 3 it is true, and on page 3 of 3 it is
                // false. isLoadMore tells the view whether to append or replace.
                getView().showFriends(userFriendListPageEntity.getList(), page < userFriendListPageEntity.getMaxPage(), isLoadMore);
            }


            @Override
            public void onError(int errorCode, String msg) {
                if (isLoadMore) {
                    // For example, page 2 is advanced to 3, the request fails, and page returns to
                    // 2, so the next load-more asks for page 3 again.
                    page = page - 1;
                }
                // The view gets the error code and the mode but not the message.
                getView().loadDataFail(errorCode, isLoadMore);
            }
        });
    }

    /**
     * receiveIds is sent as the caller formats it; it is not split or checked here.
     */
    public void inviteFriends(final int groupId, String receiveIds) {
        ApiExecutor.executeNone(groupRepository.invitationUser(groupId, receiveIds),new ProgressObserver(context,disposables) {
            @Override
            public void onNext(Object o) {
                getView().invitationSuccess();
                // Runs only after the invitation succeeds, after invitationSuccess has already
                // been shown, so its outcome never reaches the view. It is given its own
                // CompositeDisposable, and the group id is sent as a string with type 3.
                ApiExecutor.executeNone(groupRepository.addShareRecord(String.valueOf(groupId),3), new BaseObserver(context,new CompositeDisposable()) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().invitationError(msg);
            }
        });
    }

}
