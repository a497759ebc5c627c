/*
 * Decides whether the view may offer sending a topic, based on whether the user's group list has
 * at least one entry. One request is made per call, and its result is passed to the view as a
 * single boolean.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.request.GroupListRequestBean;
import com.obderix.wangwangsocial.ui.group.view.IGroupTopicView;

import io.reactivex.disposables.CompositeDisposable;

public class GroupTopicPresenter extends BasePresenter<IGroupTopicView> {

    private GroupRepository repository = new GroupRepository();

    public GroupTopicPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    public void getGroupList(int userId) {
        // Only the response to a GroupListRequestBean(1, 10) is checked, so the answer depends on
        // that one result page and not on any later page.
        ApiExecutor.execute(repository.getGroupList(userId,new GroupListRequestBean(1,10)), new BaseObserver<ListPageEntity<Group>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<Group> groupListPageEntity) {
                // A null entity, a null list and an empty list all give false; any list with one
                // or more groups gives true.
                if (groupListPageEntity!=null){
                    if (groupListPageEntity.getList()!=null&&groupListPageEntity.getList().size()!=0){
                        getView().showCanSendTopic(true);
                    }else {
                        getView().showCanSendTopic(false);
                    }
                }else{
                    getView().showCanSendTopic(false);
                }
            }


            @Override
            public void onError(int errorCode, String msg) {
                // On error the user sees the message, but showCanSendTopic is not called, so the
                // view keeps whatever state it had before.
                ToastUtils.showShort(msg);
            }
        });

    }
}
