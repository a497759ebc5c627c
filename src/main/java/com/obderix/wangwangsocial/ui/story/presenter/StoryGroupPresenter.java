/*
 * Loads one page of a user's groups through StoryRepository and gives its items to the
 * StoryGroupListActivity that serves as the view. Failures go to the activity's error method.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.PagesRequest;
import com.obderix.wangwangsocial.ui.story.activity.StoryGroupListActivity;

import io.reactivex.disposables.CompositeDisposable;

public class StoryGroupPresenter extends BasePresenter<StoryGroupListActivity> {

  private StoryRepository storyRepository = new StoryRepository();

  public StoryGroupPresenter(Context context, CompositeDisposable disposables) {
    super(context, disposables);
  }

  public void getGroupList(int userId, PagesRequest pagesRequest) {
    ApiExecutor.execute(storyRepository.getGroupList(userId, pagesRequest),
        new ProgressObserver<ListPageEntity<GroupInfo>>(context, disposables) {
          @Override
          public void onNext(ListPageEntity<GroupInfo> listPageEntity) {
            // A currentPage beyond maxPage means the request went past the last page. For example,
            // current 4 with max 3 shows the "no more" toast and delivers nothing, while current 3
            // with max 3 still delivers the list.
            if (listPageEntity.getCurrentPage() > listPageEntity.getMaxPage()) {
              ToastUtils.showShort("没有更多了");
            } else {
              getView().groupList(listPageEntity.getList());
            }
          }

          @Override
          public void onError(int errorCode, String msg) {
            getView().error(errorCode, msg);
          }
        });
  }

}
