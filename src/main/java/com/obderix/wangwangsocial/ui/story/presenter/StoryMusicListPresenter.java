/*
 * Pages through a resource list 10 items at a time, keeping the current page and the last known
 * page count between calls so that load-more can stop at the end. Each result goes to
 * StoryMusicListView.showContent with the refresh flag and whether the last page has been reached.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.mironor.system.LogUtils;
import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.TopicRequestBean;
import com.obderix.wangwangsocial.ui.story.model.TopicMusicListModel;
import com.obderix.wangwangsocial.ui.story.view.StoryMusicListView;

import io.reactivex.disposables.CompositeDisposable;

public class StoryMusicListPresenter extends BasePresenter<StoryMusicListView> {
  private StoryRepository storyRepository;
  private TopicRequestBean bean;
  private int page ;
  /**
   * Starts at 0 and is set from getMaxPage after each success. Before the first success, a
   * load-more sees 0 >= 0 and returns without sending a request.
   */
  private int pageCount ;

  public StoryMusicListPresenter(Context context, CompositeDisposable disposables) {
    super(context, disposables);
    storyRepository = new StoryRepository();
    bean = new TopicRequestBean();
  }

  /**
   * Refresh always restarts at page 1. Load-more moves on only while page < pageCount: for
   * example, page 2 with pageCount 3 requests page 3, and the next load-more at page 3 stops.
   */
  public void selectResourceList(boolean isRefresh) {
    if (isRefresh) {
      page = 1 ;
    } else {
      if (page>=pageCount){//可以加载的最大页数
        return ;
      }
      // The page is advanced before the request, and a failed load-more rolls it back, so that
      // page is requested again on the next load-more.
      ++page;
    }
    bean.setPageNumber(page);
    bean.setPageSize(10);
    ApiExecutor.execute(storyRepository.selectResourceList(bean), new BaseObserver<ListPageEntity<TopicMusicListModel>>(context, disposables) {
      @Override
      public void onNext(ListPageEntity<TopicMusicListModel> topicMusicModelListPageEntity) {

        pageCount =  topicMusicModelListPageEntity.getMaxPage();
        // The third argument is true once currentPage reaches maxPage, for example page 3 of 3.
        // isRefresh is passed through unchanged.
        getView().showContent(topicMusicModelListPageEntity, isRefresh, topicMusicModelListPageEntity.getCurrentPage()>=topicMusicModelListPageEntity.getMaxPage());
      }

      @Override
      public void onError(int errorCode, String msg) {
        if (!isRefresh) {
          --page;
        }
        getView().showError(errorCode, msg);
        LogUtils.showTagE("错误码：" + errorCode);
      }
    });
  }

}
