/*
 * Callbacks a home screen implements to receive paged topic, group and user recommendations, each
 * with its current page and max page, plus a shared error report.
 */
package com.obderix.wangwangsocial.ui.home.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.model.LoginUserBean;
import com.obderix.wangwangsocial.data.model.TopicModel;

import java.util.List;

public interface HomeView extends MvpView {
    void topicRecommend(int currentPage, int maxPage, List<TopicModel> topicModels);
    void groupRecommend(int currentPage, int maxPage, List<GroupInfo> groupInfos);
    void userRecommend(int currentPage, int maxPage, List<LoginUserBean> loginUserBeans);
    void error(int errorcode,String errorMsg);

}
