/*
 * Contract for a paged template list: receives each page with refresh and more-available flags, or
 * an error code and message.
 */
package com.obderix.wangwangsocial.ui.story.view;

import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.TemplateModel;

public interface TemplateView extends MvpView {

    void showContent(ListPageEntity<TemplateModel> data, boolean isRefresh, boolean isHasMore);

    void showError(int errCode, String message);
}
