/*
 * Searches labels by tag name one page at a time and passes each result list straight to a
 * SearchLabelFragment. Failures are reported to the same fragment with their error code and
 * message.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.SearchLabel;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.ui.group.SearchLabelFragment;

import io.reactivex.disposables.CompositeDisposable;

public class SearchLabelPresenter extends BasePresenter<SearchLabelFragment> {


    private GroupRepository groupRepository;

    public SearchLabelPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        groupRepository = new GroupRepository();
    }

    /**
     * current and size are passed through unchanged, and no paging state is stored here, so the
     * fragment must track which page it asked for.
     */
    public void getSearchLabels(int current, int size, String tagName) {
        ApiExecutor.execute(groupRepository.getSearchLabels(current, size, tagName), new BaseObserver<ListPageEntity<SearchLabel>>(context, disposables) {


            @Override
            public void onNext(ListPageEntity<SearchLabel> searchLabelListPageEntity) {
                // Only the entity's list reaches the fragment; its page metadata is not passed on.
                getView().getSearchResult(searchLabelListPageEntity.getList());
            }


            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode,msg);
            }
        });
    }
}
