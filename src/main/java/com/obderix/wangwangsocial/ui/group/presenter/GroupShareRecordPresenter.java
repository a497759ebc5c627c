/*
 * Loads pages of share records for a group and user and passes each page to a
 * GroupShareRecordView, which is this presenter's view type instead of an activity. Requests go
 * through the constructor's repository and the shared disposables.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.ShareRecord;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.ui.group.view.GroupShareRecordView;

import io.reactivex.disposables.CompositeDisposable;

public class GroupShareRecordPresenter extends BasePresenter<GroupShareRecordView> {

    private GroupRepository repository;

    public GroupShareRecordPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        repository = new GroupRepository();
    }

    /**
     * Arguments reach the repository in the order groupId, userId, pageNum, pageSize, while the
     * member presenters take paging first. The view's fresh receives the current page, max page
     * and list, and errors go to error.
     */
    public void getSharedRecord(int groupId,int userId,int pageNum,int pageSize){
        ApiExecutor.execute(repository.getSharedRecord(groupId,userId,pageNum,pageSize), new ProgressObserver<ListPageEntity<ShareRecord>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<ShareRecord> listPageEntity) {
                getView().fresh(listPageEntity.getCurrentPage(), listPageEntity.getMaxPage(), listPageEntity.getList());
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode,msg);
            }
        });
    }
}
