/*
 * Loads one page of the signed-in user's groups and hands it to a GroupsView. It mirrors
 * FriendsPresenter: the caller supplies page and size, and the observer passes the list with a
 * has-next flag or an error code. The user id comes from AppContext.
 */
package com.obderix.wangwangsocial.ui.conversation.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.request.GroupListRequestBean;
import com.obderix.wangwangsocial.ui.conversation.view.GroupsView;

import io.reactivex.disposables.CompositeDisposable;

public class GroupsPresenter extends BasePresenter<GroupsView> {

    private GroupRepository repository = new GroupRepository();

    public GroupsPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    public void getGroups(final int page, int size) {
        // The user id is a separate argument here, while the page and size travel in
        // GroupListRequestBean.
        ApiExecutor.execute(repository.getGroupList(
                AppContext.getInstance().getUserId(), new GroupListRequestBean(page, size)),
                new BaseObserver<ListPageEntity<Group>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<Group> groupListPageEntity) {
                // For example, page 1 with a max page of 1 reports no more groups, so the view can
                // stop offering load-more.
                getView().showGroups(groupListPageEntity.getList(), page < groupListPageEntity
                        .getMaxPage());
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Like FriendsPresenter, the flag here is true for a failed later page and false
                // for page 1.
                getView().loadDataFail(errorCode, page > 1);
            }
        });
    }
}
