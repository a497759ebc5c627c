/*
 * Loads template pages of 10 items from StoryRepository for TemplateView. The page number is kept
 * between calls, so a refresh or a load-more continues from where the last request left it.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.mironor.system.LogUtils;
import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.TemplateModel;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.TopicRequestBean;
import com.obderix.wangwangsocial.ui.story.view.TemplateView;

import io.reactivex.disposables.CompositeDisposable;

public class TemplatePresenter extends BasePresenter<TemplateView> {
  private StoryRepository storyRepository;
  private TopicRequestBean bean;
  private int page ;
  private int pageCount ;

  public TemplatePresenter(Context context, CompositeDisposable disposables) {
    super(context, disposables);
    storyRepository = new StoryRepository();
    bean = new TopicRequestBean();

  }

  /**
   * Refresh resets to page 1. Load-more has no bound check here and always requests page + 1.
   */
  public void templateList(boolean isRefresh) {
    if (isRefresh) {
      page = 1 ;
    } else {
        // Incremented before the request and restored on error.
        ++page;
    }
    bean.setPageNumber(page);
    bean.setPageSize(10);
    ApiExecutor.execute(storyRepository.templateList(bean), new BaseObserver<ListPageEntity<TemplateModel>>(context, disposables) {
      @Override
      public void onNext(ListPageEntity<TemplateModel> templateModelListPageEntity) {

          pageCount =  templateModelListPageEntity.getMaxPage();
          // The last-page flag is currentPage >= maxPage, so 2 of 2 gives true and 1 of 2 gives
          // false.
          getView().showContent(templateModelListPageEntity, isRefresh, templateModelListPageEntity.getCurrentPage()>=templateModelListPageEntity.getMaxPage());
      }

      @Override
      public void onError(int errorCode, String msg) {
        if (!isRefresh) {
          // For example, a failed request for page 3 returns page to 2, so the next load-more asks
          // for 3 again. A failed refresh leaves page at 1.
          --page;
        }
        getView().showError(errorCode, msg);
        LogUtils.showTagE("错误码：" + errorCode);
      }
    });
  }

}
