/*
 * Fetches a user's groups and checks membership before a group is opened, passing both results to
 * the view. It keeps no paging state: the caller passes the page and row count on each call and
 * acts on the hasMore flag it gets back. The membership check runs under a ProgressObserver and
 * reports errors as a toast.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.request.GroupListRequestBean;
import com.obderix.wangwangsocial.ui.personal.view.IUGroupView;

import io.reactivex.disposables.CompositeDisposable;

public class UGroupPresenter extends BasePresenter<IUGroupView> {

    private final GroupRepository repository;

    public UGroupPresenter(Context context, CompositeDisposable disposable) {
        super(context, disposable);
        repository = new GroupRepository();
    }

    public void getGroups(int userId, int page, int listRow, boolean isLoadMore) {
        GroupListRequestBean bean = new GroupListRequestBean(page, listRow);
        ApiExecutor.execute(repository.getGroupList(userId, bean), new BaseObserver<ListPageEntity<Group>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<Group> groupListPageEntity) {
                // hasMore compares the caller's page with maxPage. Page 1 of a maxPage of 1 gives
                // false, so the view should stop offering load-more.
                getView().showGroups(groupListPageEntity.getList(), page < groupListPageEntity.getMaxPage(), isLoadMore);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // isLoadMore is passed back so the view can tell a failed first load from a failed
                // extra page.
                getView().getGroupError(errorCode, isLoadMore);
            }
        });
    }

    /**
     * groupId and groupName are only passed through to jumpGroup, together with whether the user
     * is already in the group.
     */
    public void getIsInTheGroup(int userId, int groupId, final String groupName) {
        ApiExecutor.executeData(repository.getIsInTheGroup(userId, groupId), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                // The membership flag arrives as an untyped object. Only a String result leads to
                // jumpGroup; a result of any other type never reaches the view.
                if (o instanceof String) {
                    // Membership is true only for the exact text "1.0". Values such as "1" or
                    // "true" count as not in the group.
                    getView().jumpGroup(o.equals("1.0"), groupId, groupName);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
