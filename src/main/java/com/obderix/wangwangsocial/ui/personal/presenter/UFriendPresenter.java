/*
 * Loads a user's friend list page by page and pushes each page to the view. The page counter is
 * shared across calls: a fresh load resets it to 1, and a load-more advances it before the request
 * and rolls it back on failure, so a retry asks for the same page again. Which repository call is
 * made depends on whether the listed user is the logged-in user.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.UserIdBean;
import com.obderix.wangwangsocial.ui.personal.view.IUFriendView;

import io.reactivex.disposables.CompositeDisposable;

public class UFriendPresenter extends BasePresenter<IUFriendView> {
    /**
     * The logged-in user id is captured once, when the presenter is built. A later change of user
     * in AppContext is not seen by this instance.
     */
    private int mId = AppContext.getInstance().getUserId();
    /**
     * The next page to request, counted from 1.
     */
    private int page = 1;
    /**
     * A fixed page size, sent with every request.
     */
    private int pageSize = 50;

    private PersonalRepository personalRepository = new PersonalRepository();

    public UFriendPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }


    /**
     * page is updated before the request so that both callbacks read the page that was asked for.
     * For example, after pages 1 and 2 have loaded, a load-more sets page to 3, and if that
     * request fails page goes back to 2.
     */
    public void getFriendsList(int userId, boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        // Your own list uses the three-argument bean. Another user's list adds the viewer's id as
        // a fourth argument.
        if (mId == userId) {
            UserIdBean userIdBean = new UserIdBean(userId, page, pageSize);
            ApiExecutor.execute(personalRepository.getUserFriendsList(userIdBean), new BaseObserver<ListPageEntity<UserFriend>>(context, disposables) {
                @Override
                public void onNext(ListPageEntity<UserFriend> userFriendListPageEntity) {
                    // hasMore is true while page is below maxPage. Page 2 of a maxPage of 3 gives
                    // true, and page 3 gives false.
                    getView().showFriends(userFriendListPageEntity.getList(), page < userFriendListPageEntity.getMaxPage(), isLoadMore);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    // Only a load-more advanced the counter, so only a load-more undoes it. A
                    // failed fresh load leaves page at 1.
                    if (isLoadMore) {
                        page--;
                    }
                    getView().getFriendsError(errorCode, isLoadMore);
                }
            });
        } else {
            UserIdBean bean = new UserIdBean(userId, page, pageSize, mId);
            ApiExecutor.execute(personalRepository.getOtherFriendsList(bean), new BaseObserver<ListPageEntity<UserFriend>>(context, disposables) {
                @Override
                public void onNext(ListPageEntity<UserFriend> userFriendListPageEntity) {
                    getView().showFriends(userFriendListPageEntity.getList(), page < userFriendListPageEntity.getMaxPage(), isLoadMore);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    if (isLoadMore) {
                        page--;
                    }
                    getView().getFriendsError(errorCode, isLoadMore);
                }
            });
        }
    }
}
