/*
 * MvpView contract that receives a list of SearchLabel results, with no paging values, or an error
 * code and message.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.SearchLabel;

import java.util.List;

public interface SearchLabelView extends MvpView {
    void getSearchResult(List<SearchLabel> searchLabels);
    void error(int code, String message);
}
