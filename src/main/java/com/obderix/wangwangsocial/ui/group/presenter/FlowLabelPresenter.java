/*
 * Requests a page of tags for a LabelRequest through GroupRepository and hands the result to
 * FlowLabelFragment's refresh. The call runs through ApiExecutor with a ProgressObserver bound to
 * the presenter's context and shared disposables.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.TagModel;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.request.LabelRequest;
import com.obderix.wangwangsocial.ui.group.FlowLabelFragment;

import io.reactivex.disposables.CompositeDisposable;

public class FlowLabelPresenter extends BasePresenter<FlowLabelFragment> {
  private GroupRepository groupRepository;

  public FlowLabelPresenter(Context context, CompositeDisposable disposable) {
    super(context, disposable);
    groupRepository = new GroupRepository();
  }

  public void getWangLabels(LabelRequest labelRequest) {
    ApiExecutor.execute(groupRepository.getWangLabels(labelRequest), new ProgressObserver<ListPageEntity<TagModel>>(
        context, disposables) {
      @Override public void onNext(ListPageEntity<TagModel> listPage) {
        // The page numbers travel with the list, so the fragment gets its paging position and the
        // items in one call. For example, it may receive current page 2 of max 5 together with
        // that page's tags.
        getView().refresh(listPage.getCurrentPage(),
            listPage.getMaxPage(), listPage.getList());
      }

      @Override public void onError(int errorCode, String msg) {
      }
    });
  }
}
