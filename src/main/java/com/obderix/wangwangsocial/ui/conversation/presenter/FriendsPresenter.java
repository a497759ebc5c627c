/*
 * Loads one page of the signed-in user's friends and hands it to a FriendsView. getFriends builds
 * a request from the user id in AppContext plus the caller's page number and size, and runs it
 * through ApiExecutor. The observer then sends the view either the list with a has-next flag, or
 * the error code with a flag for a failed later page. The presenter keeps no paging state, so the
 * caller must track and pass the page each time.
 */
package com.obderix.wangwangsocial.ui.conversation.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.UserIdBean;
import com.obderix.wangwangsocial.ui.conversation.view.FriendsView;

import io.reactivex.disposables.CompositeDisposable;

public class FriendsPresenter extends BasePresenter<FriendsView> {

    private PersonalRepository repository = new PersonalRepository();

    public FriendsPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    public void getFriends(final int currentPage, int pageSize) {
        ApiExecutor.execute(repository.getFriends(
                new UserIdBean(AppContext.getInstance().getUserId(), currentPage, pageSize)),
                new BaseObserver<ListPageEntity<UserFriend>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<UserFriend> userFriendListPageEntity) {
                // The has-next flag is true while the requested page is below the server's max
                // page. For example, page 2 of 3 gives true and page 3 of 3 gives false.
                getView().showFriends(userFriendListPageEntity.getList(), currentPage <
                        userFriendListPageEntity.getMaxPage());
            }

            @Override
            public void onError(int errorCode, String msg) {
                // True only when a later page failed, so the view can tell a failed load-more from
                // an empty initial load.
                getView().loadDataFail(errorCode, currentPage > 1);
            }
        });
    }

}
